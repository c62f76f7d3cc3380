package app.databinding.keywordsearch;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kakao.beauty.taldanor.ui.keyword.search.KeywordSearchLayouts;

/**
 * Base binding for the suggest layout, exposing only its RecyclerView.
 */
public abstract class KeywordSearchRecyclerBinding2 extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected KeywordSearchRecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
  }

  @NonNull
  public static KeywordSearchRecyclerBinding2 bind(@NonNull View view) {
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
  public static KeywordSearchRecyclerBinding2 bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from the suggest layout; the cast assumes the binding
    // created for that layout.
    return (KeywordSearchRecyclerBinding2) bind(component, view, KeywordSearchLayouts.fragment_keyword_search_suggest);
  }
}
