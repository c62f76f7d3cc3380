/*
 * Concrete row binding that passes the current ReviewSummary to two adapters, one filling the name
 * text and one the price text. setItem records dirty bit 0x1 and requests a rebind.
 * executeBindings runs both adapters whenever the item bit or the full-rebind bit 0x2 is set, and
 * the item passed may be null.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model2.ReviewSummary;
import com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailBR;

public class ShopPriceBindingImpl extends ShopPriceBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // dirty flags: 0x1 item, 0x2 full rebind
  private long mDirtyFlags = -1L;

  public ShopPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three view slots: 0 is the root ConstraintLayout, 1 the name text and 2 the price text.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ShopPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nameText.setTag(null);
    this.priceText.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 with the full-rebind bit alone, so the first pass writes both views.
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

  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (ShopDetailBR.item == variableId) {
      setItem((app.model2.ReviewSummary) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ReviewSummary Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(ShopDetailBR.item);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Bits are read and reset under the lock, so a setItem during binding schedules another
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    app.model2.ReviewSummary item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {

        // Both adapters receive the same item, so one change always updates both views together.
        app.review.ui2.ReviewBindingAdapters.setProductCategoryText(this.nameText, item);
        app.review.ui2.ReviewBindingAdapters.setPointAndCountText(this.priceText, item);
    }
  }
}
