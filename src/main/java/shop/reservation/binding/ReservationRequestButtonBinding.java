/*
 * Declares the binding for the reservation request button block: the button, a title and a
 * description text, plus a bindable ScheduleCallbacks slot named viewModel. Subclasses implement
 * setMenuItem, which fills that slot.
 */
package shop.reservation.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import callback.ScheduleCallbacks;

public abstract class ReservationRequestButtonBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton requestButton;
  /**
   * Written only through setMenuItem; no getter is declared for it.
   */
  @Bindable
  protected ScheduleCallbacks viewModel;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView descriptionText;

  protected ReservationRequestButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      MaterialButton requestButton, AppCompatTextView titleText, AppCompatTextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.requestButton = requestButton;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  /**
   * The implementation stores the value in viewModel and schedules a rebind.
   */
  public abstract void setMenuItem(@Nullable ScheduleCallbacks menuItem);

}
