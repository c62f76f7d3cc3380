/*
 * Binds the list card layout by passing the current items and viewModel together to
 * LanveMexBindingAdaptersKt.setStylePhotos on the RecyclerView. Setting either variable records a
 * dirty bit and asks for a rebind, and executeBindings later reads and clears the bits. Bits are
 * read and cleared under the instance lock, so a setter that runs during a rebind keeps its bit
 * for the next pass.
 */
package app.ui.cardlist;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import java.util.List;

import app.model2.StyleItem;
import res.ids.common.ActionCodes;
import res.ids.common.StyleEventListener;
import lanvemex.LanveMexBindingAdaptersKt;

public class ListCardBindingImpl extends ListCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  /**
   * Starts with every bit set, and the constructor's invalidateAll then narrows it to the single
   * bit 0x4.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final MaterialCardView mboundView0;
  @NonNull
  private final RecyclerView mboundView1;

  public ListCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The binding has two slots: index 0 holds the card root and index 1 holds the RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ListCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (RecyclerView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Forces a first full bind; if no variable was set before it runs, setStylePhotos receives two
    // nulls.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing, so earlier bits are dropped; 0x4 on its own still passes the 0x7
      // test in executeBindings.
      mDirtyFlags = 4L;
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
    if (ActionCodes.viewModel == variableId) {
      setViewModel((StyleEventListener) variable);
    }
    else if (ActionCodes.items == variableId) {
      setItems((List<StyleItem>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable StyleEventListener viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(ActionCodes.viewModel);
    super.requestRebind();
  }
  @Override
  public void setItems(@Nullable List<StyleItem> items) {
    this.items = items;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(ActionCodes.items);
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
    StyleEventListener viewModel = this.viewModel;
    List<StyleItem> items = this.items;

    // One test covers all three bits, so a change to either variable resends both; for example,
    // setItems alone leaves 0x2, and 0x2 & 0x7 is non-zero.
    if ((dirtyFlags & 0x7L) != 0) {
      LanveMexBindingAdaptersKt.setStylePhotos(this.mboundView1, items, viewModel);
    }
  }

  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): items
      flag 2 (0x4L): null
    flag mapping end*/
}
