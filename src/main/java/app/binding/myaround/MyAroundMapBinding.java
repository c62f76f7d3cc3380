/*
 * Holds typed handles for the map screen's views (app bar, toolbar, map view, three action
 * buttons, the bottom sheet and overlay containers) and its single bindable input, a
 * MyAroundMapViewModel. Callers obtain it with bind on an already inflated root view, then call
 * setViewModel. The concrete subclass does the view updates, and its LiveData-driven values reach
 * the views only while a lifecycle owner is set.
 */
package app.binding.myaround;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.kakao.beauty.taldanor.ui.myaround.map.MyAroundMapLayoutIds;
import com.kakao.beauty.taldanor.ui.myaround.map.MyAroundMapViewModel;
import com.kakao.vectormap.MapView;

public abstract class MyAroundMapBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final MaterialButton button;

    /**
     * Read by the subclass on every binding pass and again at click time. Null is allowed, and
     * clicks then do nothing.
     */
    @Bindable
    protected MyAroundMapViewModel viewModel;

    @NonNull
    public final ExtendedFloatingActionButton extendedFab;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final FrameLayout bottomSheet;

    @NonNull
    public final View divider;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final FrameLayout overlay;

    /**
     * Receives views that the subclass has already located. _localFieldCount is the number of
     * observer slots the subclass registers LiveData in.
     */
    protected MyAroundMapBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, FrameLayout container, CoordinatorLayout coordinator, FloatingActionButton fab, MaterialButton button, ExtendedFloatingActionButton extendedFab, MapView mapView, FrameLayout bottomSheet, View divider, Toolbar toolbar, FrameLayout overlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.container = container;
        this.coordinator = coordinator;
        this.fab = fab;
        this.button = button;
        this.extendedFab = extendedFab;
        this.mapView = mapView;
        this.bottomSheet = bottomSheet;
        this.divider = divider;
        this.toolbar = toolbar;
        this.overlay = overlay;
    }

    public static MyAroundMapBinding bind(@NonNull View root) {
        // Binds an existing view tree instead of inflating one, using DataBindingUtil's default
        // component.
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyAroundMapBinding bindWithComponent(@NonNull View root, @Nullable Object bindingComponent) {
        // The layout id selects which binding class ViewDataBinding.bind creates for root; the
        // cast expects that class to be a MyAroundMapBinding.
        return (MyAroundMapBinding) ViewDataBinding.bind(bindingComponent, root, MyAroundMapLayoutIds.myAroundMapLayoutId);
    }

    @Nullable
    public MyAroundMapViewModel getViewModel() {
        // Returns whatever was last passed to setViewModel, which may be null.
        return viewModel;
    }

    public abstract void setViewModel(@Nullable MyAroundMapViewModel viewModel);

}
