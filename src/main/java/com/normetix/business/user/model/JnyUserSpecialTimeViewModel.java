/*
 * Bundles a displayed value with the TextView that shows it, that view's parent and a visibility
 * flag; the only constructor sets all four public fields.
 */
package com.normetix.business.user.model;

import android.view.View;
import android.widget.TextView;

public class JnyUserSpecialTimeViewModel {
    public boolean visible = true;
    public String value = "";
    public TextView node;
    public View parentNode;

    public JnyUserSpecialTimeViewModel(String value, TextView node, View parentNode, boolean visible) {
        this.value = value;
        this.node = node;
        this.parentNode = parentNode;
        this.visible = visible;

    }
}
