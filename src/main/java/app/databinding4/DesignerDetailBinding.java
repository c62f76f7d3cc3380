/*
 * Holds the view references and the bindable view model for the designer detail layout, and binds
 * a view that is already inflated. The static bind methods pass the view to the data binding
 * library with the detail layout id and cast the result. The concrete subclass fills the fields
 * and reacts to setViewModel, so callers need only these fields and that setter.
 */
package app.databinding4;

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
import com.kakao.beauty.taldanor.ui.designer.detail.DesignerDetailViewModel;
import app.resourceids.LayoutIds;

/**
 * Abstract, so view lookup and variable handling live in the subclass while callers depend only on
 * the public fields and setViewModel.
 */
public abstract class DesignerDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final View footerSpacer;

  @NonNull
  public final View topDivider;

  /**
   * The binding of an included layout rather than a plain view, so its own variables are set
   * through this object.
   */
  @NonNull
  public final DesignerActionButtonsBinding headerButtons;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected DesignerDetailViewModel mViewModel;

  /**
   * The subclass locates the views before this runs; _localFieldCount tells the base class how
   * many observable slots to track.
   */
  protected DesignerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, LinearLayout containerLayout,
      View topDivider, TabLayout tabLayout, RecyclerView recyclerView, View bottomSpacer,
      ViewPager2 viewPager, DesignerActionButtonsBinding headerButtons,
      CoordinatorLayout coordinator, View footerSpacer, Toolbar toolbar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.containerLayout = containerLayout;
    this.topDivider = topDivider;
    this.tabLayout = tabLayout;
    this.recyclerView = recyclerView;
    this.bottomSpacer = bottomSpacer;
    this.viewPager = viewPager;
    this.headerButtons = headerButtons;
    this.coordinator = coordinator;
    this.footerSpacer = footerSpacer;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable DesignerDetailViewModel viewModel);

  /**
   * Uses the library's default binding component, and the view must have been inflated from the
   * detail layout.
   */
  public static DesignerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DesignerDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (DesignerDetailBinding)bind(component, view, LayoutIds.designerDetail);
  }
}
