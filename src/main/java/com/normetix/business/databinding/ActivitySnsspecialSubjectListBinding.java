/*
 * Abstract data binding for the special-subject list layout. It exposes the root FrameLayout, a
 * RecyclerView and the SwipeRefreshLayout as final public fields. A subclass finds the three views
 * and passes them to the constructor, which stores them once.
 */
package com.normetix.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_snsspecial_subject_list layout.
 */
public abstract class ActivitySnsspecialSubjectListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flayoutRoot;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerList;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout;

  /**
   * Stores each view in its field; ViewDataBinding receives the component, root and field count.
   */
  protected ActivitySnsspecialSubjectListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flayoutRoot, androidx.recyclerview.widget.RecyclerView recyclerList, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flayoutRoot = flayoutRoot;
    this.recyclerList = recyclerList;
    this.swipeLayout = swipeLayout;
  }
}
