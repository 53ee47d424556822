/*
 * Reserves a strip of space pixels after every child of a RecyclerView and paints it in one color.
 * getItemOffsets widens each item's bounds at the bottom (vertical) or at the right (horizontal),
 * and onDraw then fills that same strip for each attached child, so both methods must read the
 * same space and orientation. Values reach the decoration only through Builder, whose build passes
 * itself to the private constructor.
 */
package com.normetix.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.normetix.common.utils.ValueUtil;

/**
 * A divider of one color after each row (vertical lists) or column (horizontal lists).
 */
public class NormetixItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int space;
    private final int orientation;

    private NormetixItemDecoration(Builder builder) {
        paint.setColor(builder.color);
        // A space of zero or less, including the unset default of 0, falls back to 1dp converted
        // to pixels; this is the only place the builder's context is read.
        space = builder.space > 0 ? builder.space : ValueUtil.dp2px(builder.context, 1f);
        orientation = builder.orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Any orientation other than VERTICAL is treated as horizontal, and the offset goes only
        // after the item, so the last item also gets a trailing gap.
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, space);
        } else {
            outRect.set(0, 0, space, 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Only attached children are visited. A vertical strip spans the child's width from its
        // bottom edge down by space, so a child with bottom 200 and space 3 fills y 200 to 203.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == LinearLayoutManager.VERTICAL) {
                canvas.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + space, paint);
            } else {
                canvas.drawRect(child.getRight(), child.getTop(), child.getRight() + space, child.getBottom(), paint);
            }
        }
    }

    public static class Builder {
        private Context context;
        private int color;
        /**
         * Orientation defaults to vertical. Color defaults to 0, which is a fully transparent ARGB
         * value, so setColor is needed for a visible line.
         */
        private int orientation = LinearLayoutManager.VERTICAL;
        private int space;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        /**
         * In pixels; 1dp when not set.
         */
        public Builder setDeviderSpace(int space) {
            this.space = space;
            return this;
        }

        public NormetixItemDecoration build() {
            return new NormetixItemDecoration(this);
        }
    }
}
