/*
 * Abstract data binding for the main tab screen. It exposes the bottom bar, the floating
 * ImageButton, the tab-content and title-behaviour frames and the toolbar as final public fields.
 * A subclass finds these five views and hands them to the constructor once, and users read the
 * fields directly.
 */
package com.normetix.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_main_tab_base layout.
 */
public abstract class ActivityMainTabBaseBinding extends ViewDataBinding {
  @NonNull
  public final com.roughike.bottombar.BottomBar bottomBar;

  @NonNull
  public final android.widget.ImageButton fab;

  @NonNull
  public final android.widget.FrameLayout flayoutTabContent;

  @NonNull
  public final android.widget.FrameLayout flayoutTitleBehavior;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Stores the five views in the order given; ViewDataBinding keeps the component, root and field
   * count.
   */
  protected ActivityMainTabBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, com.roughike.bottombar.BottomBar bottomBar, android.widget.ImageButton fab, android.widget.FrameLayout flayoutTabContent, android.widget.FrameLayout flayoutTitleBehavior, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.fab = fab;
    this.flayoutTabContent = flayoutTabContent;
    this.flayoutTitleBehavior = flayoutTitleBehavior;
    this.toolbar = toolbar;
  }
}
