/*
 * Implements PickerFragmentBinding for a layout whose only mapped view, the fragment container, is
 * also the root in slot 0. With no includes, no id table and no observed fields, the dirty flag
 * only records whether invalidateAll has run since the last executeBindings. executeBindings
 * clears that flag without binding anything.
 */
package photopicker.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

public class PickerFragmentBindingImpl extends PickerFragmentBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Both tables are null: mapBindings needs no include or id lookup because the single slot is
    // the root itself.
    sIncludes = null;
    sViewsWithIds = null;
  }
  private long mDirtyFlags = -1L;

  public PickerFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                   @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private PickerFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // With zero local fields, onFieldChange has nothing to handle and returns false.
    super(bindingComponent, root, 0
        , (FragmentContainerView) bindings[0]
        );
    this.fragmentContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only bit; hasPendingBindings stays true until executeBindings resets it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
