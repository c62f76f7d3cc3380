/*
 * The constructor maps the root to slot 0, fills slots 1 to 3 by id, and calls invalidateAll.
 * executeBindings only clears the dirty flags. setViewModel stores the model but sets no dirty
 * bit, notifies no listener and requests no rebind. The view model therefore reaches the views
 * only through code that reads getViewModel.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.kakao.beauty.taldanor.R;
import com.kakao.beauty.taldanor.ui.shop.detail.BR;
import com.kakao.beauty.taldanor.ui.shop.detail.style.ShopStyleListViewModel;

/**
 * The layout binds no expressions: slot 0 is the root, slots 1 to 3 the views found by id.
 */
public class ShopStyleListBindingImpl extends ShopStyleListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These slot numbers must match the indices the constructor casts: tabs at 1, list at 2, empty
    // message at 3.
    sViewsWithIds.put(R.id.shopLanveMexGridTabLayout, 1);
    sViewsWithIds.put(R.id.shopLanveMexGridRecyclerView, 2);
    sViewsWithIds.put(R.id.shopLanveMexGridEmptyMessage, 3);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * All bits start set, so hasPendingBindings reports true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ShopStyleListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 4 slots: the root plus three views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ShopStyleListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (RecyclerView) bindings[2]
        , (TabLayout) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the only bit this class ever sets.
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
    if (BR.viewModel == variableId) {
      // For BR.viewModel the call returns true, so the variable is reported as accepted even
      // though no rebind follows.
      setViewModel((ShopStyleListViewModel) variable);
    }
    else {
      // Any other id returns false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ShopStyleListViewModel ViewModel) {
    this.viewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to bind, so clearing the flags only ends the pending state.
      mDirtyFlags = 0;
    }
  }
}
