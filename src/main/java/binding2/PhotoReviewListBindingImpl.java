/*
 * Shows the list view model's page index in the text view. executeBindings reads the pageIndex
 * LiveData, observes it in slot 0 and passes its value to PhotoReviewListBindingAdapter. Three
 * dirty bits drive this: 0x1 when the LiveData changes, 0x2 when the view model is replaced and
 * 0x4 on full invalidation. The single 0x7 mask means any of them rereads and rebinds the same
 * value.
 */
package binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.kakao.beauty.taldanor.ui.photoreview.list.PhotoReviewListBindingAdapter;
import com.kakao.beauty.taldanor.ui.photoreview.list.PhotoReviewListViewModel;
import com.kakao.beauty.taldanor.ui.photoreview.PhotoReviewBR;
import com.kakao.beauty.taldanor.ui.photoreview.PhotoReviewIds;

public class PhotoReviewListBindingImpl extends PhotoReviewListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final CoordinatorLayout mboundView0;

  /**
   * Starts with all bits set; the constructor's invalidateAll narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the toolbar and the list are located by id, at binding slots 2 and 3. The root at 0 and
    // textView at 1 are found through their binding tags, which the constructor clears.
    sViewsWithIds.put(PhotoReviewIds.listToolbar, 2);
    sViewsWithIds.put(PhotoReviewIds.recyclerView, 3);
  }

  public PhotoReviewListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the size of the binding array: root, textView, toolbar and recyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private PhotoReviewListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed field, slot 0, holds the pageIndex LiveData.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[3]
        , (TextView) bindings[1]
        , (Toolbar) bindings[2]
        );
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    // Matches PhotoReviewBR.listViewModel, not viewModel. Any other id returns false and leaves
    // the binding unchanged.
    if (PhotoReviewBR.listViewModel == variableId) {
      setViewModel((PhotoReviewListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PhotoReviewListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 lies in the 0x7 mask, so the next pass moves the LiveData registration to the new view
      // model. With null, it drops the registration and the adapter receives null.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(PhotoReviewBR.listViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelData((LiveData<Integer>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelData(
      LiveData<Integer> ViewModelData, int fieldId) {
    // Only whole-value changes (_all) set 0x1, and the true result lets the base class schedule a
    // rebind.
    if (fieldId == PhotoReviewBR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are taken and cleared under the lock, so a change during the pass starts another
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PhotoReviewListViewModel viewModel = mViewModel;
    LiveData<Integer> viewModelData = null;

    Integer viewModelDataGetValue = null;

    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.pageIndex
          viewModelData = viewModel.getPageIndex();
        }
        // Observing the LiveData in slot 0 routes its updates back through onFieldChange with
        // localFieldId 0.
        updateLiveDataRegistration(0, viewModelData);

        if (viewModelData != null) {
          // read viewModel.pageIndex.getValue()
          viewModelDataGetValue = viewModelData.getValue();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // viewModelDataGetValue may be null when there is no view model, no LiveData or no value
      // yet.
      PhotoReviewListBindingAdapter.bindPhotoReviewListTotalIndex(this.textView, viewModelDataGetValue);
    }
  }
}
