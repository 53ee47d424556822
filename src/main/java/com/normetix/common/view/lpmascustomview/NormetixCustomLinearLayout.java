/*
 * A LinearLayout subclass that adds nothing. Its one constructor needs an AttributeSet, as layout
 * inflation supplies.
 */
package com.normetix.common.view.lpmascustomview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class NormetixCustomLinearLayout extends LinearLayout {
    public NormetixCustomLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
