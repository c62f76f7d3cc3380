/*
 * Holds the included shop-detail binding together with the ShopListener handler and the Shop that
 * a containing layout binds. The included binding is fixed at construction and public, so callers
 * can reach the child binding directly.
 */
package app.shop.binding;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.resourceids.ShopListener;

import com.kakao.beauty.model.taldanor.Shop;

public abstract class ShopHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AbstractShopDetailBinding includedBinding;
  
  @Bindable
  protected ShopListener handler;
  
  @Bindable
  protected Shop shop;
  
  protected ShopHeaderBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount, AbstractShopDetailBinding includedBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedBinding = includedBinding;
  }
  
}
