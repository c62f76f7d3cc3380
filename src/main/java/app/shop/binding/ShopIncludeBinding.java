/*
 * Serves as the base of ItemShopBinding: holds the included shop detail binding as shopInclude,
 * plus the bindable shop and listener that the subclass setters write before the shop is pushed
 * into shopInclude.
 */
package app.shop.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.resourceids.ShopListener;

import com.kakao.beauty.model.taldanor.Shop;

public abstract class ShopIncludeBinding extends ViewDataBinding {
    
    /**
     * The subclass passes in the binding taken from slot 1 of its mapped views.
     */
    @NonNull public final AbstractShopDetailBinding shopInclude;
    
    @Bindable protected Shop shop;
    @Bindable protected ShopListener listener;
    
    protected ShopIncludeBinding(final Object bindingComponent, final View root, final int localFieldCount,
                                 final AbstractShopDetailBinding shopInclude) {
        super(bindingComponent, root, localFieldCount);
        this.shopInclude = shopInclude;
    }
}
