/*
 * Abstract binding for the shop detail screen. It holds final references to fourteen views (app
 * bar, collapsing toolbar, tabs, pager, list, overlay layout and toolbar title, among others) and
 * one bindable ShopDetailViewModel. Instead of inflating, it attaches to an existing view through
 * bind, which builds the binding for the layout id ShopDetailLayouts.shopDetail. Callers then
 * supply the view model with setViewModel, and the concrete subclass decides how it reaches the
 * views.
 */
package app.databinding6;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailLayouts;
import com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailViewModel;
import com.kakao.beauty.taldanor.ui.widget.LineIndicatorView;

public abstract class ShopDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LineIndicatorView lineIndicator;

  @NonNull
  public final View divider;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View overlay;

  @NonNull
  public final View spacer;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final View scrim;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  /**
   * Protected so the subclass can read it directly during its bind pass; it is written only
   * through setViewModel.
   */
  @Bindable
  protected ShopDetailViewModel viewModel;

  /**
   * Parameter order must match the subclass's super call, which casts each argument out of the
   * mapped view array.
   */
  protected ShopDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinator,
      LineIndicatorView lineIndicator, View divider, TabLayout tabs, RecyclerView recycler,
      LinearLayout contentLayout, View overlay, View spacer, ViewPager2 pager, View scrim,
      Toolbar toolbar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.lineIndicator = lineIndicator;
    this.divider = divider;
    this.tabs = tabs;
    this.recycler = recycler;
    this.contentLayout = contentLayout;
    this.overlay = overlay;
    this.spacer = spacer;
    this.pager = pager;
    this.scrim = scrim;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable ShopDetailViewModel viewModel);

  public static ShopDetailBinding bind(@NonNull View view) {
    // Uses the default binding component; the deprecated overload takes a specific one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShopDetailBinding)bind(component, view, ShopDetailLayouts.shopDetail);
  }
}
