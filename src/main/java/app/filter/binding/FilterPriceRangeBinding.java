/*
 * Declares the typed view handles and the bindable view model for the price-range filter layout,
 * and lets callers wrap an already inflated view in this binding. The public final view fields are
 * filled once by the subclass constructor and never reassigned. Both bind overloads end in the
 * framework's bind with the FilterLayouts.filterPriceRange id, and the cast assumes that layout
 * maps to this binding type. setViewModel is left to the concrete subclass, which also schedules
 * the rebind.
 */
package app.filter.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.RangeSlider;
import com.kakao.beauty.taldanor.ui.myaround.filter.FilterLayouts;
import com.kakao.beauty.taldanor.ui.myaround.filter.dialog.AroundSearchPriceFilterViewModel;

public abstract class FilterPriceRangeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RecyclerView optionList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RangeSlider priceSlider;

  @NonNull
  public final AppCompatTextView rangeText;

  @NonNull
  public final MaterialButton cancelButton;

  /**
   * The subclass reads this field when it rebinds; assign it only through setViewModel so that a
   * dirty bit is raised and a rebind is requested.
   */
  @Bindable
  protected AroundSearchPriceFilterViewModel viewModel;

  protected FilterPriceRangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton applyButton, ImageView closeImage, RecyclerView optionList, TextView titleText,
      RangeSlider priceSlider, AppCompatTextView rangeText, MaterialButton cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.closeImage = closeImage;
    this.optionList = optionList;
    this.titleText = titleText;
    this.priceSlider = priceSlider;
    this.rangeText = rangeText;
    this.cancelButton = cancelButton;
  }

  public abstract void setViewModel(@Nullable AroundSearchPriceFilterViewModel viewModel);

  @NonNull
  public static FilterPriceRangeBinding bind(@NonNull View view) {
    // Uses the default component registered with DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterPriceRangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FilterPriceRangeBinding)bind(component, view, FilterLayouts.filterPriceRange);
  }
}
