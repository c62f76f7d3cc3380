/*
 * Abstract binding exposing a single RecyclerView from the shop list layout, obtained by calling
 * bind on an existing view against ShopDetailLayouts.shopList rather than by inflating.
 */
package app.databinding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailLayouts;

public abstract class ShopListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  protected ShopListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public static ShopListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from that layout.
    return (ShopListBinding)bind(component, view, ShopDetailLayouts.shopList);
  }
}
