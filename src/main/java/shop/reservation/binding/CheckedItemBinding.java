/*
 * Declares the binding for a checkable list item that carries a reservation date plus selected and
 * enabled flags, and exposes its one checked text view. Subclasses supply the three setters, which
 * store into the protected bindable fields that the getters read back. Both inflate overloads end
 * in inflateInternal with the CHECKED_ITEM layout; the short form passes the default binding
 * component.
 */
package shop.reservation.binding;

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
import com.kakao.beauty.taldanor.ui.shop.reservation.ReservationLayouts;

public abstract class CheckedItemBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatCheckedTextView checkedText;
  @Bindable
  protected ReservationDate menuItem;
  @Bindable
  protected Boolean selected;
  @Bindable
  protected Boolean enabled;

  protected CheckedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckedTextView checkedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedText = checkedText;
  }

  @NonNull
  public static CheckedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component held as default by DataBindingUtil, which stays null unless the
    // app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setItem(@Nullable ReservationDate menuItem);

  public abstract void setSelected(@Nullable Boolean selected);

  @NonNull
  @Deprecated
  public static CheckedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the CHECKED_ITEM layout and returns the binding created for it,
    // cast to this type.
    return ViewDataBinding.<CheckedItemBinding>inflateInternal(inflater,
        ReservationLayouts.CHECKED_ITEM, root, attachToRoot, component);
  }

  public abstract void setEnabled(@Nullable Boolean enabled);


  @Nullable
  public ReservationDate getItem() {
    return menuItem;
  }

  @Nullable
  public Boolean getSelected() {
    return selected;
  }

  @Nullable
  public Boolean getEnabled() {
    return enabled;
  }
}
