/*
 * Base of the menu card binding. It holds the seven text views of the layout as non-null final
 * fields, and the view model the card is bound to. A subclass supplies setRequestData and the
 * binding pass. The static bind attaches to a view already inflated from the layout, so callers
 * reach the views through the fields and push data through the setter.
 */
package app.reservation.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.reservation.request.Layouts;
import com.kakao.beauty.taldanor.ui.reservation.schedule.menu.ReservationMenuViewModel;

/**
 * Binding of the chosen menu of a reservation (fragment_reservation_menu): menu name, shop,
 * sales price and the extra price of the chosen option.
 */
public abstract class ReservationMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView extraPriceText;

  @NonNull
  public final TextView extraPriceLabel;

  @NonNull
  public final TextView menuNameText;

  @NonNull
  public final TextView menuCaptionText;

  @NonNull
  public final TextView salesPriceText;

  @NonNull
  public final TextView shopIdText;

  @NonNull
  public final TextView menuNoteText;

  @Bindable
  protected ReservationMenuViewModel mRequestData;

  protected ReservationMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView extraPriceText, TextView extraPriceLabel, TextView menuNameText,
      TextView menuCaptionText, TextView salesPriceText, TextView shopIdText,
      TextView menuNoteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extraPriceText = extraPriceText;
    this.extraPriceLabel = extraPriceLabel;
    this.menuNameText = menuNameText;
    this.menuCaptionText = menuCaptionText;
    this.salesPriceText = salesPriceText;
    this.shopIdText = shopIdText;
    this.menuNoteText = menuNoteText;
  }

  public abstract void setRequestData(@Nullable ReservationMenuViewModel requestData);

  public static ReservationMenuBinding bind(@NonNull View view) {
    // The view must be the root of the layout named by Layouts.reservationMenu, and the cast
    // assumes the returned binding is of this type.
    return (ReservationMenuBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, Layouts.reservationMenu);
  }
}
