/*
 * Declares the option-group row: the fixed views it exposes, the included product-detail binding,
 * and five bindable variables. These are the group, the chosen option, a click listener, an
 * adapter callback and a selection flag. The concrete subclass fills the view fields from mapped
 * slots and implements the setters. Only listener has no abstract setter here; the subclass adds
 * setListener itself. The inflate methods build the binding from LayoutIds.extraChargeOptions.
 */
package app.extracharge.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kakao.beauty.taldanor.ui.component.menu.reservation.internal.ExtraChargeOptionChoiceAdapter;
import com.kakao.beauty.model.taldanor.ExtraChargeOption;

import app.resourceids.LayoutIds;
import app.MenuEventListener;
import app.model2.MenuEntry2;

public abstract class ExtraChargeOptionsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;

  /**
   * A nested binding for the included layout rather than a view; it receives the group and
   * listener during binding.
   */
  @NonNull
  public final ProductDetailBinding componentMenu;

  @NonNull
  public final View divider;

  /**
   * The subclass passes this to bindExpandState with the selection flag and whether the group has
   * any options.
   */
  @NonNull
  public final LinearLayoutCompat container;

  /**
   * The subclass fills this through bindOptions with the group's options, the group id, the
   * adapter callback and the chosen option.
   */
  @NonNull
  public final RecyclerView optionList;

  @Bindable
  protected MenuEntry2.Reservation2 optionGroup;

  @Bindable
  protected ExtraChargeOption extraChargeOption;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Read at click time by the subclass's onItemClick, as well as being handed to componentMenu.
   */
  @Bindable
  protected MenuEventListener listener;

  @Bindable
  protected ExtraChargeOptionChoiceAdapter.ExtraChargeOptionListener adapter;

  /**
   * Nullable; passed unchanged to bindExpandState rather than unboxed.
   */
  @Bindable
  protected Boolean selected;

  protected ExtraChargeOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox, ProductDetailBinding componentMenu, View divider,
      LinearLayoutCompat container, RecyclerView optionList, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.componentMenu = componentMenu;
    this.divider = divider;
    this.container = container;
    this.optionList = optionList;
    this.titleText = titleText;
  }

  public abstract void setOptionGroup(@Nullable MenuEntry2.Reservation2 optionGroup);

  public abstract void setExtraChargeOption(@Nullable ExtraChargeOption extraChargeOption);

  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setAdapter(@Nullable ExtraChargeOptionChoiceAdapter.ExtraChargeOptionListener adapter);

  @NonNull
  public static ExtraChargeOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExtraChargeOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates LayoutIds.extraChargeOptions, optionally attached to root.
    return ViewDataBinding.<ExtraChargeOptionsBinding>inflateInternal(inflater, LayoutIds.extraChargeOptions, root, attachToRoot, component);
  }
}
