/*
 * Shows a CustomTabItem in a tab row. setItem, or setVariable with BindingVariables.item, stores
 * the item and requests a rebind, and executeBindings writes the item's text and checked state to
 * the CheckedTextView that the superclass holds. The divider view is only found by id and passed
 * to the superclass.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.br.BindingVariables;
import app.ui.tab.CustomTabBindingsKt;
import app.ui.tab.CustomTabItem;

/**
 * Binding of item_custom_tab: the tab's text and checked state come from the item. Dirty bits: 1 =
 * item, 2 = full rebind.
 */
public class CheckedItemBinding2 extends CheckedItemBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Finds the divider by id and puts it in slot 2 of the bindings array.
    sViewsWithIds.put(com.kakao.beauty.taldanor.R.id.divider, 2);
  }

  @NonNull
  private final LinearLayout rootLayout;
  private long dirtyFlags = -1L;

  public CheckedItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private CheckedItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is the divider and slot 1 the CheckedTextView, in the order the superclass
    // constructor takes them.
    super(bindingComponent, root, 0, (View) bindings[2], (CheckedTextView) bindings[1]);
    checkedText.setTag(null);
    rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void setItem(@Nullable CustomTabItem item) {
    this.item = item;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.item);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BindingVariables.item == variableId) {
      setItem((CustomTabItem) variable);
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
      return dirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Reads and clears the flags under the lock, so a setItem that lands during binding marks a
      // new pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    CustomTabItem item = this.item;
    // Mask 0x3 takes both the item bit and the full-rebind bit. A null item writes nothing, so
    // after setItem(null) the tab keeps its last text and checked state.
    if ((dirtyFlags & 0x3L) != 0 && item != null) {
      TextViewBindingAdapter.setText(checkedText, item.getText());
      CustomTabBindingsKt.setCustomTabChecked(checkedText, item.isChecked());
    }
  }
}
