/*
 * Abstract binding for one row that shows a ReviewSummary in two text views. It declares the item
 * setter for a concrete subclass and inflates ShopDetailLayouts.SHOP_PRICE through the data
 * binding library.
 */
package app.databinding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model2.ReviewSummary;
import com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailLayouts;

public abstract class ShopPriceBinding extends ViewDataBinding {
  @Bindable
  protected ReviewSummary mItem;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  protected ShopPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.priceText = priceText;
  }

  public abstract void setItem(@Nullable ReviewSummary item);

  /**
   * Uses the app-wide default DataBindingComponent, so that adapters requiring one can be found.
   */
  @NonNull
  public static ShopPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, the returned view is not added to root and the caller must attach
   * it.
   */
  @Deprecated
  @NonNull
  public static ShopPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopPriceBinding>inflateInternal(inflater, ShopDetailLayouts.SHOP_PRICE, root, attachToRoot, component);
  }
}
