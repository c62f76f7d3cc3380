/*
 * Declares the abstract data-binding type for the layout `LayoutIds.emptyLayout`, with static
 * factories that inflate that layout. `inflate` passes the default binding component to
 * `inflateWithComponent`. `inflateWithComponent` hands the layout id to
 * `ViewDataBinding.inflateInternal` and casts the binding it returns. Binding behaviour comes from
 * a concrete subclass.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resourceids.LayoutIds;

public abstract class EmptyLayoutBinding extends ViewDataBinding {
    protected EmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @Deprecated
    @NonNull
    public static EmptyLayoutBinding inflateWithComponent(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object bindingComponent) {
        // The cast succeeds only if the binding created for this layout id is a subclass of this
        // type; otherwise it throws `ClassCastException`.
        return (EmptyLayoutBinding)inflateInternal(inflater, LayoutIds.emptyLayout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
