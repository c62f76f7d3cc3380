/*
 * Abstract binding for the menu section. It exposes two dividers, a tab layout and two lists, plus
 * a bindable view model that the subclass's setViewModel sets.
 */
package shop.reservation.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.kakao.beauty.taldanor.ui.shop.reservation.ReservationLayouts;
import com.kakao.beauty.taldanor.ui.shop.reservation.menu.ShopReservationMenuViewModel;

public abstract class ShopReservationMenuBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final RecyclerView optionList;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View topDivider;

  /**
   * The subclass reads this on each rebind. A null value leaves the observed values unset, which
   * hides both the empty-state text and the container that holds the request button.
   */
  @Bindable
  protected ShopReservationMenuViewModel mViewModel;

  /**
   * The parameters run bottom divider, tab layout, top divider, menu list, option list, and a
   * subclass must pass its views in this order.
   */
  protected ShopReservationMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, TabLayout tabLayout, View topDivider, RecyclerView menuList,
      RecyclerView optionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.tabLayout = tabLayout;
    this.topDivider = topDivider;
    this.menuList = menuList;
    this.optionList = optionList;
  }

  public abstract void setViewModel(@Nullable ShopReservationMenuViewModel viewModel);

  public static ShopReservationMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopReservationMenuBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from the menu layout whose ID is passed here.
    return (ShopReservationMenuBinding)bind(bindingComponent, view, ReservationLayouts.menu);
  }

  @Nullable
  public ShopReservationMenuViewModel getViewModel() {
    return mViewModel;
  }
}
