/*
 * Abstract binding for the shop_single layout. It holds the included benefit detail binding and
 * the bindable viewModel and item, where the item is a DefaultAround and the listener type comes
 * from app.shop.list, and it provides inflate helpers for the concrete subclass.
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

import app.model2.Around;
import app.resourceids.LayoutIds;
import app.shop.list.ShopEventListener;

public abstract class ShopSingleBinding extends ViewDataBinding {

    /**
     * The included layout's binding, fixed at construction; the subclass attaches its click
     * handler to this binding's root.
     */
    @NonNull
    public final AbstractShopBenefitDetailBinding keywordSearchAdBinding;
    @Bindable
    protected ShopEventListener viewModel;
    @Bindable
    protected Around.DefaultAround item;

    protected ShopSingleBinding(Object _bindingComponent, View _root, int _localFieldCount, AbstractShopBenefitDetailBinding keywordSearchAdBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.keywordSearchAdBinding = keywordSearchAdBinding;
    }

    @NonNull
    public static ShopSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShopSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates LayoutIds.shop_single; the cast holds only if that layout maps to a subclass of
        // this type.
        return ((ShopSingleBinding) (ViewDataBinding.inflateInternal(inflater, LayoutIds.shop_single, root, attachToRoot, component)));
    }

    public abstract void setViewModel(@Nullable ShopEventListener viewModel);

    public abstract void setItem(@Nullable Around.DefaultAround item);

}
