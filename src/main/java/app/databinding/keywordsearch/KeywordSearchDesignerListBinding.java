/*
 * Binds the designer search result layout, which holds an empty-state text, a result list and an
 * included loading layout, to a view model that a subclass pushes into those views. Callers get an
 * instance through bind on an already inflated view. The concrete subclass decides how the view
 * model's values reach the views.
 */
package app.databinding.keywordsearch;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resourceids.LayoutIds;
import com.kakao.beauty.taldanor.ui.keyword.search.result.list.designer.KeywordSearchDesignerListViewModel;

public abstract class KeywordSearchDesignerListBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setViewModel; getViewModel returns whatever was last set, or
   * null before any call.
   */
  @Bindable
  protected KeywordSearchDesignerListViewModel viewModel;

  @NonNull
  public final AppCompatTextView emptyTextView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Binding of the included loading layout; its root view is reached through getRoot() rather than
   * held here.
   */
  @NonNull
  public final DesignerKeywordLoadingBindingBase loadingLayout;

  protected KeywordSearchDesignerListBinding(Object component, View root,
      int localFieldCount, AppCompatTextView emptyTextView, DesignerKeywordLoadingBindingBase loadingLayout, RecyclerView recyclerView) {
    super(component, root, localFieldCount);
    this.emptyTextView = emptyTextView;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
  }

  @Deprecated
  public static KeywordSearchDesignerListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (KeywordSearchDesignerListBinding) ViewDataBinding.bind(component, view, LayoutIds.keywordSearchDesignerList);
  }

  public static KeywordSearchDesignerListBinding bind(@NonNull View view) {
    // Falls back to the process-wide default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public KeywordSearchDesignerListViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable KeywordSearchDesignerListViewModel viewModel);
}
