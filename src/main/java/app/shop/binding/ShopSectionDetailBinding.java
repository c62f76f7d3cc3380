/*
 * Abstract binding base for the shop-section detail layout. It holds four public text-view
 * references set once by the constructor, plus a bindable listener, a detailed item and a loading
 * flag. Their setters are left to the subclass, which marks what changed and schedules a rebind.
 */
package app.shop.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.dorlavel.ShopEventListener;
import app.model2.Around;

public abstract class ShopSectionDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView priceView;
    @NonNull
    public final AppCompatTextView countView;
    @NonNull
    public final AppCompatTextView descriptionView;
    @Bindable
    protected ShopEventListener viewModel;
    @Bindable
    protected Around.DetailedAround benefit;
    /**
     * A nullable Boolean; the subclass binds null as false.
     */
    @Bindable
    protected Boolean loading;
    
    /**
     * The subclass passes the views in this order: title, price, count, description; a mismatch
     * would store a view in the wrong field.
     */
    protected ShopSectionDetailBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final AppCompatTextView titleView,
            final AppCompatTextView priceView, final AppCompatTextView countView,
            final AppCompatTextView descriptionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.priceView = priceView;
        this.countView = countView;
        this.descriptionView = descriptionView;
    }
    
    public abstract void setLoading(@Nullable final Boolean loading);
    
    public abstract void setViewModel(@Nullable final ShopEventListener viewModel);
    
    public abstract void setBenefit(@Nullable final Around.DetailedAround benefit);
}
