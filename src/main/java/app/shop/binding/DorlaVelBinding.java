/*
 * Declares the binding for a shop item layout that nests a ShopDetailBinding and takes an
 * Around.DetailedAround benefit and a ShopEventListener. Callers inflate it through the static
 * inflate methods and set both variables through the abstract setters.
 * ItemComponentDorlaVelBinding implements those setters and forwards both values into the nested
 * binding.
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

public abstract class DorlaVelBinding extends ViewDataBinding {
    
    @NonNull public final ShopDetailBinding includeDorlaVel;
    
    @Bindable protected Around.DetailedAround benefit;
    @Bindable protected ShopEventListener dorlaVel;
    
    protected DorlaVelBinding(final Object bindingComponent, final View root, final int localFieldCount,
                                final ShopDetailBinding includeDorlaVel) {
        super(bindingComponent, root, localFieldCount);
        this.includeDorlaVel = includeDorlaVel;
    }
    
    @NonNull
    public static DorlaVelBinding inflate(final @NonNull LayoutInflater inflater, final @Nullable ViewGroup root, final boolean attachToRoot) {
        // Passes the process-wide default DataBindingComponent, so binding adapters resolve the
        // same way as with other DataBindingUtil inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static DorlaVelBinding inflate(final @NonNull LayoutInflater inflater, final @Nullable ViewGroup root, final boolean attachToRoot, final @Nullable Object component) {
        // Inflates LayoutIds.AROUND_SHOP. The concrete class returned is whichever binding data
        // binding maps to that layout, which is why the result is typed to this abstract class.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.AROUND_SHOP, root, attachToRoot, component);
    }
    
    public abstract void setDorlaVel(final @Nullable ShopEventListener dorlaVel);
    
    public abstract void setBenefit(final @Nullable Around.DetailedAround benefit);
}
