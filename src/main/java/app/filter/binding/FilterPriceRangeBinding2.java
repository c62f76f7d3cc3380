/*
 * Abstract binding for the price-range item layout, carrying a checked flag and the
 * ProductPriceRange the item shows. The inflate helpers load that layout through
 * ViewDataBinding.inflateInternal. The subclass implements the two setters and decides what each
 * one rebinds.
 */
package app.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.myaround.filter.FilterBrIds;
import com.kakao.beauty.model.taldanor.ProductPriceRange;

public abstract class FilterPriceRangeBinding2 extends ViewDataBinding {
    @Bindable
    protected Boolean checked;
    @Bindable
    protected ProductPriceRange priceRange;

    protected FilterPriceRangeBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static FilterPriceRangeBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FilterPriceRangeBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the layout id resolves to a subclass of this binding; otherwise it
        // throws ClassCastException.
        return (FilterPriceRangeBinding2) ViewDataBinding.inflateInternal(inflater, FilterBrIds.item_filter_price_range, root, attachToRoot, bindingComponent);
    }

    public abstract void setChecked(@Nullable Boolean varChecked);

    public abstract void setPriceRange(@Nullable ProductPriceRange varPriceRange);
}
