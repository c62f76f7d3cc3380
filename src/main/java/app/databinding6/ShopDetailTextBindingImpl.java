/*
 * Binds an OperatingDay to the single root TextView. setItem stores the item, sets dirty bit 0x1
 * and requests a rebind. executeBindings then passes the view and the item to
 * ShopDetailBindingAdapters.bindOperatingDay, which decides what is shown. The constructor calls
 * invalidateAll, so the adapter runs once even before any item is set.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model2.OperatingDay;
import com.kakao.beauty.taldanor.BR;
import com.kakao.beauty.taldanor.ui.shop.detail.home.ShopDetailBindingAdapters;

/**
 * item_shop_operating_day: the root text view shows item through the operatingDay adapter.
 */
public class ShopDetailTextBindingImpl extends ShopDetailTextBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final TextView mboundView0;
  /**
   * 0x1 item, 0x2 null (invalidateAll).
   */
  private long mDirtyFlags = -1L;

  public ShopDetailTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There is one slot, because the root TextView is the only bound view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ShopDetailTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0, so nothing observable is watched and onFieldChange always
    // returns false.
    super(bindingComponent, root, 0);
    this.mboundView0 = (TextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means a full rebind. It replaces any other pending bit, and the 0x3 mask still
      // covers it.
      mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.item == variableId) {
      // A non-null value that is not an OperatingDay throws ClassCastException.
      setItem((OperatingDay) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable OperatingDay Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners of BR.item hear of the change now, and the view updates on the scheduled rebind.
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the adapter is
    // called with a null item if setItem has not run.
    if ((dirtyFlags & 0x3L) != 0) {
      ShopDetailBindingAdapters.bindOperatingDay(this.mboundView0, mItem);
    }
  }
}
