/*
 * Exposes the views of the view_jny_user_special_time layout, nine RelativeLayout containers and
 * nine TextViews, as typed final fields, and provides the static factories that inflate or bind
 * that layout. All inflate overloads end in ViewDataBinding.inflateInternal and both bind
 * overloads end in ViewDataBinding.bind, each with this layout's resource id. A subclass passes
 * the eighteen views to the protected constructor, which assigns each field once.
 */
package com.normetix.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.normetix.business.R;

@SuppressWarnings("unchecked")
public abstract class ViewJnyUserSpecialTimeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlayoutHm;

  @NonNull
  public final RelativeLayout rlayoutHour1;

  @NonNull
  public final RelativeLayout rlayoutHour2;

  @NonNull
  public final RelativeLayout rlayoutHour3;

  @NonNull
  public final RelativeLayout rlayoutMinute1;

  @NonNull
  public final RelativeLayout rlayoutMinute2;

  @NonNull
  public final RelativeLayout rlayoutMs;

  @NonNull
  public final RelativeLayout rlayoutSecond1;

  @NonNull
  public final RelativeLayout rlayoutSecond2;

  @NonNull
  public final TextView txtHm;

  @NonNull
  public final TextView txtHour1;

  @NonNull
  public final TextView txtHour2;

  @NonNull
  public final TextView txtHour3;

  @NonNull
  public final TextView txtMinute1;

  @NonNull
  public final TextView txtMinute2;

  @NonNull
  public final TextView txtMs;

  @NonNull
  public final TextView txtSecond1;

  @NonNull
  public final TextView txtSecond2;

  /**
   * Eighteen views are passed by position: nine RelativeLayouts, then nine TextViews. Every
   * argument within a group has the same type, so a swapped pair compiles and runs while wiring
   * the wrong view to a field.
   */
  protected ViewJnyUserSpecialTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlayoutHm, RelativeLayout rlayoutHour1,
      RelativeLayout rlayoutHour2, RelativeLayout rlayoutHour3, RelativeLayout rlayoutMinute1,
      RelativeLayout rlayoutMinute2, RelativeLayout rlayoutMs, RelativeLayout rlayoutSecond1,
      RelativeLayout rlayoutSecond2, TextView txtHm, TextView txtHour1, TextView txtHour2,
      TextView txtHour3, TextView txtMinute1, TextView txtMinute2, TextView txtMs,
      TextView txtSecond1, TextView txtSecond2) {
    // ViewDataBinding sizes its observer array from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlayoutHm = rlayoutHm;
    this.rlayoutHour1 = rlayoutHour1;
    this.rlayoutHour2 = rlayoutHour2;
    this.rlayoutHour3 = rlayoutHour3;
    this.rlayoutMinute1 = rlayoutMinute1;
    this.rlayoutMinute2 = rlayoutMinute2;
    this.rlayoutMs = rlayoutMs;
    this.rlayoutSecond1 = rlayoutSecond1;
    this.rlayoutSecond2 = rlayoutSecond2;
    this.txtHm = txtHm;
    this.txtHour1 = txtHour1;
    this.txtHour2 = txtHour2;
    this.txtHour3 = txtHour3;
    this.txtMinute1 = txtMinute1;
    this.txtMinute2 = txtMinute2;
    this.txtMs = txtMs;
    this.txtSecond1 = txtSecond1;
    this.txtSecond2 = txtSecond2;
  }

  @NonNull
  public static ViewJnyUserSpecialTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_jny_user_special_time, root, attachToRoot, component)
   * instead.
   */
  @NonNull
  @Deprecated
  public static ViewJnyUserSpecialTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the new views join root, yet the binding is
    // built for the layout's own root.
    return ViewDataBinding.<ViewJnyUserSpecialTimeBinding>inflateInternal(inflater, R.layout.view_jny_user_special_time, root, attachToRoot, component);
  }

  @NonNull
  public static ViewJnyUserSpecialTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is given, so the root element's layout_ attributes yield no
    // layout parameters until the caller supplies some.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_jny_user_special_time, null, false, component)
   * instead.
   */
  @NonNull
  @Deprecated
  public static ViewJnyUserSpecialTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component reaches the data-binding mapper that creates the concrete binding.
    return ViewDataBinding.<ViewJnyUserSpecialTimeBinding>inflateInternal(inflater, R.layout.view_jny_user_special_time, null, false, component);
  }

  public static ViewJnyUserSpecialTimeBinding bind(@NonNull View view) {
    // Expects the root of an inflated view_jny_user_special_time layout. A root that already
    // carries a binding gets that binding back.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   * instead.
   */
  @Deprecated
  public static ViewJnyUserSpecialTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the mapper produced this binding type, which holds only when the view came
    // from this layout.
    return (ViewJnyUserSpecialTimeBinding)bind(component, view, R.layout.view_jny_user_special_time);
  }
}
