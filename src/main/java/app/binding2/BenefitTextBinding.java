/*
 * Binds one AdditionalBenefit to a single TextView that is the layout's root. setBenefit, also
 * reached through setVariable, stores the value, marks a bit and requests a rebind; invalidateAll
 * marks the full-rebind bit. executeBindings then clears the flags and hands the view and the
 * current benefit to bindAdditionalBenefitLabel.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.kakao.beauty.model.taldanor.AdditionalBenefit;
import com.kakao.beauty.taldanor.ui.AdditionalBenefitBindingsKt;

/**
 * Binding of item_square_tag_additional, one benefit label (additionalBenefitLabel). Dirty bits: 1
 * = benefit, 2 = full rebind.
 */
public class BenefitTextBinding extends BenefitBinding {

  @NonNull
  private final TextView textView;
  /**
   * All bits are set, so the binding counts as pending until its first executeBindings.
   */
  private long dirtyFlags = -1L;

  public BenefitTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private BenefitTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    textView = (TextView) bindings[0];
    // Drops the tag that mapBindings used to find this view.
    textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setBenefit(@Nullable AdditionalBenefit benefit) {
    this.benefit = benefit;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.kakao.beauty.taldanor.BR.benefit);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (com.kakao.beauty.taldanor.BR.benefit == variableId) {
      setBenefit((AdditionalBenefit) variable);
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the flags rather than ORing them in; the value matters only to
      // hasPendingBindings.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
    // Called on every pass, whatever bits are set, and benefit may still be null here.
    AdditionalBenefitBindingsKt.bindAdditionalBenefitLabel(textView, benefit);
  }
}
