/*
 * Gives the keyword search result screen typed references to its divider, toolbar, included search
 * bar and result pager, and holds the two bindable variables, the view model and the search bar
 * handler. Both getters only read the fields. Writes go through the abstract setters, which a
 * subclass implements so that each change is marked and a rebind is scheduled. The static bind
 * methods attach to a view that is already inflated, looking up the layout id in
 * KeywordSearchLayoutIds.
 */
package app.databinding.keywordsearch;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.kakao.beauty.taldanor.ui.keyword.search.KeywordSearchLayoutIds;
import com.kakao.beauty.taldanor.ui.keyword.search.bar.SearchBarActions;
import com.kakao.beauty.taldanor.ui.keyword.search.result.KeywordSearchResultViewModel;

/**
 * Abstract base for the keyword search result screen (fragment_keyword_search_result): status-bar
 * spacer, toolbar, the included search bar and the result pager.
 */
public abstract class KeywordSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final KeywordSearchBarBinding keywordSearchBar;

  @NonNull
  public final ViewPager2 keywordSearchResultViewPager;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stays null until setViewModel or setVariable stores a value; getViewModel returns whatever was
   * stored last.
   */
  @Bindable
  protected KeywordSearchResultViewModel viewModel;

  /**
   * Stays null until set, like viewModel; the implementation passes it on to the included search
   * bar.
   */
  @Bindable
  protected SearchBarActions searchBarHandler;

  protected KeywordSearchResultBinding(Object component, View root, int localFieldCount, View divider,
      KeywordSearchBarBinding keywordSearchBar, ViewPager2 keywordSearchResultViewPager, Toolbar toolbar) {
    super(component, root, localFieldCount);
    this.divider = divider;
    this.keywordSearchBar = keywordSearchBar;
    this.keywordSearchResultViewPager = keywordSearchResultViewPager;
    this.toolbar = toolbar;
  }

  @Nullable
  public KeywordSearchResultViewModel getViewModel() {
    return viewModel;
  }

  @Nullable
  public SearchBarActions getSearchBarHandler() {
    return searchBarHandler;
  }

  /**
   * An implementation must store the value, mark it dirty and request a rebind. Assigning the
   * field directly would leave the views unchanged.
   */
  public abstract void setViewModel(@Nullable KeywordSearchResultViewModel viewModel);

  public abstract void setSearchBarHandler(@Nullable SearchBarActions searchBarHandler);

  /**
   * Uses the default component held by DataBindingUtil, so callers need no component of their own.
   */
  public static KeywordSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KeywordSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the layout whose id KeywordSearchLayoutIds
    // supplies.
    return (KeywordSearchResultBinding) bind(component, view, KeywordSearchLayoutIds.fragmentKeywordSearchResultLayout);
  }
}
