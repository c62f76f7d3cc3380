/*
 * Binds a layout with no variables and no expressions, so its binding work is only bookkeeping.
 * The constructor maps the single root slot, clears its tag, registers the binding on the root and
 * marks a full pass. executeBindings then only clears the dirty flag, and setVariable and
 * onFieldChange return false for every id.
 */
package app.databinding.notifications;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Second loading placeholder: one slot, the root.
 */
public class NotificationItemsBindingImpl extends NotificationItemsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  @Nullable
  private static final SparseIntArray VIEWS_WITH_IDS = null;

  @NonNull
  private final View mboundView0;

  /**
   * Starts with every bit set. The constructor's invalidateAll call replaces it with the full-pass
   * bit 0x1, and executeBindings resets it to 0, which is the value hasPendingBindings checks.
   */
  private long dirtyFlags = -1;

  public NotificationItemsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, VIEWS_WITH_IDS));
  }

  private NotificationItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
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
  }
}
