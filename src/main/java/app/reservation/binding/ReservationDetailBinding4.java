/*
 * Holds the views of the reservation summary include as public fields and keeps the view model for
 * it. ReservationDetailFragmentBindingImpl keeps one of these at binding index 9. On a new view
 * model or a full rebind it passes this binding the view model through setViewModel, then runs it
 * through executeBindingsOn.
 */
package app.reservation.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.reservation.detail.ReservationDetailViewModel;

/**
 * Binding of the reservation summary section (include_reservation_detail_default_info): date, menu, shop and designer rows.
 */
public abstract class ReservationDetailBinding4 extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView designerNameText;

  @NonNull
  public final android.widget.ImageView designerArrowImage;

  @NonNull
  public final android.widget.TextView designerRow;

  /**
   * cancelPolicyLabel, couponText, shopNameText and designerDivider are typed only as View, so
   * code using them gets only View methods unless it casts.
   */
  @NonNull
  public final View cancelPolicyLabel;

  @NonNull
  public final android.widget.TextView dateText;

  @NonNull
  public final View couponText;

  @NonNull
  public final android.widget.TextView priceLabel;

  @NonNull
  public final View shopNameText;

  @NonNull
  public final android.widget.TextView menuNameText;

  @NonNull
  public final View designerDivider;

  @NonNull
  public final android.widget.TextView usedCouponNameText;

  @Bindable
  protected ReservationDetailViewModel mViewModel;

  /**
   * Stores each resolved view, unchanged, in the field of the same name; _localFieldCount goes to
   * ViewDataBinding as the number of observable slots.
   */
  protected ReservationDetailBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView designerNameText,
      android.widget.ImageView designerArrowImage,
      android.widget.TextView designerRow,
      View cancelPolicyLabel,
      android.widget.TextView dateText,
      View couponText,
      android.widget.TextView priceLabel,
      View shopNameText,
      android.widget.TextView menuNameText,
      View designerDivider,
      android.widget.TextView usedCouponNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.designerNameText = designerNameText;
    this.designerArrowImage = designerArrowImage;
    this.designerRow = designerRow;
    this.cancelPolicyLabel = cancelPolicyLabel;
    this.dateText = dateText;
    this.couponText = couponText;
    this.priceLabel = priceLabel;
    this.shopNameText = shopNameText;
    this.menuNameText = menuNameText;
    this.designerDivider = designerDivider;
    this.usedCouponNameText = usedCouponNameText;
  }

  /**
   * The parent may pass null here, since it forwards whatever view model it holds.
   */
  public abstract void setViewModel(@Nullable ReservationDetailViewModel viewModel);
}
