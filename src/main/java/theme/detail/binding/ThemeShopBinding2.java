/*
 * Declares the eleven views of a theme shop card and its two bindable variables, a ThemeShop item
 * and a ThemeShopEventListener, plus static inflate methods for the item_theme_shop layout. A
 * subclass locates the views, passes them to the constructor, and implements setItem and
 * setViewModel. Each setter records its value and schedules a rebind.
 */
package theme.detail.binding;

import com.kakao.beauty.taldanor.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.theme.detail.shop.ThemeShopEventListener;

import app.model2.ThemeShop;

public abstract class ThemeShopBinding2 extends ViewDataBinding {
  @Bindable
  protected ThemeShop mItem;

  @Bindable
  protected ThemeShopEventListener mViewModel;

  @NonNull
  public final TextView businessHoursText;

  @NonNull
  public final TextView favoriteCountText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView offDayText;

  @NonNull
  public final TextView reviewCountText;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final TextView reviewPointText;

  @NonNull
  public final ImageView shopImage;

  /**
   * Parameters are assigned to fields by position, so the subclass must pass views in exactly this
   * order; several share the TextView type, and a swap would compile but bind data to the wrong
   * view.
   */
  protected ThemeShopBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView businessHoursText, TextView favoriteCountText, CardView cardView,
      ConstraintLayout rootLayout, TextView locationText, TextView nameText, TextView offDayText,
      TextView reviewCountText, ImageView favoriteIcon, TextView reviewPointText, ImageView shopImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.businessHoursText = businessHoursText;
    this.favoriteCountText = favoriteCountText;
    this.cardView = cardView;
    this.rootLayout = rootLayout;
    this.locationText = locationText;
    this.nameText = nameText;
    this.offDayText = offDayText;
    this.reviewCountText = reviewCountText;
    this.favoriteIcon = favoriteIcon;
    this.reviewPointText = reviewPointText;
    this.shopImage = shopImage;
  }

  @NonNull
  public static ThemeShopBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThemeShopBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_theme_shop and returns its binding. The cast holds only if
    // that layout's binding class extends ThemeShopBinding2. With attachToRoot true the card is
    // added to root immediately.
    return (ThemeShopBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_theme_shop, root, attachToRoot, component);
  }

  /**
   * A subclass implements both setters; setVariable-style callers reach them through the BR ids.
   */
  public abstract void setViewModel(@Nullable ThemeShopEventListener viewModel);

  public abstract void setItem(@Nullable ThemeShop item);
}
