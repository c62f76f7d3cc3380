/*
 * Declares a binding for a layout whose only view is exposed as the final public field view, with
 * no bindable variables. The static helpers pass the view_only layout id to
 * ViewDataBinding.inflateInternal and cast the result to this type.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resourceids.LayoutIds;

public abstract class ViewOnlyBinding extends ViewDataBinding {

    @NonNull
    public final View view;

    protected ViewOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view = view;
    }

    /**
     * Uses the default binding component and passes attachToRoot through as LayoutInflater's
     * attach-to-parent flag.
     */
    @NonNull
    public static ViewOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit binding component in place of the default one that inflate supplies.
     */
    @NonNull
    @Deprecated
    public static ViewOnlyBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewOnlyBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.view_only, root, attachToRoot, component);
    }

}
