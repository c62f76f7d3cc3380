/*
 * Declares the abstract binding for the component_unregister layout. It holds the included section
 * binding and two bindable variables, viewModel and item, and offers static inflate helpers.
 * Concrete subclasses implement the setters, which pass these values into the included binding
 * when bindings run.
 */
package app.shop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dorlavel.ShopEventListener;
import app.model2.Around;
import app.resourceids.LayoutIds;

public abstract class ComponentUnregisterBinding extends ViewDataBinding {

    /**
     * The included layout's binding, fixed at construction and never reassigned, so callers can
     * reach its views directly.
     */
    @NonNull
    public final ShopSectionDetailBinding unregisterDorlaVelBinding;
    @Bindable
    protected ShopEventListener viewModel;
    @Bindable
    protected Around.DetailedAround item;

    protected ComponentUnregisterBinding(Object _bindingComponent, View _root, int _localFieldCount, ShopSectionDetailBinding unregisterDorlaVelBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.unregisterDorlaVelBinding = unregisterDorlaVelBinding;
    }

    @NonNull
    public static ComponentUnregisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentUnregisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns whatever inflateInternal builds for LayoutIds.component_unregister; the cast
        // holds only if that layout maps to a subclass of this type.
        return ((ComponentUnregisterBinding) (ViewDataBinding.inflateInternal(inflater, LayoutIds.component_unregister, root, attachToRoot, component)));
    }

    public abstract void setViewModel(@Nullable ShopEventListener viewModel);

    public abstract void setItem(@Nullable Around.DetailedAround item);

}
