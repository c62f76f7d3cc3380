/*
 * Declares the binding for a style list screen with an empty-state TextView, a RecyclerView and a
 * TabLayout, plus a bindable view model set through an abstract setter. bind attaches to an
 * already inflated view, using the default component unless one is passed in.
 */
package app.databinding4;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import app.resourceids.LayoutIds;
import com.kakao.beauty.taldanor.ui.designer.detail.style.DesignerStyleListViewModel;

public abstract class DesignerStyleListBinding extends ViewDataBinding {

  @NonNull public final TextView emptyView;

  @NonNull public final RecyclerView styleList;

  @NonNull public final TabLayout tabs;

  /**
   * The view model is held only as a bindable variable; this class reads it nowhere.
   */
  @Bindable protected DesignerStyleListViewModel viewModel;

  protected DesignerStyleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView, RecyclerView styleList, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.styleList = styleList;
    this.tabs = tabs;
  }

  public abstract void setViewModel(@Nullable DesignerStyleListViewModel viewModel);

  public static DesignerStyleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DesignerStyleListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view belonging to the designer style list layout.
    return (DesignerStyleListBinding) bind(bindingComponent, view, LayoutIds.designerStyleList);
  }
}
