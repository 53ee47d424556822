/*
 * Turns a layout resource id into its generated binding: the layout's entry name becomes a class
 * name under BINDING_PACKAGE, and that class is created by reflection with the component and the
 * view.
 */
package androidx.databinding;

import android.view.View;

import java.util.Locale;

/**
 * The binding of each data-binding layout: layout "a_b_c" is bound by
 * com.normetix.business.databinding.ABCBindingImpl; a layout with no such class gets null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String BINDING_PACKAGE = "com.normetix.business.databinding.";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        StringBuilder name = new StringBuilder(BINDING_PACKAGE);
        for (String part : view.getResources().getResourceEntryName(layoutId).split("_")) {
            // Each part split on underscores gets its first letter upper-cased with Locale.ROOT,
            // so the result does not depend on the device locale; "item_news_list" becomes
            // "ItemNewsList".
            name.append(part.substring(0, 1).toUpperCase(Locale.ROOT)).append(part.substring(1));
        }
        try {
            return (ViewDataBinding) Class.forName(name.append("BindingImpl").toString())
                    .getConstructor(DataBindingComponent.class, View.class)
                    .newInstance(bindingComponent, view);
        } catch (ClassNotFoundException e) {
            // A class that does not exist means the layout has no binding here, so null is
            // returned and no error is raised.
            return null;
        } catch (ReflectiveOperationException e) {
            // The class exists but lacks the (DataBindingComponent, View) constructor, or building
            // it failed; the error is wrapped with the layout id.
            throw new IllegalArgumentException("cannot build the binding of layout " + layoutId, e);
        }
    }
}
