/*
 * Declares the views and bindable variables of the review list layout's binding. It also has
 * static helpers that attach a binding to a view tree that already exists.
 */
package app.databinding6;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailLayouts;
import com.kakao.beauty.taldanor.ui.shop.detail.review.ShopReviewListViewModel;
import com.kakao.beauty.ui.widget.NestedScrollableHost;

import app.taldanor.binding.ReviewInfoBinding;
import app.review.ui.ReviewFilterItem;

public abstract class ShopReviewListBinding extends ViewDataBinding {

  /**
   * filterLayout holds the binding of an included layout rather than a view, and that layout's own
   * views are reached through it.
   */
  @NonNull
  public final ReviewInfoBinding filterLayout;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final NestedScrollableHost scrollHost;

  @NonNull
  public final RecyclerView reviewList;

  @NonNull
  public final TabLayout reviewTabLayout;

  /**
   * The bindable fields are written only through the abstract setters, which the implementation
   * uses to mark dirty bits and rebind.
   */
  @Bindable
  protected ReviewFilterItem sortOption;

  @Bindable
  protected ShopReviewListViewModel viewModel;

  /**
   * _localFieldCount sizes the table of observed fields that the base class tracks for this
   * binding.
   */
  protected ShopReviewListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ReviewInfoBinding filterLayout, LinearLayout headerContainer, NestedScrollableHost scrollHost,
      RecyclerView reviewList, TabLayout reviewTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterLayout = filterLayout;
    this.headerContainer = headerContainer;
    this.scrollHost = scrollHost;
    this.reviewList = reviewList;
    this.reviewTabLayout = reviewTabLayout;
  }

  public abstract void setSortOption(@Nullable ReviewFilterItem sortOption);

  public abstract void setViewModel(@Nullable ShopReviewListViewModel viewModel);

  public static ShopReviewListBinding bind(@NonNull View rootView) {
    // Uses whatever DataBindingComponent is set as the default, which is null when none has been
    // set.
    return bindWithComponent(rootView, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a new instance of {@link ShopReviewListBinding} to {@code rootView} using {@code
   * bindingComponent} to resolve dependency bindings.
   *
   * @param rootView The root view that the binding is attached to.
   * @param bindingComponent The binding component used to resolve binding adapter dependencies.
   * @return The binding bound to {@code rootView}.
   */
  @Deprecated
  public static ShopReviewListBinding bindWithComponent(@NonNull View rootView,
      @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding.bind which binding to build. The cast assumes rootView
    // was inflated from that layout.
    return (ShopReviewListBinding) ViewDataBinding.bind(bindingComponent, rootView, ShopDetailLayouts.shopReviewList);
  }
}
