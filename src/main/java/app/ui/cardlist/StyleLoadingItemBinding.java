/*
 * Concrete loading-placeholder binding: mapBindings fills one slot, the root, whose tag is cleared
 * before the binding attaches itself. Its flag word only records whether a rebind is pending, and
 * executeBindings clears it without updating anything.
 */
package app.ui.cardlist;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Concrete binding of item_component_style_loading: only the root view, nothing to bind.
 */
public class StyleLoadingItemBinding extends LoadingItemBinding {
  /**
   * All bits are set at construction; the invalidateAll call in the constructor narrows the word
   * to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public StyleLoadingItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private StyleLoadingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every id is rejected.
    return false;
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
