/*
 * Declares the typed holder for the reservation detail screen. The app bar, collapsing toolbar,
 * scroll view, content frame, two dividers, toolbar and title view are exposed as final fields,
 * alongside the binding of the included header layout, all supplied by a subclass through the
 * constructor. The static bind methods attach to a view already inflated from the reservation
 * detail layout and return the concrete binding cast to this type. The view model is then supplied
 * through setViewModel.
 */
package app.reservation.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.kakao.beauty.taldanor.ui.reservation.ReservationDetailLayoutIds;
import com.kakao.beauty.taldanor.ui.reservation.detail.ReservationDetailViewModel;

public abstract class ReservationDetailBinding3 extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;
    
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    
    @NonNull
    public final NestedScrollView nestedScrollView;
    
    @NonNull
    public final FrameLayout contentFrame;

    /**
     * Holds a nested binding rather than a view, so the header's own views and variables are
     * reached through this object.
     */
    @NonNull
    public final ReservationHeaderBinding2 headerBinding;

    @NonNull
    public final View divider;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    // Bindable fields
    @Bindable
    protected ReservationDetailViewModel viewModel;

    /**
     * Each argument is stored in the field of the same name, so a subclass must pass them in this
     * order.
     */
    protected ReservationDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , CollapsingToolbarLayout collapsingToolbarLayout
        , NestedScrollView nestedScrollView
        , FrameLayout contentFrame
        , ReservationHeaderBinding2 headerBinding
        , View divider
        , View bottomDivider
        , Toolbar toolbar
        , TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.nestedScrollView = nestedScrollView;
        this.contentFrame = contentFrame;
        this.headerBinding = headerBinding;
        this.divider = divider;
        this.bottomDivider = bottomDivider;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    public static ReservationDetailBinding3 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReservationDetailBinding3 bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from the reservation detail layout, whose
        // binding class extends this type.
        return (ReservationDetailBinding3)bind(component, view, ReservationDetailLayoutIds.reservationDetailLayout);
    }

    public abstract void setViewModel(@Nullable ReservationDetailViewModel viewModel);
}
