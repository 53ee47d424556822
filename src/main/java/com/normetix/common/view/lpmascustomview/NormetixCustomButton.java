/*
 * A plain AppCompatButton subclass whose only constructor is the attribute-set form used when
 * inflating layouts.
 */
package com.normetix.common.view.lpmascustomview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The app's button.
 */
public class NormetixCustomButton extends AppCompatButton {
    public NormetixCustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
