/*
 * Abstract data binding for the topic section layout, exposing two RecyclerViews, the list and the
 * section strip, as final public fields. A subclass finds both and passes them to the constructor,
 * which stores them once.
 */
package com.normetix.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_topic_section layout.
 */
public abstract class ActivityTopicSectionBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewSection;

  protected ActivityTopicSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerViewList, androidx.recyclerview.widget.RecyclerView recyclerViewSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewList = recyclerViewList;
    this.recyclerViewSection = recyclerViewSection;
  }
}
