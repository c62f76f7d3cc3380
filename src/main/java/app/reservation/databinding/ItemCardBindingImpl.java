/*
 * Fills one text view with a period built from the item's start and end dates. setItem stores the
 * item, sets bit 0x1 and requests a rebind, and the next executeBindings snapshots the flags and
 * item and rewrites the text. The constructor maps two views, the root LinearLayout at index 0 and
 * the text at index 1, and schedules a full pass.
 */
package app.reservation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model2.MenuEntry;
import com.kakao.beauty.taldanor.ui.reservation.request.RequestBindingIds;

/**
 * Shows the event period as "start ~ end". Dirty bits: 0x1 item, 0x2 full pass.
 */
public class ItemCardBindingImpl extends ItemCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Starts at -1, but the constructor's invalidateAll replaces it with 0x2, so only the full-pass
   * bit is set before the first bind.
   */
  private long mDirtyFlags = -1L;

  public ItemCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.periodText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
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
    if (RequestBindingIds.item == variableId) {
      setItem((MenuEntry.ShopPeriod) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItem(@Nullable MenuEntry.ShopPeriod item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(RequestBindingIds.item);
    // Unlike a bare flag update, this schedules executeBindings so the text follows the new item.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MenuEntry.ShopPeriod item = mItem;
    // Mask 0x3 covers both bits: a new item or a full pass rebuilds the text, while flags of 0
    // skip the work.
    if ((dirtyFlags & 0x3L) != 0) {
      // For an item with start "A" and end "B" this gives "A ~ B"; a null item yields null text.
      String period = item == null ? null : item.getStartDate() + " ~ " + item.getEndDate();
      TextViewBindingAdapter.setText(this.periodText, period);
    }
  }
}
