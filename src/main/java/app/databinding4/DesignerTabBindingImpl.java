/*
 * Keeps one TabLayout in step with three variables. Each setter stores its value, sets its own
 * dirty bit, notifies observers and requests a rebind. executeBindings then passes all three
 * current values together to TransferHistoryTabBinding.bindTransferHistoryTabs whenever any bit is
 * set. The tabs are therefore built from the latest value of every variable, not only the one that
 * changed.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import app.br.BindingVariables;

import app.model2.DesignerTransferHistory;
import app.designer.transferhistory.TransferHistoryListener;
import app.designer.transferhistory.TransferHistoryTabBinding;

import java.util.List;

public class DesignerTabBindingImpl extends DesignerTabBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Neither lookup table is used: mapBindings places the root and the tab layout in slots 0 and
    // 1 of a two-slot array without any id lookup.
    sViewsWithIds = null;
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public DesignerTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private DesignerTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TabLayout) bindings[1]
        );
    this.tabLayout.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 means full invalidation and falls inside the 0xf mask, so the first pass calls
        // the tab adapter even if no variable was set, passing nulls.
        mDirtyFlags = 0x8L;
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
    // Unknown ids return false. A value that is not a List, TransferHistoryListener or
    // DesignerTransferHistory, for its matching id, throws ClassCastException.
    if (BindingVariables.tabItems == variableId) {
      setTabItems((List<DesignerTransferHistory>) variable);
    }
    else if (BindingVariables.tabState == variableId) {
      setTabState((TransferHistoryListener) variable);
    }
    else if (BindingVariables.tabItem == variableId) {
      setTabItem((DesignerTransferHistory) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setTabItems(@Nullable List<DesignerTransferHistory> TabItems) {
    this.mTabItems = TabItems;
    synchronized(this) {
        // Each setter sets its own bit (0x1, 0x2 or 0x4), so several setter calls before one pass
        // lead to a single adapter call.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.tabItems);
    super.requestRebind();
  }
  @Override
  public void setTabState(@Nullable TransferHistoryListener TabState) {
    this.mTabState = TabState;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.tabState);
    super.requestRebind();
  }
  @Override
  public void setTabItem(@Nullable DesignerTransferHistory TabItem) {
    this.mTabItem = TabItem;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingVariables.tabItem);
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
      // Copies and clears the flags under the lock, so a setter running during this pass schedules
      // another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    List<DesignerTransferHistory> tabItems = mTabItems;
    TransferHistoryListener tabState = mTabState;
    DesignerTransferHistory tabItem = mTabItem;

    // For example, setTabItem alone sets 0x4, and 0x4 & 0xf is nonzero, so the adapter runs with
    // the stored list and listener as well as the new item.
    if ((dirtyFlags & 0xfL) != 0) {
          TransferHistoryTabBinding.bindTransferHistoryTabs(tabLayout, tabItems, tabItem, tabState);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): tabItems
      flag 1 (0x2L): tabState
      flag 2 (0x4L): tabItem
      flag 3 (0x8L): null
    flag mapping end*/
}
