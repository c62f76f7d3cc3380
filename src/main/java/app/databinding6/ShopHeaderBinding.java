/*
 * Abstract binding for the shop header layout, holding nine view references: eight plain header
 * views and a rating bar. It declares no bindable variables and only gives typed access to views
 * once inflate has built it from ShopDetailLayouts.shopHeader.
 */
package app.databinding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailLayouts;

public abstract class ShopHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View headerOne;

  @NonNull
  public final View headerTwo;

  @NonNull
  public final View headerThree;

  @NonNull
  public final View headerFour;

  @NonNull
  public final View headerFive;

  @NonNull
  public final View headerSix;

  @NonNull
  public final View headerSeven;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final View headerEight;

  /**
   * Stores each argument as-is; the subclass chooses which mapped view goes to which field, so
   * this order must match its super call.
   */
  protected ShopHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerOne, View headerTwo, View headerThree, View headerFour, View headerFive,
      View headerSix, View headerSeven, AppCompatRatingBar ratingBar, View headerEight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerOne = headerOne;
    this.headerTwo = headerTwo;
    this.headerThree = headerThree;
    this.headerFour = headerFour;
    this.headerFive = headerFive;
    this.headerSix = headerSix;
    this.headerSeven = headerSeven;
    this.ratingBar = ratingBar;
    this.headerEight = headerEight;
  }

  @NonNull
  public static ShopHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; when attachToRoot is true, the inflated view
    // is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopHeaderBinding>inflateInternal(inflater, ShopDetailLayouts.shopHeader, root, attachToRoot, component);
  }
}
