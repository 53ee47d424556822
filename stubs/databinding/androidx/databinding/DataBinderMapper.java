/*
 * Stand-in for the data-binding runtime (androidx.databinding): the app's generated
 * DataBinderMapperImpl names the binding of each layout.
 */
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
