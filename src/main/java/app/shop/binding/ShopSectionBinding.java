/*
 * Abstract binding base for the shop-section layout, holding a listener and a simple item as
 * bindable variables. The item is stored in a field named benefit but is read and written through
 * getSection and setSection, which the subclass implements. The static inflate methods inflate the
 * shopSection layout and return its binding.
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

public abstract class ShopSectionBinding extends ViewDataBinding {
    @Bindable
    protected ShopEventListener viewModel;
    @Bindable
    protected Around.SimpleAround benefit;
    
    protected ShopSectionBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    
    @Nullable
    
    public ShopEventListener getViewModel() {
    
        return viewModel;
    
    }

    
    /**
     * Returns the value held in the benefit field, which is null until setSection has run.
     */
    @Nullable
    
    public Around.SimpleAround getSection() {
    
        return benefit;
    
    }

    
    public abstract void setViewModel(@Nullable final ShopEventListener viewModel);
    
    public abstract void setSection(@Nullable final Around.SimpleAround benefit);
    
    @NonNull
    public static ShopSectionBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Delegates with the library's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ShopSectionBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot,
            @Nullable final Object bindingComponent) {
        // Inflates the shopSection layout id; the cast to ShopSectionBinding only holds if that
        // layout is bound by this class.
        return ViewDataBinding.<ShopSectionBinding>inflateInternal(inflater, LayoutIds.shopSection,
            root, attachToRoot, bindingComponent);
    }
}
