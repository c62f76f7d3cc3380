/*
 * Declares the binding of the shop-register request content. It holds six views as public final
 * fields and two bindable values, state and item, with getters and abstract setters that the
 * implementation fills in. inflate creates the binding through the data-binding library without a
 * parent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model2.ShopRegister;
import app.resourceids.LayoutIds;
import item.ItemState;

/**
 * Binding of the shop-register request dialog content (include_shop_register_request). The
 * implementation is ProductDetailBinding: titleView is the request button, the other text views show
 * the request label, count and message of item.
 */
public abstract class ItemViewBinding extends ViewDataBinding {

    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView countView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView priceView;

    /**
     * The state of the shown item; it is null until set.
     */
    @Bindable
    protected ItemState state;
    @Bindable
    protected ShopRegister item;

    /**
     * The views come in the order date, description, count, icon, title, price, and the
     * implementation must pass them that way.
     */
    protected ItemViewBinding(Object bindingComponent, View root, int localFieldCount, TextView dateView, TextView descriptionText, TextView countView, AppCompatImageView iconView, TextView titleView, TextView priceView) {
        super(bindingComponent, root, localFieldCount);
        this.dateView = dateView;
        this.descriptionText = descriptionText;
        this.countView = countView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.priceView = priceView;
    }

    @NonNull
    public static ItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemViewBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Because there is no parent and attachToRoot is false, the caller places the returned
        // root, and no layout params from a parent are applied to it.
        return (ItemViewBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.include_shop_register_request, null, false, component);
    }

    @Nullable
    public ItemState getState() {
        return state;
    }

    /**
     * Abstract, so storing the value and rebinding are left to the subclass.
     */
    public abstract void setState(@Nullable ItemState state);

    @Nullable
    public ShopRegister getItem() {
        return item;
    }

    public abstract void setItem(@Nullable ShopRegister item);
}
