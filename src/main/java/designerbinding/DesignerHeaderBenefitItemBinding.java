/*
 * Declares the benefit variable of a single benefit label item. Its factory inflates the layout
 * chosen by DesignerViewTypes.lordeRelItem and returns the subclass that fills in the label.
 */
package designerbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.designer.ui.DesignerViewTypes;
import com.kakao.beauty.model.taldanor.LordeRel;

/**
 * Binding of item_internal_designer_benefit, one benefit label of a designer row (LordeRelAdapter).
 */
public abstract class DesignerHeaderBenefitItemBinding extends ViewDataBinding {

  /**
   * Assigned only through the subclass's setBenefit, which also marks it dirty.
   */
  @Bindable
  protected LordeRel benefit;

  protected DesignerHeaderBenefitItemBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setBenefit(@Nullable LordeRel benefit);

  @NonNull
  public static DesignerHeaderBenefitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default component; when attachToRoot is true, the new root is added to root
    // at once, as with LayoutInflater.
    return ViewDataBinding.<DesignerHeaderBenefitItemBinding>inflateInternal(inflater,
        DesignerViewTypes.lordeRelItem, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
