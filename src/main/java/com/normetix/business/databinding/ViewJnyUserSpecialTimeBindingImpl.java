/*
 * Concrete binding for the user special-time view, whose layout holds nine RelativeLayout and
 * TextView pairs: hour1 to hour3, hm, minute1 and minute2, ms, and second1 and second2. A static
 * table gives each of the 18 ids a slot, mapBindings fills a 19-slot array with the root in slot
 * 0, and the private constructor casts every slot into the parent's fields. No variables are
 * bound, so a single dirty flag only records a requested rebind.
 */
package com.normetix.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.normetix.business.R;

public class ViewJnyUserSpecialTimeBindingImpl extends ViewJnyUserSpecialTimeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each RelativeLayout takes an odd slot and its TextView the next even one; for example,
        // rlayout_hm is 7 and txt_hm is 8. With slot 0 for the root, the 18 ids need 19 slots,
        // which is the count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlayout_hour1, 1);
        sViewsWithIds.put(R.id.txt_hour1, 2);
        sViewsWithIds.put(R.id.rlayout_hour2, 3);
        sViewsWithIds.put(R.id.txt_hour2, 4);
        sViewsWithIds.put(R.id.rlayout_hour3, 5);
        sViewsWithIds.put(R.id.txt_hour3, 6);
        sViewsWithIds.put(R.id.rlayout_hm, 7);
        sViewsWithIds.put(R.id.txt_hm, 8);
        sViewsWithIds.put(R.id.rlayout_minute1, 9);
        sViewsWithIds.put(R.id.txt_minute1, 10);
        sViewsWithIds.put(R.id.rlayout_minute2, 11);
        sViewsWithIds.put(R.id.txt_minute2, 12);
        sViewsWithIds.put(R.id.rlayout_ms, 13);
        sViewsWithIds.put(R.id.txt_ms, 14);
        sViewsWithIds.put(R.id.rlayout_second1, 15);
        sViewsWithIds.put(R.id.txt_second1, 16);
        sViewsWithIds.put(R.id.rlayout_second2, 17);
        sViewsWithIds.put(R.id.txt_second2, 18);
    }

    public ViewJnyUserSpecialTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ViewJnyUserSpecialTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the nine RelativeLayouts first and then the nine TextViews, each group
        // in the order hm, hour1 to hour3, minute1 and minute2, ms, second1 and second2. So the
        // slots run 7, 1, 3, 5, 9, 11, 13, 15, 17, and then each of those plus one.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            );
        setRootTag(root);
        // Sets the dirty flag and asks for a rebind, so a first executeBindings runs; it has
        // nothing to bind and only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag to zero is all that happens here, after which hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
