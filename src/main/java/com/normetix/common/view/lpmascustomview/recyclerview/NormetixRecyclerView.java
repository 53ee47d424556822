/*
 * A RecyclerView subclass with no added behavior. Its single constructor is the attribute-set form
 * used for layout inflation.
 */
package com.normetix.common.view.lpmascustomview.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class NormetixRecyclerView extends RecyclerView {
    public NormetixRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
