/*
 * Gives the result list screen typed references to its tab row and its pager of result lists. It
 * declares no bindable variables, so the binding only locates views. bind attaches to an inflated
 * view using the layout id from KeywordSearchLayoutIds.
 */
package app.databinding.keywordsearch;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.kakao.beauty.taldanor.ui.keyword.search.KeywordSearchLayoutIds;

/**
 * Abstract base for the result list screen (fragment_keyword_search_result_list): the tab row
 * and the pager of result lists. It has no variables.
 */
public abstract class KeywordSearchResultListBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout keywordSearchResultListTabLayout;

  @NonNull
  public final ViewPager2 keywordSearchResultListViewPager;

  /**
   * The subclass supplies both views, taken from the slots that mapBindings fills.
   */
  protected KeywordSearchResultListBinding(Object component, View root, int localFieldCount,
      TabLayout keywordSearchResultListTabLayout, ViewPager2 keywordSearchResultListViewPager) {
    super(component, root, localFieldCount);
    this.keywordSearchResultListTabLayout = keywordSearchResultListTabLayout;
    this.keywordSearchResultListViewPager = keywordSearchResultListViewPager;
  }

  public static KeywordSearchResultListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KeywordSearchResultListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is the one named by this id.
    return (KeywordSearchResultListBinding) bind(component, view, KeywordSearchLayoutIds.fragmentKeywordSearchResultListLayout);
  }
}
