package app.reservation.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model2.MenuEntry;

/**
 * Binding of the event card of the reservation request (include_reservation_event): the period in
 * which the menu's event price applies.
 */
public abstract class ItemCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView periodText;

  @Bindable
  protected MenuEntry.ShopPeriod mItem;

  protected ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView periodText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.periodText = periodText;
  }

  public abstract void setItem(@Nullable MenuEntry.ShopPeriod item);
}
