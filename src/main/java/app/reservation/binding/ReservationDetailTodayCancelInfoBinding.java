/*
 * Gives typed access to the views of a notice with three numbered rows, each a text paired with an
 * icon, and carries the reservation detail view model they read. A concrete subclass passes the
 * six views into the constructor and implements the model setter.
 */
package app.reservation.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.reservation.detail.ReservationDetailViewModel;

/**
 * Binding of the same-day cancellation notice (include_reservation_detail_today_cancel_more_info): three icon and text rows.
 */
public abstract class ReservationDetailTodayCancelInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cancelInfoFirstText;

  @NonNull
  public final android.widget.ImageView cancelInfoFirstIcon;

  @NonNull
  public final android.widget.TextView cancelInfoSecondText;

  @NonNull
  public final android.widget.ImageView cancelInfoSecondIcon;

  @NonNull
  public final android.widget.TextView cancelInfoThirdText;

  @NonNull
  public final android.widget.ImageView cancelInfoThirdIcon;

  @Bindable
  protected ReservationDetailViewModel viewModel;

  protected ReservationDetailTodayCancelInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView cancelInfoFirstText,
      android.widget.ImageView cancelInfoFirstIcon,
      android.widget.TextView cancelInfoSecondText,
      android.widget.ImageView cancelInfoSecondIcon,
      android.widget.TextView cancelInfoThirdText,
      android.widget.ImageView cancelInfoThirdIcon) {
    // The base class must be built first; only then are the final view fields assigned, each
    // exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelInfoFirstText = cancelInfoFirstText;
    this.cancelInfoFirstIcon = cancelInfoFirstIcon;
    this.cancelInfoSecondText = cancelInfoSecondText;
    this.cancelInfoSecondIcon = cancelInfoSecondIcon;
    this.cancelInfoThirdText = cancelInfoThirdText;
    this.cancelInfoThirdIcon = cancelInfoThirdIcon;
  }

  public abstract void setViewModel(@Nullable ReservationDetailViewModel viewModel);
}
