/*
 * Abstract binding base for the layout identified by LayoutIds.layout. Its static inflate helpers
 * inflate that layout and cast the resulting binding to this type.
 */
package app.extracharge.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resourceids.LayoutIds;

public abstract class LayoutBinding extends ViewDataBinding {

    protected LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutBinding inflate(@NonNull LayoutInflater inflater,    @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component from DataBindingUtil to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutBinding inflate(@NonNull LayoutInflater inflater,    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding created for this layout is not a
        // LayoutBinding.
        return (LayoutBinding)inflateInternal(inflater, LayoutIds.layout, root, attachToRoot, bindingComponent);
    }
}
