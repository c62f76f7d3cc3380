/*
 * Declares the views and variables for one history row: a text view, an image button, a
 * FavoriteLocation item and a FavoriteLocationListener. Callers create a row through inflate,
 * which hands the row layout id to the base class's inflateInternal and casts the result to this
 * type. A concrete subclass implements the two setters that store the variables.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.location.search.LayoutIdRes;

public abstract class LocationSearchHistoryItemBinding extends ViewDataBinding {

    @Bindable
    protected app.model2.FavoriteLocation mItem;
    @Bindable
    protected com.kakao.beauty.taldanor.ui.location.search.history.FavoriteLocationListener mHistoryViewModel;
    @NonNull
    public final AppCompatTextView itemText;
    @NonNull
    public final AppCompatImageButton itemButton;

    protected LocationSearchHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView itemText, AppCompatImageButton itemButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemText = itemText;
        this.itemButton = itemButton;
    }
    public abstract void setItem(@Nullable app.model2.FavoriteLocation Item);

    public abstract void setHistoryViewModel(@Nullable com.kakao.beauty.taldanor.ui.location.search.history.FavoriteLocationListener HistoryViewModel);

    @NonNull
    public static LocationSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LocationSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // The cast holds as long as the layout id maps to a binding of this type. attachToRoot
        // decides whether the inflated row is added to root.
        return (LocationSearchHistoryItemBinding)inflateInternal(inflater, LayoutIdRes.locationSearchHistoryItem, root, attachToRoot, component);
    }
}
