/*
 * Declares the binding of the schedule screen, exposing its RecyclerView and a nullable view model
 * with an abstract setter. The static bind attaches a binding to a view that is already inflated,
 * looked up by the schedule layout id with the default component.
 */
package app.reservation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kakao.beauty.taldanor.ui.reservation.request.Layouts;
import com.kakao.beauty.taldanor.ui.reservation.schedule.designer.ReservationDesignerScheduleViewModel;

/**
 * Binding of the designers' schedules of a reservation (fragment_reservation_designer_schedule).
 */
public abstract class ReservationDesignerScheduleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected ReservationDesignerScheduleViewModel mViewModel;

  protected ReservationDesignerScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable ReservationDesignerScheduleViewModel viewModel);

  public static ReservationDesignerScheduleBinding bind(@NonNull View view) {
    // The cast relies on the view being the root of Layouts.reservationDesignerSchedule.
    return (ReservationDesignerScheduleBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, Layouts.reservationDesignerSchedule);
  }
}
