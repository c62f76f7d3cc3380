/*
 * Declares the binding for a designer menu card: a card view and a name text, plus bindable slots
 * for the click listener, the reservation summary shown on the card and a selected flag.
 * Subclasses implement the setters and drive the views, while the getters only read the protected
 * fields back. Inflation goes through inflateInternal with the MENU_CARD layout.
 */
package shop.reservation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.kakao.beauty.taldanor.ui.shop.reservation.ReservationLayouts;
import com.kakao.beauty.taldanor.ui.shop.reservation.menu.MenuEventListener;

import app.model2.DesignerSummary;

public abstract class MenuCardBinding extends ViewDataBinding {

  @NonNull
  public final MaterialCardView cardView;
  @Bindable
  protected MenuEventListener menuItem;
  @Bindable
  protected DesignerSummary.ReservationSummary menuData;
  @Bindable
  protected Boolean selected;
  @NonNull
  public final AppCompatTextView nameText;

  protected MenuCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, AppCompatTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.nameText = nameText;
  }

  @NonNull
  public static MenuCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates MENU_CARD and hands back its binding object cast to this type.
    return ViewDataBinding.<MenuCardBinding>inflateInternal(inflater,
        ReservationLayouts.MENU_CARD, root, attachToRoot,
        component);
  }

  public abstract void setMenuData(@Nullable DesignerSummary.ReservationSummary menuData);

  public abstract void setSelected(@Nullable Boolean selected);


  @Nullable
  public DesignerSummary.ReservationSummary getMenuData() {
    return menuData;
  }

  @Nullable
  public Boolean getSelected() {
    return selected;
  }
}
