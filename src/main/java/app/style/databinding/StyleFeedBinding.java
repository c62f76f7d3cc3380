/*
 * Abstract base for the feed screen binding: it holds the three mapped views and the view model,
 * and a subclass supplies setViewModel. The static bind methods attach a binding to a view that is
 * already inflated, looked up by the feed layout id through ViewDataBinding.bind.
 */
package app.style.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kakao.beauty.taldanor.ui.style.feed.StyleFeedViewModel;
import com.kakao.beauty.taldanor.ui.style.feed.StyleFeedLayoutIds;

/**
 * Binding of the style feed screen (fragment_style_feed): toolbar, status bar placeholder, and the
 * paged feed list.
 */
public abstract class StyleFeedBinding extends ViewDataBinding {
  @NonNull
  public final View statusBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView styleFeedRecyclerView;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it starts null.
   */
  @Bindable
  protected StyleFeedViewModel mViewModel;

  protected StyleFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View statusBar, Toolbar toolbar, RecyclerView styleFeedRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.styleFeedRecyclerView = styleFeedRecyclerView;
  }

  public abstract void setViewModel(@Nullable StyleFeedViewModel viewModel);

  @Nullable
  public StyleFeedViewModel getViewModel() {
    return mViewModel;
  }

  public static StyleFeedBinding bind(@NonNull View view) {
    // Uses whatever component DataBindingUtil holds as its default, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StyleFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the feed layout.
    return (StyleFeedBinding) ViewDataBinding.bind(component, view, StyleFeedLayoutIds.fragmentStyleFeedId);
  }
}
