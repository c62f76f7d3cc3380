/*
 * Base type for the shimmer loading binding, with static helpers that inflate it from the
 * shimmer_loading layout using the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resourceids.LayoutIds;

public abstract class ShimmerLoadingBindingBase extends ViewDataBinding {

    protected ShimmerLoadingBindingBase(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ShimmerLoadingBindingBase inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShimmerLoadingBindingBase inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The library inflates the layout and picks the binding class by layout id. As with
        // LayoutInflater, the views are added to root only when root is non-null and attachToRoot
        // is true; otherwise root only supplies layout parameters.
        return ViewDataBinding.<ShimmerLoadingBindingBase>inflateInternal(inflater, LayoutIds.shimmer_loading, root, attachToRoot, bindingComponent);
    }
}
