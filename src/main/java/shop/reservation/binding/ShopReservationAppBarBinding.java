/*
 * Abstract view binding for the app bar layout. It holds the app bar, view pager, divider and
 * toolbar views as final fields, which a subclass constructor sets once. Its static bind methods
 * attach a binding to a view that is already inflated.
 */
package shop.reservation.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import com.kakao.beauty.taldanor.ui.shop.reservation.ReservationLayouts;

public abstract class ShopReservationAppBarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The views arrive in a fixed order that differs from the field order, so a subclass must pass
   * them in this parameter order, not in declaration order.
   */
  protected ShopReservationAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ViewPager2 viewPager, View divider, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.viewPager = viewPager;
    this.divider = divider;
    this.toolbar = toolbar;
  }

  public static ShopReservationAppBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopReservationAppBarBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ShopReservationAppBarBinding)bind(bindingComponent, view, ReservationLayouts.appBar);
  }
}
