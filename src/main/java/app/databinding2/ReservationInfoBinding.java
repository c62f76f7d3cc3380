/*
 * Holds references to the views of a reservation layout (eight text views and a guideline) plus
 * one bindable Reservation. A subclass supplies setReservation and fills those views when its
 * bindings run. ReviewWriteBindingImpl embeds one of these and passes it the current value of
 * viewModel.reservation.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.model.taldanor.Reservation;

public abstract class ReservationInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView shopNameText;

  @NonNull
  public final TextView menuText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView staffText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView memoText;

  @NonNull
  public final Guideline contentGuideline;

  @Bindable
  protected Reservation reservation;

  /**
   * Takes views the subclass has already located and stores each one in its final field. The first
   * three arguments go unchanged to ViewDataBinding.
   */
  protected ReservationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView shopNameText, TextView menuText, TextView priceText, TextView staffText,
      TextView dateText, TextView timeText, TextView statusText, TextView memoText,
      Guideline contentGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shopNameText = shopNameText;
    this.menuText = menuText;
    this.priceText = priceText;
    this.staffText = staffText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.statusText = statusText;
    this.memoText = memoText;
    this.contentGuideline = contentGuideline;
  }

  public abstract void setReservation(@Nullable Reservation reservation);
}
