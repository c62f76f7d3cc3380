/*
 * Concrete binding for the two-button layout: it locates the root and both buttons and has no
 * variables, observed fields or binding expressions. The dirty flag only records that a pass is
 * pending; executeBindings clears it and touches no views, so hasPendingBindings is true from
 * construction until that first pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.br.ViewIds;

public class ReviewOptionsBindingImpl extends ReviewOptionsBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Buttons are found by view id and placed in slots 1 and 2; slot 0 is the root.
    sViewsWithIds.put(ViewIds.VIEW_CANCEL_BUTTON, 1);
    sViewsWithIds.put(ViewIds.VIEW_CONFIRM_BUTTON, 2);
  }

  @NonNull
  private final LinearLayout rootLayout;

  // pending rebind flags
  private long mDirtyFlags;

  public ReviewOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ReviewOptionsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0, so onFieldChange never has an id to dispatch.
    super(bindingComponent, root, 0, (Button) bindings[1], (Button) bindings[2]);
    this.mDirtyFlags = -1L;
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 1 is the only bit this binding uses.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without storing the value, as nothing here reads variables.
    return true;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }

  }
}
