/*
 * Binds the review list layout, whose header container includes a filter layout with a binding of
 * its own. Setting sortOption or viewModel marks a dirty bit and requests a rebind.
 * executeBindings then hands the changed values to the included filter binding and runs that
 * binding's pending work in the same pass. Invalidation, pending checks and the lifecycle owner
 * are passed on to the filter binding, so parent and child stay in step.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.kakao.beauty.taldanor.ui.shop.detail.BR;
import com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailIds;

import app.colorres.ReviewLayouts;
import app.taldanor.binding.ReviewInfoBinding;

public class ShopReviewListBindingImpl extends ShopReviewListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
  static {
    // Slot 1 (headerContainer) includes the item_review_common_filter layout, and its binding
    // lands in slot 2 of the mapBindings array.
    sIncludes.setIncludes(1, 
            new String[] {"item_review_common_filter"},
            new int[] {2},
            new int[] {ReviewLayouts.item_review_common_filter});
  }
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Plain views found by id take slots 3 to 5. The array has 6 slots in all, with the root at
    // slot 0.
    sViewsWithIds.put(ShopDetailIds.reviewList, 3);
    sViewsWithIds.put(ShopDetailIds.scrollHost, 4);
    sViewsWithIds.put(ShopDetailIds.reviewTabLayout, 5);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  // dirty flag
  private  long dirtyFlags = -1L;
  public ShopReviewListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ShopReviewListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The single local field, id 0, is the included filter binding. setContainedBinding below
    // registers it, so its changes reach onFieldChange.
    super(bindingComponent, root, 1
        , (ReviewInfoBinding) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (com.kakao.beauty.ui.widget.NestedScrollableHost) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.google.android.material.tabs.TabLayout) bindings[5]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setContainedBinding(this.filterLayout);
    this.headerContainer.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // A pending change inside the included binding also counts, even when this binding's own flags
    // are clear.
    if (filterLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public  void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-invalidation bit. Bits 0x1, 0x2 and 0x4 stand for the filter binding,
        // sortOption and viewModel.
        dirtyFlags = 0x8L;
    }
    // The child is invalidated too, so the next executeBindingsOn rebinds it completely.
    filterLayout.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onFilterChanged((ReviewInfoBinding) object, fieldId);
    }
    return false;
  }
  private boolean onFilterChanged(ReviewInfoBinding ShopReviewListFilter, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.sortOption == variableId) {
      setSortOption((app.review.ui.ReviewFilterItem) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.kakao.beauty.taldanor.ui.shop.detail.review.ShopReviewListViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setSortOption(@Nullable app.review.ui.ReviewFilterItem SortOption) {
    this.sortOption = SortOption;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.sortOption);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.kakao.beauty.taldanor.ui.shop.detail.review.ShopReviewListViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // localize variables for thread safety
    // sortOption
    app.review.ui.ReviewFilterItem sortOption = this.sortOption;
    // viewModel
    com.kakao.beauty.taldanor.ui.shop.detail.review.ShopReviewListViewModel viewModel = this.viewModel;

    // 0xc is viewModel or full invalidation, and either one sends the view model to the filter as
    // its handler. 0xa does the same for sortOption. A change only in the filter binding (0x1)
    // matches neither mask and just lets the child run.
    if ((dirtyFlags & 0xcL) != 0) {

      this.filterLayout.setHandler(viewModel);
    }
    if ((dirtyFlags & 0xaL) != 0) {

      this.filterLayout.setReviewItem(sortOption);
    }
    // Runs the child's bindings in this same pass, so the child does not lag behind the values
    // just handed to it.
    executeBindingsOn(filterLayout);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passing the owner down lets LiveData in the filter layout be observed with the same
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    filterLayout.setLifecycleOwner(lifecycleOwner);
  }
}
