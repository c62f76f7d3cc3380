/*
 * Binds a single checked-text row to a selection flag and an extra-charge option. Each setter
 * stores its value, sets one dirty bit and requests a rebind. executeBindings later consumes the
 * bits: it pushes the flag into the checked state and the option into the label through
 * bindOptionLabel. The bits are 0x1 for selected, 0x2 for the option and 0x4 for everything.
 */
package app.extracharge.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.BR;

public class ExtraChargeOptionItemBindingImpl extends ExtraChargeOptionItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The layout has no included layouts and no views found by id, so only the root view is
    // mapped.
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final androidx.appcompat.widget.AppCompatCheckedTextView checkedText;

  public ExtraChargeOptionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps one binding slot; slot 0 is the root view, which is the checked text itself.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ExtraChargeOptionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means no observable objects are watched, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        );
    this.checkedText = (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[0];
    // Clears the tag the layout used to locate this view during mapping.
    this.checkedText.setTag(null);
    setRootTag(root);
    // Sets the "all" bit so the first binding pass fills both the checked state and the label.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Both step masks in executeBindings (0x5 and 0x6) contain 0x4, so a full invalidation
        // refreshes both the check and the label.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.selected == variableId) {
      setSelected((java.lang.Boolean) variable);
    }
    else if (BR.extraChargeOptionItem == variableId) {
      setExtraChargeOption((com.kakao.beauty.model.taldanor.ExtraChargeOption) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSelected(@Nullable java.lang.Boolean Selected) {
    this.selected = Selected;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.selected);
    // Schedules a binding pass, so several setter calls before it runs collapse into one
    // executeBindings.
    super.requestRebind();
  }
  @Override
  public void setExtraChargeOption(@Nullable com.kakao.beauty.model.taldanor.ExtraChargeOption ExtraChargeOption) {
    this.extraChargeOption = ExtraChargeOption;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.extraChargeOptionItem);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the bits under the lock, so a setter called during this pass sets fresh
    // bits and triggers another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean selected = this.selected;
    com.kakao.beauty.model.taldanor.ExtraChargeOption extraChargeOption = this.extraChargeOption;

    boolean selectedBooleanTrueSafeBoolean0 = false;

    // safeUnbox maps null to false: with selected = null, the row is shown unchecked.
    if ((dirtyFlags & 0x5L) != 0) {
            // read safeUnbox(selected)
            selectedBooleanTrueSafeBoolean0 = ViewDataBinding.safeUnbox(selected);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        this.checkedText.setChecked(selectedBooleanTrueSafeBoolean0);
    }
    // The label refreshes on an option change (0x2) or a full pass (0x4). A selection-only change
    // (0x1) skips it.
    if ((dirtyFlags & 0x6L) != 0) {

        com.kakao.beauty.taldanor.ui.component.menu.reservation.ReservationBindingAdapters.bindOptionLabel(this.checkedText, extraChargeOption);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): selected
      flag 1 (0x2L): extraChargeOptionItem
      flag 2 (0x4L): all
    flag mapping end*/
}
