/*
 * Exposes the fragment container and the list of the designer home layout plus a bindable view
 * model, and binds an already inflated view through the data binding library using the home layout
 * id.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import app.resourceids.LayoutIds;
import com.kakao.beauty.taldanor.ui.designer.detail.home.DesignerHomeViewModel;

public abstract class DesignerHomeBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stored by the subclass's setViewModel; no view in this class reads it.
   */
  @Bindable
  protected DesignerHomeViewModel mViewModel;

  protected DesignerHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable DesignerHomeViewModel viewModel);

  /**
   * Uses the library's default component, and the view must come from the home layout.
   */
  public static DesignerHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DesignerHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DesignerHomeBinding)bind(component, view, LayoutIds.designerHome);
  }
}
