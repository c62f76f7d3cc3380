/*
 * Declares a binding that stores one nullable title string and a factory that inflates its layout
 * into the concrete binding. Subclasses implement setTitle to store the value and schedule the
 * view update, and getTitle returns whatever was last stored.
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

import com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailLayouts;

/**
 * Binding of item_shop_contents_empty_message: the root text view shows title.
 */
public abstract class ShopTitleBinding extends ViewDataBinding {
  @Bindable
  protected String mTitle;

  protected ShopTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ShopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false the view only takes its layout
    // parameters from root and is not added to it.
    return ViewDataBinding.<ShopTitleBinding>inflateInternal(inflater, ShopDetailLayouts.item_shop_contents_empty_message, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
