/*
 * Abstract binding for the shop_v2 layout. It holds two included bindings, an ad binding and a
 * benefit detail binding, along with a plain content view and the bindable viewModel and item, and
 * it provides inflate helpers. The subclass decides which included binding receives the item and
 * the click handler.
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

public abstract class ShopV2Binding extends ViewDataBinding {

    /**
     * Included binding typed as AbstractShopAdBinding, set once at construction.
     */
    @NonNull
    public final AbstractShopAdBinding shopV2Binding;
    @NonNull
    public final View contentView;
    /**
     * Included binding typed as AbstractShopBenefitDetailBinding; the subclass passes the item
     * into it.
     */
    @NonNull
    public final AbstractShopBenefitDetailBinding keywordSearchAdBinding;
    @Bindable
    protected ShopEventListener viewModel;
    @Bindable
    protected Around.DefaultAround item;

    protected ShopV2Binding(Object _bindingComponent, View _root, int _localFieldCount, AbstractShopAdBinding shopV2Binding, View contentView, AbstractShopBenefitDetailBinding keywordSearchAdBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shopV2Binding = shopV2Binding;
        this.contentView = contentView;
        this.keywordSearchAdBinding = keywordSearchAdBinding;
    }

    @NonNull
    public static ShopV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShopV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates LayoutIds.shop_v2; the cast holds only if that layout maps to a subclass of
        // this type.
        return ((ShopV2Binding) (ViewDataBinding.inflateInternal(inflater, LayoutIds.shop_v2, root, attachToRoot, component)));
    }

    public abstract void setViewModel(@Nullable ShopEventListener viewModel);

    public abstract void setItem(@Nullable Around.DefaultAround item);

}
