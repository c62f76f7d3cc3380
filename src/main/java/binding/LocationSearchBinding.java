/*
 * Holds typed references to the views of the location search layout and the view model bound to
 * them, for code that needs direct view access. A concrete subclass passes every view through the
 * protected constructor and implements setViewModel. The static bind methods attach to a view that
 * is already inflated by resolving the binding registered for LayoutIdRes.locationSearch. The
 * nested headerBinding covers the included header layout, so callers reach the header's views
 * through that object rather than through this one.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.kakao.beauty.taldanor.ui.location.search.LayoutIdRes;
import com.kakao.beauty.taldanor.ui.location.search.LocationSearchViewModel;

public abstract class LocationSearchBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final Group group;
    /**
     * Binding of the included header layout. The subclass forwards the view model, lifecycle
     * owner, invalidation and rebinding to it.
     */
    @NonNull
    public final LocationSearchBinding2 headerBinding;
    @NonNull
    public final View headerDivider;
    @NonNull
    public final FrameLayout resultContainer;
    @NonNull
    public final ViewPager2 resultPager;
    @NonNull
    public final MaterialButton searchButton;
    @NonNull
    public final FrameLayout searchContainer;
    @NonNull
    public final View searchDivider;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Protected so the subclass can store it in setViewModel and read it when it rebinds or
     * handles a click.
     */
    @Bindable
    protected LocationSearchViewModel mViewModel;

    /**
     * Parameters arrive in a different order from the field declarations, so a subclass must pass
     * the views in this parameter order.
     */
    protected LocationSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, Group group, MaterialButton searchButton, FrameLayout searchContainer, View searchDivider, LocationSearchBinding2 headerBinding, View headerDivider, FrameLayout resultContainer, ViewPager2 resultPager, View bottomDivider, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.bottomDivider = bottomDivider;
        this.group = group;
        this.headerBinding = headerBinding;
        this.headerDivider = headerDivider;
        this.resultContainer = resultContainer;
        this.resultPager = resultPager;
        this.searchButton = searchButton;
        this.searchContainer = searchContainer;
        this.searchDivider = searchDivider;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable LocationSearchViewModel viewModel);

    public static LocationSearchBinding bind(@NonNull View view) {
        // Uses the component installed as the default in DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LocationSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding created for this layout id being a LocationSearchBinding.
        return (LocationSearchBinding) ViewDataBinding.bind(component, view, LayoutIdRes.locationSearch);
    }
}
