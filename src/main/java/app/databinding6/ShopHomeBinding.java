/*
 * Abstract binding for a shop home layout. It holds fifteen view references and two bindable
 * values: homeState, a ShopDetailEventListener, and summary, a ShopDetail. A subclass constructor
 * supplies the views once and the final fields keep them. The setters for the two values are
 * abstract, so the subclass decides how changes reach the views. inflate builds the concrete
 * binding from the item_shop_home_buttons layout id.
 */
package app.databinding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model2.ShopDetail;
import com.airbnb.lottie.LottieAnimationView;
import com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailLayouts;
import com.kakao.beauty.taldanor.ui.shop.detail.home.ShopDetailEventListener;

/**
 * Binding of item_shop_home_buttons, the share, favourite, reservation and map buttons of the shop
 * home. homeState is the listener, summary the shop.
 */
public abstract class ShopHomeBinding extends ViewDataBinding {
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout badgeLayout;

  @NonNull
  public final TextView subtitleText;

  /**
   * This is Lottie's animation view, held here only as a reference.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView priceText;

  /**
   * Only the subclass setter writes this field. In this class it is read only by getHomeState, and
   * it is null until set.
   */
  @Bindable
  protected ShopDetailEventListener homeState;

  /**
   * The subclass setter writes this field and getSummary returns it. It is null until set.
   */
  @Bindable
  protected ShopDetail summary;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * fifteen view arguments follow in this fixed order, so a caller that swaps two views of the
   * same type would wire the wrong fields.
   */
  protected ShopHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider1, View divider2, View divider3, TextView titleText, ImageView iconImage,
      LinearLayout badgeLayout, TextView subtitleText, LottieAnimationView animationView,
      LinearLayout itemLayout, TextView countText, ImageView arrowImage, LinearLayout footerLayout,
      ImageView thumbImage, LinearLayout bottomLayout, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.badgeLayout = badgeLayout;
    this.subtitleText = subtitleText;
    this.animationView = animationView;
    this.itemLayout = itemLayout;
    this.countText = countText;
    this.arrowImage = arrowImage;
    this.footerLayout = footerLayout;
    this.thumbImage = thumbImage;
    this.bottomLayout = bottomLayout;
    this.priceText = priceText;
  }

  /**
   * The subclass implements this setter and controls the dirty bits and rebind requests.
   */
  public abstract void setHomeState(@Nullable ShopDetailEventListener homeState);

  @Nullable
  public ShopDetailEventListener getHomeState() {
    return homeState;
  }

  /**
   * This is abstract, like setHomeState. Calling it only stores and propagates the value in the
   * way the subclass defines.
   */
  public abstract void setSummary(@Nullable ShopDetail summary);

  @Nullable
  public ShopDetail getSummary() {
    return summary;
  }

  @NonNull
  public static ShopHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id decides which concrete ShopHomeBinding is created.
    return ViewDataBinding.<ShopHomeBinding>inflateInternal(inflater, ShopDetailLayouts.item_shop_home_buttons, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
