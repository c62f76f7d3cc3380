/*
 * Abstract data-binding base for the card-benefit layout. It holds two bindable variables, an
 * event listener and a detailed item, and exposes getters for them. The setters are abstract, so
 * the subclass decides how a change is recorded and rebound. Callers get an instance through the
 * static inflate methods, which inflate the layout and return the binding attached to it.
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

public abstract class CardBenefitBinding extends ViewDataBinding {
    @Bindable
    protected ShopEventListener viewModel;
    @Bindable
    protected Around.DetailedAround benefit;
    
    protected CardBenefitBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    
    /**
     * Returns null until setViewModel has run; the same holds for getBenefit and setBenefit.
     */
    @Nullable
    
    public ShopEventListener getViewModel() {
    
        return viewModel;
    
    }

    
    @Nullable
    
    public Around.DetailedAround getBenefit() {
    
        return benefit;
    
    }

    
    public abstract void setViewModel(@Nullable final ShopEventListener viewModel);
    
    public abstract void setBenefit(@Nullable final Around.DetailedAround benefit);
    
    @NonNull
    public static CardBenefitBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Passes the library's default binding component, so this overload binds with whatever
        // component DataBindingUtil currently holds as its default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static CardBenefitBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot,
            @Nullable final Object bindingComponent) {
        // inflateInternal inflates the cardBenefit layout id and returns its binding; the cast
        // only holds if that layout is bound by a CardBenefitBinding.
        return ViewDataBinding.<CardBenefitBinding>inflateInternal(inflater, LayoutIds.cardBenefit,
            root, attachToRoot, bindingComponent);
    }
}
