/*
 * Abstract data binding for the company-defined layout that exposes its root LinearLayout and its
 * RecyclerView as final public fields. A subclass finds both views and passes them to the
 * constructor, which stores them once.
 */
package com.normetix.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_company_defined layout.
 */
public abstract class ActivityCompanyDefinedBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llayoutRoot;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerActivity;

  protected ActivityCompanyDefinedBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llayoutRoot, androidx.recyclerview.widget.RecyclerView recyclerActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llayoutRoot = llayoutRoot;
    this.recyclerActivity = recyclerActivity;
  }
}
