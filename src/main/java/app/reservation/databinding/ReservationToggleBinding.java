/*
 * Base of one time-table slot binding: the slot's checked text view, plus the item and the
 * presenter it is bound to, with the setters left to a subclass. inflate creates the view from the
 * layout named by Layouts.reservationTime, using the default component.
 */
package app.reservation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.reservation.request.Layouts;
import schedule.ReservationPresenter;
import schedule.TimeTableItem;

/**
 * Binding of one slot of the reservation time table (item_reservation_time).
 */
public abstract class ReservationToggleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckedTextView timeText;

  @Bindable
  protected TimeTableItem mItem;

  @Bindable
  protected ReservationPresenter mPresenter;

  protected ReservationToggleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckedTextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeText = timeText;
  }

  public abstract void setItem(@Nullable TimeTableItem item);

  public abstract void setPresenter(@Nullable ReservationPresenter presenter);

  @NonNull
  public static ReservationToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params and the caller adds the view
    // itself.
    return ViewDataBinding.<ReservationToggleBinding>inflateInternal(inflater, Layouts.reservationTime, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
