/*
 * Declares the keyword search home layout binding: an included base layout, a container for a
 * child fragment and a list, plus a view model whose wiring into these views is left to the
 * subclass through setViewModel. Instances come from bind on an already inflated view.
 */
package app.databinding.keywordsearch;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import app.resourceids.LayoutIds;
import com.kakao.beauty.taldanor.ui.keyword.search.home.KeywordSearchHomeViewModel;

public abstract class KeywordSearchHomeBinding extends ViewDataBinding {
  /**
   * Binding of an included layout, so its views are reached through it rather than held directly.
   */
  @NonNull
  public final KeywordSearchHomeBaseBinding baseLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns it, or null until it is set.
   */
  @Bindable
  protected KeywordSearchHomeViewModel viewModel;

  protected KeywordSearchHomeBinding(Object component, View root, int localFieldCount, KeywordSearchHomeBaseBinding baseLayout, FragmentContainerView fragmentContainer, RecyclerView recyclerView) {
    super(component, root, localFieldCount);
    this.baseLayout = baseLayout;
    this.fragmentContainer = fragmentContainer;
    this.recyclerView = recyclerView;
  }

  @Deprecated
  public static KeywordSearchHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (KeywordSearchHomeBinding) ViewDataBinding.bind(component, view, LayoutIds.keywordSearchHome);
  }

  public static KeywordSearchHomeBinding bind(@NonNull View view) {
    // Uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setViewModel(@Nullable KeywordSearchHomeViewModel viewModel);

  @Nullable
  public KeywordSearchHomeViewModel getViewModel() {
    return viewModel;
  }
}
