/*
 * Declares the base binding for the reservation request screen. It holds the app bar, scroll view,
 * toolbar, title text, a divider and five fragment containers, along with the bindable view model
 * field. Subclasses fill these in through the protected constructor and implement setViewModel,
 * and the static helpers attach an already-inflated view to a binding of this type.
 */
package app.reservation.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.kakao.beauty.taldanor.ui.reservation.request.DataBindingBr;
import com.kakao.beauty.taldanor.ui.reservation.request.ReservationRequestViewModel;

public abstract class ReservationRequestBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final FragmentContainerView eventContainer;

  @NonNull
  public final FragmentContainerView menuContainer;

  @NonNull
  public final FragmentContainerView timeTableContainer;

  @NonNull
  public final FragmentContainerView couponContainer;

  @NonNull
  public final FragmentContainerView memoContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  /**
   * Protected and bindable so the concrete binding can read it in executeBindings and report
   * changes to it through notifyPropertyChanged.
   */
  @Bindable
  protected ReservationRequestViewModel viewModel;

  /**
   * _localFieldCount is the number of observable sources the subclass tracks, and it goes straight
   * to ViewDataBinding; the views are stored as they are given.
   */
  protected ReservationRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, NestedScrollView nestedScrollView, FragmentContainerView eventContainer,
      FragmentContainerView menuContainer, FragmentContainerView timeTableContainer,
      FragmentContainerView couponContainer, FragmentContainerView memoContainer, View divider,
      Toolbar toolbar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.nestedScrollView = nestedScrollView;
    this.eventContainer = eventContainer;
    this.menuContainer = menuContainer;
    this.timeTableContainer = timeTableContainer;
    this.couponContainer = couponContainer;
    this.memoContainer = memoContainer;
    this.divider = divider;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable ReservationRequestViewModel viewModel);

  /**
   * Takes a view that is already inflated and binds it with the default component from
   * DataBindingUtil; nothing is inflated here.
   */
  public static ReservationRequestBinding inflate(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReservationRequestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by the reservation_request layout id and casts the result to this type,
    // so the view has to come from that layout.
    return (ReservationRequestBinding)bind(component, view, DataBindingBr.reservation_request);
  }
}
