/*
 * Abstract binding for a search screen. The screen has an app bar with a collapsing toolbar, a
 * refreshable content area with result and suggestion lists, a count label and an extended
 * floating button. It exposes these views, plus the included filter-loading binding, as final
 * fields so callers can reach them without lookups; a subclass finds each one in the inflated
 * layout and passes it to the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class MyAroundSearchBinding2 extends ViewDataBinding {
  @NonNull
  public final View headerSpace;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * This field is a nested binding rather than a view; its own root and state come from the
   * included layout.
   */
  @NonNull
  public final FilterLoadingBinding filterLoadingBinding;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final ExtendedFloatingActionButton floatingButton;

  @NonNull
  public final RecyclerView suggestList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final View statusBarSpace;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the remaining
   * arguments are stored in the order given.
   */
  protected MyAroundSearchBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      View headerSpace, AppBarLayout appBar, AppCompatTextView countText,
      CollapsingToolbarLayout collapsingToolbar, ConstraintLayout contentLayout,
      FilterLoadingBinding filterLoadingBinding, RecyclerView resultList,
      ExtendedFloatingActionButton floatingButton, RecyclerView suggestList,
      SwipeRefreshLayout refreshLayout, View statusBarSpace, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerSpace = headerSpace;
    this.appBar = appBar;
    this.countText = countText;
    this.collapsingToolbar = collapsingToolbar;
    this.contentLayout = contentLayout;
    this.filterLoadingBinding = filterLoadingBinding;
    this.resultList = resultList;
    this.floatingButton = floatingButton;
    this.suggestList = suggestList;
    this.refreshLayout = refreshLayout;
    this.statusBarSpace = statusBarSpace;
    this.toolbar = toolbar;
  }
}
