/*
 * Binds the picker screen to PhotoPickerViewModel. The constructor maps the layout's views into
 * numbered slots, creates two click listeners and marks everything dirty. Three observed values (a
 * permission StateFlow, a selected-count LiveData and a refresh-state LiveData) report changes
 * through onFieldChange, and each sets its own bit in mDirtyFlags. setViewModel sets bit 0x8 and
 * invalidateAll sets bit 0x10. executeBindings takes and clears the bits under the lock and
 * recomputes only the properties whose mask overlaps them, while clicks return through onItemClick
 * and reach view-model methods by listener id.
 */
package photopicker.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.kakao.beauty.taldanor.ui.photo.picker.PhotoPickerIds;
import com.kakao.beauty.taldanor.ui.photo.picker.PhotoPickerLayoutIds;
import com.kakao.beauty.taldanor.ui.photo.picker.PhotoPickerVariables;
import com.kakao.beauty.taldanor.ui.photo.picker.PhotoPickerViewModel;
import com.kakao.beauty.util.BindingAdapters;

import kotlinx.coroutines.flow.StateFlow;

import app.ui.listeners2.ViewClickListener;

// 사진 선택기 화면에 대한 바인더 구현
public class PhotoPickerBindingImpl extends PhotoPickerBinding
        implements ViewClickListener.ViewClickCallback {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are ten slots in total. Slot 3 receives the binding of the include tagged
    // include_load_photo inside the root view in slot 0.
    sIncludes = new IncludedLayouts(10);
    sIncludes.setIncludes(0
        , new String[] {"include_load_photo"}
        , new int[] {3}
        , new int[] {PhotoPickerLayoutIds.includeLoadPhotoLayout});
    // Views looked up by id fill slots 4 to 9. Slots 0 to 2 (root, done button, camera layout) are
    // not in this map; the constructor reads them from the bindings array and then clears their
    // tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(PhotoPickerIds.appBarLayout, 4);
    sViewsWithIds.put(PhotoPickerIds.toolbar, 5);
    sViewsWithIds.put(PhotoPickerIds.countText, 6);
    sViewsWithIds.put(PhotoPickerIds.guideText, 7);
    sViewsWithIds.put(PhotoPickerIds.titleText, 8);
    sViewsWithIds.put(PhotoPickerIds.photoList, 9);
  }
  // views
  @Nullable
  private final PhotoPickerShimmerBinding loadPhotoBinding;
  @Nullable
  private final View.OnClickListener cameraClickListener;
  @Nullable
  private final View.OnClickListener albumClickListener;
  /**
   * The bits are 0x1 permission state, 0x2 selected count, 0x4 refresh state, 0x8 model replaced
   * and 0x10 full invalidation. The constructor's invalidateAll overwrites the initial -1 with
   * 0x10.
   */
  private long mDirtyFlags = -1L;

  public PhotoPickerBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private PhotoPickerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 3 matches observed ids 0 to 2 in onFieldChange, and each cast depends
    // on the slot numbers in the static tables.
    super(bindingComponent, root, 3
        , (AppBarLayout) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[8]
        , (ConstraintLayout) bindings[2]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (RecyclerView) bindings[9]
        , (ConstraintLayout) bindings[0]
        , (Toolbar) bindings[5]
        );
    this.doneButton.setTag(null);
    this.cameraLayout.setTag(null);
    this.loadPhotoBinding = (PhotoPickerShimmerBinding) bindings[3];
    // The included binding is registered as contained, and invalidateAll, hasPendingBindings and
    // executeBindings also drive it explicitly.
    setContainedBinding(this.loadPhotoBinding);
    this.bottomLayout.setTag(null);
    setRootTag(root);
    // listeners
    cameraClickListener = new ViewClickListener(this, 2);
    albumClickListener = new ViewClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks this binding's own bits first; pending work in the included binding also counts.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (loadPhotoBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 is in every mask in executeBindings, so this single bit rebinds everything, including
      // the click listeners, which no other bit resets.
      mDirtyFlags = 0x10L;
    }
    loadPhotoBinding.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Ids 0, 1 and 2 are the slots that executeBindings registers for the permission flow,
        // selected count and refresh state, and each cast relies on that pairing.
        return onStateFlowChanged((StateFlow<Boolean>) object, fieldId);
      case 1 :
        return onIntLiveDataChanged((LiveData<Integer>) object, fieldId);
      case 2 :
        return onBooleanLiveDataChanged((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onStateFlowChanged(StateFlow<Boolean> object, int fieldId) {
    // Only a whole-object change (PhotoPickerVariables.all) sets bit 0x1. Returning true asks the
    // base class for a rebind, while any other field id returns false and requests none.
    if (fieldId == PhotoPickerVariables.all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onIntLiveDataChanged(LiveData<Integer> object, int fieldId) {
    // Same pattern for the selected-count LiveData, using bit 0x2.
    if (fieldId == PhotoPickerVariables.all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onBooleanLiveDataChanged(LiveData<Boolean> object, int fieldId) {
    // Same pattern for the refresh-state LiveData, using bit 0x4.
    if (fieldId == PhotoPickerVariables.all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void onItemClick(int id, View view) {
    switch (id) {
      case 1: {
        // The field is copied once, so the null check and the call use the same reference. With no
        // model set, a done-button click does nothing.
        PhotoPickerViewModel photoPickViewModel = viewModel;
        // viewModel != null
        boolean photoPickViewModelJavaLangObjectNull = false;
        photoPickViewModelJavaLangObjectNull = (photoPickViewModel) != (null);
        if (photoPickViewModelJavaLangObjectNull) {
          photoPickViewModel.requestFinish();
        }
        break;
      }
      case 2: {
        // Camera-layout clicks call onChangeGalleryPermission under the same null guard.
        PhotoPickerViewModel photoPickViewModel = viewModel;
        // viewModel != null
        boolean photoPickViewModelJavaLangObjectNull = false;
        photoPickViewModelJavaLangObjectNull = (photoPickViewModel) != (null);
        if (photoPickViewModelJavaLangObjectNull) {
          photoPickViewModel.onChangeGalleryPermission();
        }
        break;
      }
    }
  }

  @Override
  public void setViewModel(@Nullable PhotoPickerViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Bit 0x8 is in all three value masks, so a new model causes every observed value to be read
      // again and re-registered on the new model's sources. The listeners are not rebound.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(PhotoPickerVariables.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Flags are read and reset in one synchronized step, so a change that arrives during this pass
    // sets fresh bits for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    StateFlow<Boolean> viewModelPermissionStateValue = null;
    LiveData<Integer> viewModelSelectedCount = null;
    int viewModelSelectedCountValueSafeUnboxJavaLangObjectValueJavaLangInteger0 = 0;
    boolean viewModelSelectedCountValueSafeUnboxJavaLangObjectValueJavaLangInteger0Int0 = false;
    LiveData<Boolean> viewModelRefreshStateView = null;
    Boolean viewModelRefreshStateViewValue = null;
    boolean viewModelIsRefreshStateViewBooleanTrue = false;
    boolean viewModelSafeUnboxViewModelPermissionStateValue = false;
    PhotoPickerViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 0x1fL) != 0) {
      // 0x19 is 0x10 | 0x08 | 0x01. For example, a permission emission alone sets 0x1, which
      // matches this block and the camera-layout update but not the 0x1a or 0x1c blocks.
      if ((dirtyFlags & 0x19L) != 0) {
        if (viewModel != null) {
          // read viewModel.permissionState
          viewModelPermissionStateValue = viewModel.getPermissionState();
        }
        // Points local field 0 at the current flow, or at null when there is no model, so later
        // emissions arrive in onFieldChange with id 0.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelPermissionStateValue);

        // read safeUnbox(viewModel.permissionState.value)
        viewModelSafeUnboxViewModelPermissionStateValue = ViewDataBinding.safeUnbox(viewModelPermissionStateValue != null ? viewModelPermissionStateValue.getValue() : null);
        // read !safeUnbox(viewModel.permissionState.value)
        viewModelIsRefreshStateViewBooleanTrue = !viewModelSafeUnboxViewModelPermissionStateValue;
      }
      // 0x1a is 0x10 | 0x08 | 0x02. For example, a count of 3 yields true, and a count of 0 or a
      // null value unboxed to 0 yields false for the done button.
      if ((dirtyFlags & 0x1aL) != 0) {
        if (viewModel != null) {
          // read viewModel.selectedCount
          viewModelSelectedCount = viewModel.getSelectedCount();
        }
        updateLiveDataRegistration(1, viewModelSelectedCount);

        // read safeUnbox(viewModel.selectedCount.value)
        viewModelSelectedCountValueSafeUnboxJavaLangObjectValueJavaLangInteger0 = ViewDataBinding.safeUnbox(viewModelSelectedCount != null ? viewModelSelectedCount.getValue() : null);
        // read safeUnbox(viewModel.selectedCount.value) > 0
        viewModelSelectedCountValueSafeUnboxJavaLangObjectValueJavaLangInteger0Int0 = (viewModelSelectedCountValueSafeUnboxJavaLangObjectValueJavaLangInteger0) > (0);
      }
      if ((dirtyFlags & 0x1cL) != 0) {
        if (viewModel != null) {
          // read viewModel.refreshStateView
          viewModelRefreshStateView = viewModel.getRefreshStateView();
        }
        // The refresh value stays boxed and may be null when it reaches the included binding.
        updateLiveDataRegistration(2, viewModelRefreshStateView);

        if (viewModelRefreshStateView != null) {
          // read viewModel.refreshStateView.value
          viewModelRefreshStateViewValue = viewModelRefreshStateView.getValue();
        }
      }
    }
    // The listeners depend on no observed value, so only full invalidation (0x10) sets them.
    if ((dirtyFlags & 0x10L) != 0) {
      BindingAdapters.setOnSingleClick(this.cameraLayout, cameraClickListener);
      this.doneButton.setOnClickListener(albumClickListener);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      BindingAdapters.setGoneUnless(this.doneButton, viewModelSelectedCountValueSafeUnboxJavaLangObjectValueJavaLangInteger0Int0);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      BindingAdapters.setGoneUnless(this.cameraLayout, viewModelIsRefreshStateViewBooleanTrue);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      this.loadPhotoBinding.setSelected(viewModelRefreshStateViewValue);
    }
    // Runs the included binding's pending work in the same pass, after its selected value has been
    // set.
    executeBindingsOn(loadPhotoBinding);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the included binding observes with the same lifecycle owner as this one.
    loadPhotoBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the viewModel id is accepted and any other id returns false. A value of another type
    // fails the cast.
    if (PhotoPickerVariables.viewModel == variableId) {
      setViewModel((PhotoPickerViewModel) variable);
      return true;
    }
    return false;
  }

}
