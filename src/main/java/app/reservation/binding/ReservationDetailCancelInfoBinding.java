/*
 * Holds the views of the cancellation include as public fields and keeps the view model for it.
 * ReservationDetailFragmentBindingImpl keeps one of these at binding index 13. On a new view model
 * or a full rebind it passes this binding the view model, and it runs this binding's pass after
 * its own through executeBindingsOn.
 */
package app.reservation.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.reservation.detail.ReservationDetailViewModel;

/**
 * Binding of the cancellation section (include_reservation_detail_cancel_info): cancel date, fee and refunded amount.
 */
public abstract class ReservationDetailCancelInfoBinding extends ViewDataBinding {
  /**
   * The date and the fee each have a title text and a value text: cancelDateTitle goes with
   * cancelDateText, and cancelFeeTitle with cancelFeeText.
   */
  @NonNull
  public final android.widget.TextView cancelDateText;

  @NonNull
  public final android.widget.TextView cancelDateTitle;

  @NonNull
  public final android.widget.TextView cancelFeeText;

  @NonNull
  public final android.widget.TextView cancelFeeTitle;

  /**
   * divider and benefitView are typed only as View, unlike the other fields.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final android.widget.TextView cancelInfoTitleText;

  @NonNull
  public final android.widget.TextView cancelAmountText;

  @NonNull
  public final android.widget.TextView paymentMethodText;

  @NonNull
  public final View benefitView;

  @NonNull
  public final android.widget.TextView noticeText;

  @Bindable
  protected ReservationDetailViewModel mViewModel;

  /**
   * Stores each view unchanged in the field of the same name; _localFieldCount goes to
   * ViewDataBinding as its number of observable slots.
   */
  protected ReservationDetailCancelInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView cancelDateText,
      android.widget.TextView cancelDateTitle,
      android.widget.TextView cancelFeeText,
      android.widget.TextView cancelFeeTitle,
      View divider,
      android.widget.TextView cancelInfoTitleText,
      android.widget.TextView cancelAmountText,
      android.widget.TextView paymentMethodText,
      View benefitView,
      android.widget.TextView noticeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelDateText = cancelDateText;
    this.cancelDateTitle = cancelDateTitle;
    this.cancelFeeText = cancelFeeText;
    this.cancelFeeTitle = cancelFeeTitle;
    this.divider = divider;
    this.cancelInfoTitleText = cancelInfoTitleText;
    this.cancelAmountText = cancelAmountText;
    this.paymentMethodText = paymentMethodText;
    this.benefitView = benefitView;
    this.noticeText = noticeText;
  }

  /**
   * This may receive null from the parent, which forwards whatever view model it holds.
   */
  public abstract void setViewModel(@Nullable ReservationDetailViewModel viewModel);
}
