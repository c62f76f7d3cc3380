/*
 * Locates the home layout's root frame, fragment container and list once, and does no other
 * binding work. The view model is only stored, and each binding pass just clears the dirty flag.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import app.br.BindingVariables;
import com.kakao.beauty.taldanor.ui.designer.detail.DesignerDetailIds;
import com.kakao.beauty.taldanor.ui.designer.detail.home.DesignerHomeViewModel;

public class DesignerHomeBindingImpl extends DesignerHomeBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts; the two child views are found by id into slots 1 and 2, and
    // slot 0 is the root frame.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(DesignerDetailIds.fragmentContainer, 1);
    sViewsWithIds.put(DesignerDetailIds.homeRecyclerView, 2);
  }
  @NonNull
  private final FrameLayout mboundView0;

  public DesignerHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DesignerHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are zero observable local fields, so no observable is registered and onFieldChange has
    // nothing to map.
    super(bindingComponent, root, 0
        , (FragmentContainerView) bindings[1]
        , (RecyclerView) bindings[2]
        );

    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single bit 0x2 stands for full invalidation; it only keeps hasPendingBindings true
        // until the next pass clears it.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BindingVariables.viewModel == variableId) {
      setViewModel((DesignerHomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DesignerHomeViewModel ViewModel) {
    // Stores the value without setting a flag, notifying observers or requesting a rebind, so this
    // call starts no binding pass.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is written to any view; the pass only clears the flags.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
