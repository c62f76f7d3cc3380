/*
 * Declares the abstract binding for a location search result row, keeping the bindable result item
 * and listener and exposing both through plain getters. The setters are left to a subclass. Unlike
 * the history bindings it exposes no view fields. inflate uses the layout resource
 * item_location_search_result and casts the created binding to this type.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.R;
import com.kakao.beauty.taldanor.ui.location.search.result.LocationSearchResultItem;
import com.kakao.beauty.taldanor.ui.location.search.result.SearchResultListener;

/**
 * Binding of item_location_search_result: one search result row with its favorite toggle.
 */
public abstract class ResultItemBinding extends ViewDataBinding {

    @Bindable
    protected LocationSearchResultItem mItem;

    @Bindable
    protected SearchResultListener mHandler;

    /**
     * No views are handed up, so the subclass keeps its own references to the row's views.
     */
    protected ResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable LocationSearchResultItem item);

    @Nullable
    public LocationSearchResultItem getItem() {
        // Returns the last value passed to setItem, even when executeBindings has not yet run for
        // it.
        return mItem;
    }

    public abstract void setHandler(@Nullable SearchResultListener handler);

    @Nullable
    public SearchResultListener getHandler() {
        return mHandler;
    }

    @NonNull
    public static ResultItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ResultItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If the binding created for this layout is of another type, the cast throws
        // ClassCastException.
        return (ResultItemBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.item_location_search_result, root, attachToRoot, component);
    }
}
