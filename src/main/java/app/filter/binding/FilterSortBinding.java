/*
 * Abstract binding for the sort-option item layout, holding a checked flag, the
 * FilterEventListener to notify, and the SortOption the item represents. The inflate helpers load
 * that layout through ViewDataBinding.inflateInternal. The concrete subclass implements the
 * setters and the rebinding.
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
import com.kakao.beauty.taldanor.ui.myaround.filter.FilterEventListener;
import com.kakao.beauty.model.taldanor.SortOption;

public abstract class FilterSortBinding extends ViewDataBinding {
    @Bindable
    protected Boolean checked;
    @Bindable
    protected FilterEventListener filter;
    @Bindable
    protected SortOption sortOption;

    protected FilterSortBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static FilterSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FilterSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the layout id resolves to a subclass of this binding; otherwise it
        // throws ClassCastException.
        return (FilterSortBinding) ViewDataBinding.inflateInternal(inflater, FilterBrIds.item_filter_sort_option, root, attachToRoot, bindingComponent);
    }

    public abstract void setChecked(@Nullable Boolean varChecked);

    public abstract void setFilter(@Nullable FilterEventListener varFilter);

    public abstract void setSortOption(@Nullable SortOption varSortOption);
}
