/*
 * Base of the request button binding: it keeps the layout's one button as a non-null field and the
 * view model as a @Bindable field, and leaves setViewModel and the binding pass to a subclass.
 */
package app.reservation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.kakao.beauty.taldanor.ui.reservation.request.ReservationRequestViewModel;

/**
 * Binding of the request button of the reservation request (include_reservation_request_button).
 */
public abstract class ReservationRequestButtonBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton requestButton;

  @Bindable
  protected ReservationRequestViewModel mViewModel;

  protected ReservationRequestButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton requestButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.requestButton = requestButton;
  }

  /**
   * Implementations store the view model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable ReservationRequestViewModel viewModel);
}
