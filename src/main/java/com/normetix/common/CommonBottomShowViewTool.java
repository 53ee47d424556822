/*
 * Builds and shows a dialog anchored to the bottom of the screen that lists PopMenuItem titles in
 * a grid above a cancel row. A Builder collects the context, items, column count, padding and
 * listener. Each call to show() makes a new dialog and records it in a static field, so
 * isDialogShowing can tell whether the latest dialog is still up.
 */
package com.normetix.common;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.normetix.business.R;
import com.normetix.common.utils.ValueUtil;
import com.normetix.common.view.popview.PopMenuItem;

import java.util.List;

/**
 * A menu at the bottom of the screen: the items in a grid and a cancel row. A tap on an item
 * closes it and reports the item's position.
 */
public class CommonBottomShowViewTool {
    /**
     * Holds only the latest dialog from show(). It is replaced, never cleared, so after a dismiss
     * it stays set and isShowing gives the answer.
     */
    private static Dialog showingDialog;

    public interface CommonBottomItemClickListener {
        void onItemClick(int position);
    }

    public static boolean isDialogShowing() {
        // False before any show() and after the latest dialog is dismissed; an earlier dialog that
        // is still open is not counted.
        return showingDialog != null && showingDialog.isShowing();
    }

    public static class Builder {
        private Context context;
        private List<PopMenuItem> data;
        /**
         * Four columns by default; show() treats any value below 1 as 1.
         */
        private int spanCount = 4;
        /**
         * Zero by default, which adds no padding.
         */
        private int specialSpan;
        private CommonBottomItemClickListener listener;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setData(List<PopMenuItem> data) {
            this.data = data;
            return this;
        }

        public Builder setSpanCount(int spanCount) {
            this.spanCount = spanCount;
            return this;
        }

        /**
         * The space around each item, in dp.
         */
        public Builder setSpecialSpan(int specialSpan) {
            this.specialSpan = specialSpan;
            return this;
        }

        public Builder setListener(CommonBottomItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public void show() {
            Dialog dialog = new Dialog(context);
            // Inflated without a parent because setContentView places it in the dialog's window.
            View view = LayoutInflater.from(context).inflate(R.layout.view_common_bottom_show, null);
            RecyclerView recyclerView = view.findViewById(R.id.recycler_menu);
            // Example: setSpanCount(0) or setSpanCount(-2) still gives one column.
            recyclerView.setLayoutManager(new GridLayoutManager(context, Math.max(spanCount, 1)));
            // Converted once for all items. Example: 8 dp at density 2 gives 8*2+0.5=16.5,
            // truncated to 16 px, added above and below each title only.
            int padding = ValueUtil.dp2px(context, specialSpan);
            BaseQuickAdapter<PopMenuItem, BaseViewHolder> adapter = new BaseQuickAdapter<PopMenuItem, BaseViewHolder>(R.layout.item_common_bottom_menu, data) {
                @Override
                protected void convert(BaseViewHolder helper, PopMenuItem item) {
                    helper.setText(R.id.txt_title, item.getTitle());
                    helper.getView(R.id.txt_title).setPadding(0, padding, 0, padding);
                    // The click is registered on the title view, so the child-click listener below
                    // fires with the item's position.
                    helper.addOnClickListener(R.id.txt_title);
                }
            };
            adapter.setOnItemChildClickListener((quickAdapter, child, position) -> {
                // The dialog is dismissed before the listener runs, so the menu is already closing
                // when the caller reacts.
                dialog.dismiss();
                if (listener != null) {
                    listener.onItemClick(position);
                }
            });
            recyclerView.setAdapter(adapter);
            view.findViewById(R.id.txt_cancel).setOnClickListener(v -> dialog.dismiss());
            dialog.setContentView(view);
            // The window is set after setContentView: placed at the bottom, full width, and only
            // as tall as its content.
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Recorded before show(), so isDialogShowing reflects this dialog from now on.
            showingDialog = dialog;
            dialog.show();
        }
    }
}
