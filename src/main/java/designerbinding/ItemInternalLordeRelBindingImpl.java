/*
 * Writes one benefit into a TextView that is itself the layout root. setBenefit stores the value,
 * sets its bit and requests a pass. executeBindings clears the flags and hands the current benefit
 * to the lordeRelLabel adapter on every pass, without checking which bit is set.
 */
package designerbinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.resourceids.BindingIds;
import com.kakao.beauty.model.taldanor.LordeRel;
import lorderel.LordeRelBindingsKt;

/**
 * The label is the root TextView (lordeRelLabel). Dirty bits: 1 = benefit, 2 = full rebind.
 */
public class ItemInternalLordeRelBindingImpl extends DesignerHeaderBenefitItemBinding {

  @NonNull
  private final TextView labelView;
  private long dirtyFlags = -1L;

  public ItemInternalLordeRelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot, the root itself; no includes or id lookups.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private ItemInternalLordeRelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    labelView = (TextView) bindings[0];
    labelView.setTag(null);
    setRootTag(root);
    // The first pass runs the adapter with a null benefit until one is set.
    invalidateAll();
  }

  @Override
  public void setBenefit(@Nullable LordeRel benefit) {
    this.benefit = benefit;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.benefit);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other id returns false, the signal that the variable is unknown.
    if (BindingIds.benefit == variableId) {
      setBenefit((LordeRel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until the first pass, and again after each setBenefit until the
      // next pass.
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
    // Runs with whatever benefit is current, including null; how null is shown is left to the
    // adapter.
    LordeRelBindingsKt.lordeRelLabel(labelView, benefit);
  }
}
