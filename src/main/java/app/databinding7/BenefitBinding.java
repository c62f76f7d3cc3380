/*
 * Declares the typed binding for a benefit label that holds a single LordeRel variable, exposes no
 * view fields, and inflates the benefit layout id.
 */
package app.databinding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.model.taldanor.LordeRel;

public abstract class BenefitBinding extends ViewDataBinding {

  /**
   * This is the only variable; the concrete binding styles the root text view from it.
   */
  @Bindable protected LordeRel benefit;

  protected BenefitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBenefit(@Nullable LordeRel benefit);

  @NonNull
  public static BenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast fails with ClassCastException if a binding of another type comes back for this
    // layout id.
    return (BenefitBinding)inflateInternal(inflater, app.designer.ui.DesignerViewTypes.benefit, root, attachToRoot, component);
  }
}
