/*
 * Declares the bindable state for one extra-charge option row: a nullable selected flag and the
 * option it shows. A concrete subclass implements the setters, and the static inflate methods
 * create that subclass from the option-item layout. Until a setter runs, both getters return null.
 */
package app.extracharge.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.model.taldanor.ExtraChargeOption;

import app.resourceids.LayoutIds;

public abstract class ExtraChargeOptionItemBinding extends ViewDataBinding {
  @Bindable
  protected Boolean selected;

  @Bindable
  protected ExtraChargeOption extraChargeOption;

  protected ExtraChargeOptionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the value and schedules a rebind rather than updating views at once.
   */
  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setExtraChargeOption(@Nullable ExtraChargeOption extraChargeOption);

  @NonNull
  public static ExtraChargeOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExtraChargeOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates LayoutIds.extraChargeOptionItem and returns its binding, optionally attached to
    // root.
    return ViewDataBinding.<ExtraChargeOptionItemBinding>inflateInternal(inflater, LayoutIds.extraChargeOptionItem, root, attachToRoot, component);
  }

  @Nullable
  public Boolean getSelected() {
    return selected;
  }

  @Nullable
  public ExtraChargeOption getExtraChargeOption() {
    return extraChargeOption;
  }
}
