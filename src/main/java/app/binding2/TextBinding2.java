/*
 * Abstract binding for the layout named by LayoutIds.TEXT_BINDING2, holding one observable string
 * that subclasses push into their views.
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

public abstract class TextBinding2 extends ViewDataBinding {

    /**
     * Written by subclass setters just before they notify the TEXT property.
     */
    @Bindable
    protected String text;

    protected TextBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static TextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null unless one was set
        // app-wide.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates that layout and casts the binding created for it; the cast fails if the layout
        // yields another binding type.
        return (TextBinding2) inflateInternal(inflater, LayoutIds.TEXT_BINDING2, root, attachToRoot, bindingComponent);
    }

    public abstract void setText(@Nullable String text);

}
