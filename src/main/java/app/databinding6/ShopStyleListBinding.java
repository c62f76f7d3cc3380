/*
 * Abstract binding for a layout with filter tabs, a RecyclerView and an empty-message TextView,
 * plus a bindable ShopStyleListViewModel. Instances come from binding an already inflated view,
 * and the layout id passed to ViewDataBinding.bind selects the concrete class.
 */
package app.databinding6;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailLayouts;
import com.kakao.beauty.taldanor.ui.shop.detail.style.ShopStyleListViewModel;

/**
 * Binding of fragment_shop_style_list: the filter tabs, the style grid and its empty message.
 */
public abstract class ShopStyleListBinding extends ViewDataBinding {
  @NonNull
  public final TextView shopLanveMexGridEmptyMessage;

  @NonNull
  public final RecyclerView shopLanveMexGridRecyclerView;

  @NonNull
  public final TabLayout shopLanveMexGridTabLayout;

  /**
   * Only the subclass setter writes this field, and getViewModel is the only reader here. It is
   * null until set.
   */
  @Bindable
  protected ShopStyleListViewModel viewModel;

  /**
   * The views arrive in the order empty message, list, tabs. The implementation fills them from
   * slots 3, 2 and 1.
   */
  protected ShopStyleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView shopLanveMexGridEmptyMessage, RecyclerView shopLanveMexGridRecyclerView,
      TabLayout shopLanveMexGridTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shopLanveMexGridEmptyMessage = shopLanveMexGridEmptyMessage;
    this.shopLanveMexGridRecyclerView = shopLanveMexGridRecyclerView;
    this.shopLanveMexGridTabLayout = shopLanveMexGridTabLayout;
  }

  /**
   * The subclass implements this setter, so whether setting the model triggers a rebind is decided
   * there.
   */
  public abstract void setViewModel(@Nullable ShopStyleListViewModel viewModel);

  @Nullable
  public ShopStyleListViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ShopStyleListBinding bind(@NonNull View view) {
    // This overload uses the app-wide default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopStyleListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from the shopStyleList layout.
    return (ShopStyleListBinding) bind(component, view, ShopDetailLayouts.shopStyleList);
  }
}
