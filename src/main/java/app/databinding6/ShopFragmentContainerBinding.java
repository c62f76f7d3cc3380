/*
 * Abstract binding for a layout that holds a RecyclerView and binds no variables. It is obtained
 * by binding an already inflated view rather than by inflating one.
 */
package app.databinding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailLayouts;

/**
 * Binding of the shop home tab: a frame holding the home list. No variables.
 */
public abstract class ShopFragmentContainerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView shopHomeRecyclerView;

  protected ShopFragmentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView shopHomeRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shopHomeRecyclerView = shopHomeRecyclerView;
  }

  public static ShopFragmentContainerBinding bind(@NonNull View view) {
    // This overload uses the app-wide default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopFragmentContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from the layout id, so the cast succeeds only for a view
    // inflated from fragment_shop_home.
    return (ShopFragmentContainerBinding)bind(component, view, ShopDetailLayouts.fragment_shop_home);
  }
}
