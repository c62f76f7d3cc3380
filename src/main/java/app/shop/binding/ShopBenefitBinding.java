/*
 * Holds one ShopBenefit for a benefit layout and inflates that layout through the data binding
 * library. getShopBenefit returns the protected field. The abstract setter leaves dirty-bit
 * tracking and rebinding to the concrete binding.
 */
package app.shop.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resourceids.LayoutIds;

import com.kakao.beauty.model.taldanor.ShopBenefit;

public abstract class ShopBenefitBinding extends ViewDataBinding {
  
  @Bindable
  protected ShopBenefit shopBenefit;
  
  protected ShopBenefitBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  
  @NonNull
  public static ShopBenefitBinding inflate (@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ShopBenefitBinding inflate (@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the layout yields a binding that is not a
    // ShopBenefitBinding.
    return (ShopBenefitBinding)inflateInternal(inflater, LayoutIds.shopBenefitLayout, root, attachToRoot, component);
  }
  
  @Nullable
  
  public ShopBenefit getShopBenefit() {
  
      return shopBenefit;
  
  }

  
  /**
   * Subclasses store the value in shopBenefit and request a rebind; null is accepted.
   */
  public abstract void setShopBenefit(@Nullable ShopBenefit shopBenefit);
  
}
