/*
 * Declares the base binding for the time table section, holding its RecyclerView and the bindable
 * view model. The subclass supplies setViewModel, and the static helpers attach an
 * already-inflated view.
 */
package app.reservation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kakao.beauty.taldanor.ui.reservation.request.DataBindingBr;
import com.kakao.beauty.taldanor.ui.reservation.schedule.timetable.ReservationTimeTableViewModel;

public abstract class ReservationTimeTableBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView timeTableList;

  @Bindable
  protected ReservationTimeTableViewModel viewModel;

  protected ReservationTimeTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView timeTableList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeTableList = timeTableList;
  }

  public abstract void setViewModel(@Nullable ReservationTimeTableViewModel viewModel);

  /**
   * Binds an existing view with the default component from DataBindingUtil; no layout is inflated
   * here.
   */
  public static ReservationTimeTableBinding inflate(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReservationTimeTableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by the reservation_time_table layout id and casts it to this type, so
    // the view has to come from that layout.
    return (ReservationTimeTableBinding)bind(component, view, DataBindingBr.reservation_time_table);
  }
}
