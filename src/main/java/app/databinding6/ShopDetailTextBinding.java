/*
 * Abstract binding for a layout whose root view shows one OperatingDay. It holds the bindable
 * item, leaves setItem to a subclass, and creates instances through the data binding library from
 * a ShopDetailLayouts id.
 */
package app.databinding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model2.OperatingDay;
import com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailLayouts;

/**
 * Binding of item_shop_operating_day: the root text view shows one operating day (item).
 */
public abstract class ShopDetailTextBinding extends ViewDataBinding {
  /**
   * The subclass setter writes this field. It is null until setItem runs, and the adapter receives
   * it as it is.
   */
  @Bindable
  protected OperatingDay mItem;

  protected ShopDetailTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable OperatingDay item);

  @Nullable
  public OperatingDay getItem() {
    return mItem;
  }

  @NonNull
  public static ShopDetailTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id passed here selects the concrete binding class that is returned.
    return ViewDataBinding.<ShopDetailTextBinding>inflateInternal(inflater, ShopDetailLayouts.item_shop_operating_day, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
