/*
 * Binds one LordeRel to the root text view by passing the whole object to
 * setLordeRelLabelAndBackground. setBenefit stores the value, sets bit 0x1 and requests a rebind.
 * executeBindings takes and clears the bits under the lock, then calls the adapter when a benefit
 * change or a full invalidation is pending.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.model.taldanor.LordeRel;

public class BenefitBindingImpl extends BenefitBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final AppCompatTextView mboundView0;

  /**
   * Bit layout: 0x1 benefit, 0x2 full invalidation. It holds -1 until the constructor's
   * invalidateAll sets it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public BenefitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot: the root text view is the only bound view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private BenefitBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (app.resourceids.BindingIds.benefit == variableId) {
      setBenefit((com.kakao.beauty.model.taldanor.LordeRel) variable);
    }
    else {
      // Any id other than benefit is rejected with false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: {
        return false;
      }
    }
  }

  @Override
  public void setBenefit(@Nullable LordeRel Benefit) {
    this.benefit = Benefit;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(app.resourceids.BindingIds.benefit);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock lets a concurrent setBenefit set its bit again for the next pass.
      mDirtyFlags = 0;
    }
    com.kakao.beauty.model.taldanor.LordeRel benefit = this.benefit;

    // 0x3 covers both bits, so the adapter also runs on the first pass before any setBenefit; it
    // then receives a null benefit.
    if ((dirtyFlags & 0x3L) != 0) {

      app.portfolio.DesignerBindingAdaptersKt.setLordeRelLabelAndBackground(this.mboundView0, benefit);
    }
  }
}
