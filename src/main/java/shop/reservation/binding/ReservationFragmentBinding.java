/*
 * Abstract data-binding base for the reservation fragment layout, holding two bindable variables
 * that subclasses set and the getters read back. The inflate methods load the layout and cast the
 * result to this type.
 */
package shop.reservation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model2.ReservationTime;

public abstract class ReservationFragmentBinding extends ViewDataBinding {

    /**
     * Both fields are written only by subclass setters and read back by the getters.
     */
    @Bindable protected Boolean checked;
    @Bindable protected ReservationTime schedule;

    protected ReservationFragmentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static ReservationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReservationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds only if the layout's generated binding extends this class.
        return (ReservationFragmentBinding)inflateInternal(inflater, com.kakao.beauty.taldanor.ui.shop.reservation.ReservationLayouts.RESERVATION_FRAGMENT, root, attachToRoot, bindingComponent);
    }

    /**
     * Subclasses store the value, mark their own dirty bit and request a rebind.
     */
    public abstract void setChecked(@Nullable Boolean checked);
    public abstract void setSchedule(@Nullable ReservationTime schedule);


  @Nullable
  public Boolean getChecked() {
    return checked;
  }

  @Nullable
  public ReservationTime getSchedule() {
    return schedule;
  }
}
