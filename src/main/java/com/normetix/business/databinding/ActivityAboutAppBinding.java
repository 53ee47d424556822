/*
 * Abstract data binding for the about-app screen that exposes four of its views as final public
 * fields, filled once by the constructor. A subclass finds the views in the inflated layout and
 * passes them in, so callers reach each view through its field without looking it up.
 */
package com.normetix.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_about_app layout.
 */
public abstract class ActivityAboutAppBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flayoutCustom;

  @NonNull
  public final android.widget.ImageView imgAppName;

  @NonNull
  public final android.widget.TextView txtIntroduction;

  @NonNull
  public final android.widget.TextView txtVersion;

  /**
   * Hands the component, root and observed-field count to ViewDataBinding, then stores each view
   * in the field of the same name.
   */
  protected ActivityAboutAppBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flayoutCustom, android.widget.ImageView imgAppName, android.widget.TextView txtIntroduction, android.widget.TextView txtVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flayoutCustom = flayoutCustom;
    this.imgAppName = imgAppName;
    this.txtIntroduction = txtIntroduction;
    this.txtVersion = txtVersion;
  }
}
