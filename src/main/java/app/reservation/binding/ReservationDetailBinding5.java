/*
 * Holds the views of the payment include as public fields and keeps the view model for it.
 * ReservationDetailFragmentBindingImpl keeps one of these at binding index 11. On a new view model
 * or a full rebind (mask 0x18) it passes its view model here, then runs this binding's own pass
 * with executeBindingsOn.
 */
package app.reservation.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.reservation.detail.ReservationDetailViewModel;

/**
 * Binding of the payment section (include_reservation_detail_payment_info): prices, coupons, payment method and the cash receipt button.
 */
public abstract class ReservationDetailBinding5 extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cashReceiptButton;

  @NonNull
  public final android.widget.TextView paymentPriceText;

  @NonNull
  public final android.widget.TextView paymentPriceLabel;

  /**
   * There are two coupon rows, each with a name text and a second text: firstCouponNameText goes
   * with firstCouponText, and secondCouponNameText with secondCouponText. They are fixed fields,
   * not a list.
   */
  @NonNull
  public final android.widget.TextView firstCouponNameText;

  @NonNull
  public final android.widget.TextView firstCouponText;

  @NonNull
  public final android.widget.TextView shopEventPriceText;

  @NonNull
  public final android.widget.TextView shopEventTypeText;

  @NonNull
  public final android.widget.TextView normalPriceText;

  @NonNull
  public final android.widget.TextView paymentMethodLabel;

  /**
   * This is the only field here typed only as View; all the others are TextViews.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final android.widget.TextView paymentTitle;

  @NonNull
  public final android.widget.TextView paymentMethodText;

  @NonNull
  public final android.widget.TextView secondCouponNameText;

  @NonNull
  public final android.widget.TextView secondCouponText;

  @NonNull
  public final android.widget.TextView hairLengthExtraPriceText;

  @NonNull
  public final android.widget.TextView hairLengthExtraLabel;

  /**
   * This field is named viewModel, while ReservationDetailBinding4 and the cancel info bindings
   * name theirs mViewModel, so a subclass must use this name.
   */
  @Bindable
  protected ReservationDetailViewModel viewModel;

  /**
   * Parameters arrive in the order the subclass resolves them, and each is stored unchanged in the
   * field of the same name; _localFieldCount goes to ViewDataBinding as the number of observable
   * slots.
   */
  protected ReservationDetailBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView cashReceiptButton,
      android.widget.TextView paymentPriceText,
      android.widget.TextView paymentPriceLabel,
      android.widget.TextView firstCouponNameText,
      android.widget.TextView firstCouponText,
      android.widget.TextView shopEventPriceText,
      android.widget.TextView shopEventTypeText,
      android.widget.TextView normalPriceText,
      android.widget.TextView paymentMethodLabel,
      View divider,
      android.widget.TextView paymentTitle,
      android.widget.TextView paymentMethodText,
      android.widget.TextView secondCouponNameText,
      android.widget.TextView secondCouponText,
      android.widget.TextView hairLengthExtraPriceText,
      android.widget.TextView hairLengthExtraLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashReceiptButton = cashReceiptButton;
    this.paymentPriceText = paymentPriceText;
    this.paymentPriceLabel = paymentPriceLabel;
    this.firstCouponNameText = firstCouponNameText;
    this.firstCouponText = firstCouponText;
    this.shopEventPriceText = shopEventPriceText;
    this.shopEventTypeText = shopEventTypeText;
    this.normalPriceText = normalPriceText;
    this.paymentMethodLabel = paymentMethodLabel;
    this.divider = divider;
    this.paymentTitle = paymentTitle;
    this.paymentMethodText = paymentMethodText;
    this.secondCouponNameText = secondCouponNameText;
    this.secondCouponText = secondCouponText;
    this.hairLengthExtraPriceText = hairLengthExtraPriceText;
    this.hairLengthExtraLabel = hairLengthExtraLabel;
  }

  /**
   * The parent may pass null, since it forwards whatever view model it holds.
   */
  public abstract void setViewModel(@Nullable ReservationDetailViewModel viewModel);
}
