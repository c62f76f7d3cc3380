package app.databinding.keywordsearch;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.kakao.beauty.taldanor.ui.keyword.search.KeywordSearchLayouts;
import com.kakao.beauty.taldanor.ui.keyword.search.result.list.shop.KeywordSearchShopListViewModel;

/**
 * Base binding for the shop list layout. It exposes the mapped views and holds the bindable view
 * model, which the concrete binding sets through setViewModel.
 */
public abstract class KeywordSearchShopListBinding extends ViewDataBinding {
  @NonNull
  public final View contentView;

  @NonNull
  public final KeywordSearchBaseBinding loadingBinding;

  @NonNull
  public final RecyclerView shopRecycler;

  @NonNull
  public final TabLayout tabs;

  @Bindable
  protected KeywordSearchShopListViewModel viewModel;

  /**
   * Stores the views taken from the layout; each field is final and fixed for the lifetime of the
   * binding.
   */
  protected KeywordSearchShopListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, KeywordSearchBaseBinding loadingBinding, RecyclerView shopRecycler,
      TabLayout tabs, View contentView) {
    super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    this.loadingBinding = loadingBinding;
    this.shopRecycler = shopRecycler;
    this.tabs = tabs;
    this.contentView = contentView;
  }

  @NonNull
  public final AppCompatTextView titleText;

  @Nullable
  public KeywordSearchShopListViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable KeywordSearchShopListViewModel viewModel);

  @NonNull
  public static KeywordSearchShopListBinding bind(@NonNull View view) {
    // Uses the component set as the default on DataBindingUtil, which may be null.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent because
   * it is used in Data Binding-generated classes and Data Binding does not depend
   * on the library
   * containing DataBindingComponent. This allows Application classes to
   * implement
   * DataBindingComponent without having to add Data Binding as a dependency to
   * the
   * implementation project.
   */
  @Deprecated
  @NonNull
  public static KeywordSearchShopListBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from the shop list layout; the cast assumes the binding
    // created for that layout.
    return (KeywordSearchShopListBinding) bind(component, view, KeywordSearchLayouts.fragment_keyword_search_shop_list);
  }
}
