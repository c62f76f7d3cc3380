/*
 * Binds the ai_color layout to an AiColorViewModel. The constructor collects nine views by tag or
 * id, wraps three click listeners and queues a rebind, and executeBindings later pushes state into
 * the views. The shared state is mDirtyFlags, guarded by synchronized(this). setViewModel, the
 * LiveData callback and invalidateAll set bits in it, and executeBindings snapshots and clears
 * those bits before reading the model. Bit 0x1 marks a change in the observed hasImage LiveData,
 * 0x2 a new model, and 0x4 a full rebind. Only a full rebind attaches the click listeners; every
 * pass refreshes the third button's enabled state.
 */
package app.colorresult.binding;

import app.listener.PositionClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.github.hasys.cropper.view.CropperView;
import com.google.android.material.appbar.AppBarLayout;
import com.kakao.beauty.taldanor.ui.ai.color.AiColorNavigation;
import com.kakao.beauty.taldanor.ui.ai.color.AiColorViewModel;
import app.resourceids.BindingIds;


public class AiColorBindingImpl extends AiColorBinding implements PositionClickListener.Callback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 4 to 8 of the array filled by mapBindings are found by view id, and slots 0 to 3 are
    // the tagged views. These numbers must match the casts in the private constructor.
    sViewsWithIds.put(AiColorNavigation.cropper_view, 4);
    sViewsWithIds.put(AiColorNavigation.divider, 5);
    sViewsWithIds.put(AiColorNavigation.app_bar, 6);
    sViewsWithIds.put(AiColorNavigation.toolbar, 7);
    sViewsWithIds.put(AiColorNavigation.content_layout, 8);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final ImageButton mboundView1;

  @NonNull
  private final ImageButton mboundView2;

  @NonNull
  private final Button mboundView3;

  // listeners
  private final OnClickListener mCallback2;

  /**
   * The listener ids are what onItemClick switches on: mCallback1 is id 1 on mboundView1,
   * mCallback3 is id 2 on mboundView2, and mCallback2 is id 3 on mboundView3.
   */
  private final OnClickListener mCallback1;

  private final OnClickListener mCallback3;

  // bit 0: hasImage value, bit 1: viewModel, bit 2: initial binding
  private long mDirtyFlags = 0xffffffffffffffffL;

  public AiColorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private AiColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves one observer slot, which updateLiveDataRegistration(0,
    // ...) uses for the hasImage LiveData.
    super(bindingComponent, root, 1, (LinearLayout) bindings[8], (AppBarLayout) bindings[6], (CropperView) bindings[4], (View) bindings[5], (Toolbar) bindings[7]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the marker tag that mapBindings used to find this view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageButton) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ImageButton) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (Button) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new PositionClickListener(this, 3);
    mCallback1 = new PositionClickListener(this, 1);
    mCallback3 = new PositionClickListener(this, 2);
    // Queues the first pass with only bit 0x4, replacing the all-ones starting value of
    // mDirtyFlags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x4 alone already enters every branch of
        // executeBindings: both 0x7 checks include it.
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
    // Only the viewModel variable id is accepted; any other id returns false and changes nothing.
    if (BindingIds.viewModel == variableId) {
      setViewModel((AiColorViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AiColorViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 makes the next pass re-read hasImage from the new model and move the LiveData
      // observer to it. It does not re-attach the click listeners.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingIds.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the hasImage LiveData registered in executeBindings; any other id
        // reports no change.
        return onEnabledChanged((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onEnabledChanged(LiveData<Boolean> LiveData, int fieldId) {
    // Only a whole-value change (BindingIds._all) sets bit 0x1, and returning true tells the base
    // class to schedule a rebind.
    if (fieldId == BindingIds._all) {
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
      // Snapshots and resets under the lock, so flags set during binding trigger a later pass
      // instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasImageIsNullGetValue4 = null;
    boolean viewModelHasImageUnboxed = false;
    AiColorViewModel viewModel = this.viewModel;

    // Example: after setViewModel on a layout that is already bound, the snapshot is 0x2. This
    // branch reads hasImage, the 0x4 branch is skipped, and setEnabled runs. With a null model the
    // observer slot is cleared and safeUnbox yields false.
    if ((dirtyFlags & 0x7L) != 0) {
      // read viewModel.hasImage
      if (viewModel != null) {
        // read viewModel.hasImage
        viewModelHasImageIsNullGetValue4 = viewModel.getHasImage();
      }

        // read ViewModel.hasImage.value
        updateLiveDataRegistration(0, viewModelHasImageIsNullGetValue4);


        // read safeUnbox(ViewModel.hasImage.value)
        viewModelHasImageUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasImageIsNullGetValue4 != null ? viewModelHasImageIsNullGetValue4.getValue() : null);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Runs only on a full rebind, because the three listeners are final and never change.
      com.kakao.beauty.util.BindingAdapters.setOnSingleClick(this.mboundView1, mCallback1);
      com.kakao.beauty.util.BindingAdapters.setOnSingleClick(this.mboundView2, mCallback3);
      com.kakao.beauty.util.BindingAdapters.setOnSingleClick(this.mboundView3, mCallback2);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // The third button is enabled only while hasImage holds true. A null LiveData or a null
      // value disables it.
      this.mboundView3.setEnabled(viewModelHasImageUnboxed);
    }
  }

  // Listener Stub Implementations
  @Override
  public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        AiColorViewModel viewModel = null;
        boolean viewModelJavaLangObjectNull = false;

        viewModel = this.viewModel;
        // Reads the field once into a local, so a concurrent setViewModel cannot clear it between
        // the check and the call. Clicks with no model do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onCameraClicked();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        AiColorViewModel viewModel = null;
        boolean viewModelJavaLangObjectNull1 = false;

        viewModel = this.viewModel;
        viewModelJavaLangObjectNull1 = (viewModel) != (null);
        if (viewModelJavaLangObjectNull1) {
          viewModel.onGalleryClicked();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        AiColorViewModel viewModel = null;
        boolean viewModelJavaLangObjectNull1 = false;

        viewModel = this.viewModel;
        viewModelJavaLangObjectNull1 = (viewModel) != (null);
        if (viewModelJavaLangObjectNull1) {
          viewModel.onPickerRequested();
        }
        break;
      }
    }
  }
}
