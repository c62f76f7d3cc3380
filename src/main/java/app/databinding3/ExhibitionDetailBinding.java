/*
 * Declares the typed view holder for the exhibition detail screen: sixteen public view fields, two
 * of them nested bindings for included filter layouts, plus a bindable ExhibitionDetailViewModel
 * slot. A concrete subclass supplies setViewModel and the constructor arguments. Callers get an
 * instance through bind, which maps a view already inflated from the exhibition detail layout id.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition.ExhibitionDetailViewModel;

import binding.BindingLayoutIds;

public abstract class ExhibitionDetailBinding extends ViewDataBinding {

  /**
   * The shown subclass assigns this only in setViewModel, which also marks it dirty and requests a
   * rebind.
   */
  @Bindable
  protected ExhibitionDetailViewModel viewModel;
  @NonNull
  public final View background;
  @NonNull
  public final AppBarLayout appBar;
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final LinearLayout filterContainer;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final ExhibitionSortFilterBinding sortFilter;
  @NonNull
  public final View divider;
  @NonNull
  public final RecyclerView itemList;
  @NonNull
  public final ConstraintLayout contentLayout;
  @NonNull
  public final FloatingActionButton floatingButton;
  @NonNull
  public final ExhibitionLocationFilterBinding locationFilter;
  @NonNull
  public final CoordinatorLayout coordinator;
  @NonNull
  public final View overlay;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the shown subclass
   * passes 5. Each view argument is stored as-is in its final field, so no view is looked up again
   * later.
   */
  protected ExhibitionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background, AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
      RecyclerView recyclerView, LinearLayout filterContainer, TabLayout tabLayout,
      ExhibitionSortFilterBinding sortFilter, View divider, RecyclerView itemList,
      ConstraintLayout contentLayout, FloatingActionButton floatingButton,
      ExhibitionLocationFilterBinding locationFilter, CoordinatorLayout coordinator, View overlay,
      Toolbar toolbar, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.recyclerView = recyclerView;
    this.filterContainer = filterContainer;
    this.tabLayout = tabLayout;
    this.sortFilter = sortFilter;
    this.divider = divider;
    this.itemList = itemList;
    this.contentLayout = contentLayout;
    this.floatingButton = floatingButton;
    this.locationFilter = locationFilter;
    this.coordinator = coordinator;
    this.overlay = overlay;
    this.toolbar = toolbar;
    this.title = title;
  }

  /**
   * Null is accepted; the shown subclass then reads no LiveData and pushes null values and a null
   * model to the included filters.
   */
  public abstract void setViewModel(@Nullable ExhibitionDetailViewModel viewModel);

  /**
   * Wraps a view that was already inflated from the exhibition detail layout, using the
   * process-wide default binding component.
   */
  public static ExhibitionDetailBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExhibitionDetailBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind looks up the binding class registered for this layout id; the cast holds only
    // if the view really came from that layout.
    return (ExhibitionDetailBinding)bind(bindingComponent, view, BindingLayoutIds.exhibitionDetail);
  }
}
