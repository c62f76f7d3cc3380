/*
 * Declares the binding for the style search screen: an app bar with toolbar and tabs, tag and
 * result lists, title and empty texts, a dimmer, a container, and two nested bindings for tab
 * loading and the tag grid. Unlike the inflate factories of the other layouts, it binds a view
 * already inflated from the style search layout. One bindable view model drives it.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.kakao.beauty.taldanor.ui.style.search.SearchLayouts;
import com.kakao.beauty.taldanor.ui.style.search.StyleSearchViewModel;

public abstract class StyleSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View dimmer;

  @NonNull
  public final RecyclerView tagRecycler;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView resultRecycler;

  /**
   * tabLoading and grid are child bindings of included layouts, not plain views; the subclass
   * forwards refresh and lifecycle calls to them.
   */
  @NonNull
  public final StyleTagTabLoadingBinding tabLoading;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final StyleTagGridBinding grid;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView emptyText;

  @Bindable
  protected StyleSearchViewModel viewModel;

  protected StyleSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, View dimmer, RecyclerView tagRecycler, TextView titleText,
      RecyclerView resultRecycler, StyleTagTabLoadingBinding tabLoading, TabLayout tabLayout,
      FrameLayout container, StyleTagGridBinding grid, Toolbar toolbar, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.dimmer = dimmer;
    this.tagRecycler = tagRecycler;
    this.titleText = titleText;
    this.resultRecycler = resultRecycler;
    this.tabLoading = tabLoading;
    this.tabLayout = tabLayout;
    this.container = container;
    this.grid = grid;
    this.toolbar = toolbar;
    this.emptyText = emptyText;
  }

  public abstract void setViewModel(@Nullable StyleSearchViewModel viewModel);

  public static StyleSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StyleSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view hierarchy by layout id and casts the result, so the view must come
    // from the style search layout.
    return (StyleSearchBinding)bind(component, view, SearchLayouts.style_search);
  }
}
