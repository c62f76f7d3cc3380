/*
 * Declares the binding for one selectable date item: a checked text view plus three nullable
 * variables, a ReservationDate and two Boolean flags, each with an abstract setter. Instances come
 * from inflate, which passes the date-item layout and the default binding component to the shared
 * inflation path.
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

import app.model2.ReservationDate;
import com.kakao.beauty.taldanor.ui.reservation.request.Layouts;

/**
 * Binding of one date of the reservation date strip (item_reservation_date): the date (x), its
 * checked state and whether it is the first date.
 */
public abstract class FilterItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckedTextView checkedText;

  @Bindable
  protected ReservationDate mX;

  /**
   * Boxed Boolean, so besides true and false the flag may be null; how null is shown depends on
   * the subclass.
   */
  @Bindable
  protected Boolean mFlagA;

  @Bindable
  protected Boolean mFlagB;

  protected FilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckedTextView checkedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedText = checkedText;
  }

  public abstract void setX(@Nullable ReservationDate x);

  public abstract void setFlagA(@Nullable Boolean flagA);

  public abstract void setFlagB(@Nullable Boolean flagB);

  /**
   * root and attachToRoot are passed through to the inflation unchanged.
   */
  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FilterItemBinding>inflateInternal(inflater, Layouts.reservationDateItem, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
