/*
 * Abstract binding for the schedule section. It exposes a header, month and day titles, day and
 * time lists, a footer text and two dividers, plus a bindable view model that setViewModel stores
 * and getViewModel returns.
 */
package shop.reservation.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kakao.beauty.taldanor.ui.shop.reservation.ReservationLayouts;
import com.kakao.beauty.taldanor.ui.shop.reservation.schedule.ShopReservationScheduleViewModel;

public abstract class ShopReservationScheduleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dayList;

  @NonNull
  public final AppCompatTextView dayTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final View header;

  @NonNull
  public final AppCompatTextView monthTitle;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final RecyclerView timeList;

  /**
   * Only a subclass's setViewModel assigns this field. getViewModel returns it as is, and it may
   * be null.
   */
  @Bindable
  protected ShopReservationScheduleViewModel mViewModel;

  /**
   * The views arrive as header, time list, month title, divider, day title, day list, footer text,
   * bottom divider, and a subclass must pass them in this order.
   */
  protected ShopReservationScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View header, RecyclerView timeList, AppCompatTextView monthTitle, View divider,
      AppCompatTextView dayTitle, RecyclerView dayList, AppCompatTextView footerText,
      View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.timeList = timeList;
    this.monthTitle = monthTitle;
    this.divider = divider;
    this.dayTitle = dayTitle;
    this.dayList = dayList;
    this.footerText = footerText;
    this.bottomDivider = bottomDivider;
  }

  public abstract void setViewModel(@Nullable ShopReservationScheduleViewModel viewModel);

  /**
   * Uses the default binding component, then delegates to the two-argument overload.
   */
  public static ShopReservationScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopReservationScheduleBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from the schedule layout whose ID is passed here.
    return (ShopReservationScheduleBinding)bind(bindingComponent, view, ReservationLayouts.schedule);
  }

  @Nullable
  public ShopReservationScheduleViewModel getViewModel() {
    return mViewModel;
  }
}
