/*
 * Declares the title and selected values for the checkable item layout and inflates that layout
 * through the data binding library, which returns the concrete binding for it. Subclasses
 * implement the two setters, which store a value and schedule a rebind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resourceids.LayoutIds;

public abstract class CheckableItemBindingBase extends ViewDataBinding {

    @Bindable
    protected String title;
    @Bindable
    protected Boolean selected;

    protected CheckableItemBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static CheckableItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean isAttachToRoot) {
        // Passes the default binding component, which may be null when none was registered.
        return inflateWithComponent(inflater, root, isAttachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated */
    @Deprecated
    @NonNull
    public static CheckableItemBindingBase inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while the checkable item layout is generated for this type.
        return (CheckableItemBindingBase)ViewDataBinding.inflateInternal(inflater, LayoutIds.checkableItem, root, attachToRoot, component);
    }

    public abstract void setSelected(@Nullable Boolean selected);

    public abstract void setTitle(@Nullable String title);
}
