/*
 * Concrete binding for the user-info fragment layout. Its constructor walks the inflated tree once
 * through mapBindings, which fills a 31-slot array using the id-to-slot table built in the static
 * block. It then casts each slot to the field type the superclass expects and passes it in by
 * position. No variable is stored and executeBindings writes nothing, so invalidation, rebinding
 * and hasPendingBindings revolve around a single dirty flag.
 */
package com.normetix.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.normetix.business.R;

public class FragmentNgUserInfoBindingImpl extends FragmentNgUserInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its array slot. R.id.txt_fans_count goes to 30, the highest
        // slot, which is why the array has 31 entries. Slot 0 is not listed here because it is
        // reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlayout_top, 1);
        sViewsWithIds.put(R.id.nested_scroll_view, 2);
        sViewsWithIds.put(R.id.rlayout_jny_card_view, 3);
        sViewsWithIds.put(R.id.view_jny_study_info, 4);
        sViewsWithIds.put(R.id.llayout_user_class, 5);
        sViewsWithIds.put(R.id.txt_refresh, 6);
        sViewsWithIds.put(R.id.llayout_check_more_class, 7);
        sViewsWithIds.put(R.id.txt_class_count, 8);
        sViewsWithIds.put(R.id.recycler_user_class, 9);
        sViewsWithIds.put(R.id.llayout_normal_user, 10);
        sViewsWithIds.put(R.id.llayout_normal_my_order, 11);
        sViewsWithIds.put(R.id.view_favorite_line, 12);
        sViewsWithIds.put(R.id.recycler_always_use, 13);
        sViewsWithIds.put(R.id.recycler_study_menu, 14);
        sViewsWithIds.put(R.id.recycler_manager_menu, 15);
        sViewsWithIds.put(R.id.recycler_system_menu, 16);
        sViewsWithIds.put(R.id.llayout_user_info, 17);
        sViewsWithIds.put(R.id.img_avatar, 18);
        sViewsWithIds.put(R.id.txt_user_name, 19);
        sViewsWithIds.put(R.id.txt_phone_number, 20);
        sViewsWithIds.put(R.id.image_eye, 21);
        sViewsWithIds.put(R.id.txt_identity_info, 22);
        sViewsWithIds.put(R.id.rlayout_message_box, 23);
        sViewsWithIds.put(R.id.image_message_box, 24);
        sViewsWithIds.put(R.id.llayout_dynamics, 25);
        sViewsWithIds.put(R.id.txt_dynamics_count, 26);
        sViewsWithIds.put(R.id.llayout_subscribe, 27);
        sViewsWithIds.put(R.id.txt_subscribe_count, 28);
        sViewsWithIds.put(R.id.llayout_fans, 29);
        sViewsWithIds.put(R.id.txt_fans_count, 30);
    }

    public FragmentNgUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is filled from the binding tag that inflation placed on the root, and slots 1 to
        // 30 from sViewsWithIds. An id that is absent from the tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentNgUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor exactly: for example, bindings[21]
        // becomes imageEye and bindings[0], the root, becomes llayoutRoot. A view of a different
        // class under one of these ids makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (com.normetix.common.view.CircleImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[29]
            , (com.normetix.common.view.lpmascustomview.NormetixCustomLinearLayout) bindings[11]
            , (com.normetix.common.view.lpmascustomview.NormetixCustomLinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[5]
            , (com.normetix.common.view.lpmascustomview.NormetixCustomLinearLayout) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.normetix.common.view.lpmascustomview.recyclerview.NormetixRecyclerView) bindings[15]
            , (com.normetix.common.view.lpmascustomview.recyclerview.NormetixRecyclerView) bindings[14]
            , (com.normetix.common.view.lpmascustomview.recyclerview.NormetixRecyclerView) bindings[16]
            , (com.normetix.common.view.lpmascustomview.recyclerview.NormetixRecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[12]
            , (com.normetix.business.user.view.JnyUserSpecialTimeView) bindings[4]
            );
        // Removes the inflation tag from the root after mapping. setRootTag then stores this
        // binding on the root so DataBindingUtil.getBinding can find it.
        this.llayoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used. requestRebind schedules executeBindings, which clears it
                // again.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because the
            // constructor's invalidateAll sets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId without storing anything, so setting a variable has no effect on
        // the views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a _localFieldCount of 0, so there are no observed fields and no
        // change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A rebind here does nothing but clear the flag, under the same lock that
            // invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
