/*
 * Declares the handle for a result layout: one RecyclerView and a bindable
 * LocationSearchResultViewModel whose setter a subclass implements. bind wraps an already inflated
 * view instead of inflating one, passing the result layout id so the matching binding class is
 * chosen.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.location.search.LayoutIdRes;

public abstract class LocationSearchResultBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @Bindable
    protected com.kakao.beauty.taldanor.ui.location.search.result.LocationSearchResultViewModel mViewModel;

    protected LocationSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(@Nullable com.kakao.beauty.taldanor.ui.location.search.result.LocationSearchResultViewModel ViewModel);

    public static LocationSearchResultBinding bind(@NonNull View view) {
        // Falls back to DataBindingUtil's default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LocationSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
        return (LocationSearchResultBinding)bind(component, view, LayoutIdRes.locationSearchResult);
    }
}
