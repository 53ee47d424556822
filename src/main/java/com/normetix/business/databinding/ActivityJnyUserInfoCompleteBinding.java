/*
 * Gives typed access to the views of the user-info completion layout and provides the static
 * factories that produce a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's resource id, and both bind overloads end in
 * ViewDataBinding.bind, so the data-binding mapper chooses the concrete binding class rather than
 * this class. The subclass hands six views to the protected constructor, which stores them in
 * final fields that are never reassigned.
 */
package com.normetix.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.normetix.business.R;
import com.normetix.common.view.lpmascustomview.NormetixCustomButton;

@SuppressWarnings("unchecked")
public abstract class ActivityJnyUserInfoCompleteBinding extends ViewDataBinding {
  @NonNull
  public final NormetixCustomButton btnSubmit;

  @NonNull
  public final EditText edtCompanyName;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final LinearLayout llayoutRoot;

  @NonNull
  public final TextView txtUserCategory;

  @NonNull
  public final TextView txtUserLocation;

  /**
   * Views arrive by position from the subclass. _localFieldCount goes to ViewDataBinding, which
   * sizes its per-field observer array from it, so a count of 0 means no observable fields are
   * tracked.
   */
  protected ActivityJnyUserInfoCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NormetixCustomButton btnSubmit, EditText edtCompanyName, EditText edtName,
      LinearLayout llayoutRoot, TextView txtUserCategory, TextView txtUserLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edtCompanyName = edtCompanyName;
    this.edtName = edtName;
    this.llayoutRoot = llayoutRoot;
    this.txtUserCategory = txtUserCategory;
    this.txtUserLocation = txtUserLocation;
  }

  @NonNull
  public static ActivityJnyUserInfoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent, or null when none
    // was set, and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_jny_user_info_complete, root, attachToRoot, component)
   * instead.
   */
  @NonNull
  @Deprecated
  public static ActivityJnyUserInfoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJnyUserInfoCompleteBinding>inflateInternal(inflater, R.layout.activity_jny_user_info_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJnyUserInfoCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so LayoutInflater does not apply the root element's layout
    // parameters; the caller sets them when it adds the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_jny_user_info_complete, null, false, component)
   * instead.
   */
  @NonNull
  @Deprecated
  public static ActivityJnyUserInfoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityJnyUserInfoCompleteBinding>inflateInternal(inflater, R.layout.activity_jny_user_info_complete, null, false, component);
  }

  public static ActivityJnyUserInfoCompleteBinding bind(@NonNull View view) {
    // The view must be the root of this layout. A root that is already bound returns its existing
    // binding instead of a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   * instead.
   */
  @Deprecated
  public static ActivityJnyUserInfoCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityJnyUserInfoCompleteBinding)bind(component, view, R.layout.activity_jny_user_info_complete);
  }
}
