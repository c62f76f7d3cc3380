/*
 * Binds the ai_color_result layout to an AiColorResultViewModel and drives two included layouts,
 * loading and recognition failure. The constructor fills fifteen binding slots, creates five click
 * listeners and queues a full rebind. setViewModel, four LiveData callbacks and invalidateAll set
 * bits in mDirtyFlags under synchronized(this). executeBindings snapshots and clears those bits,
 * then re-reads only the LiveData whose bits are set. From those values it sets the result image
 * and color name, shows or hides the included layouts, four image buttons and an action button,
 * and finally flushes the included bindings. onItemClick routes each click to a model method by
 * listener id.
 */
package app.colorresult.binding;

import app.listener.PositionClickListener;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.kakao.beauty.taldanor.ui.ai.color.AiColorLayoutIds;
import com.kakao.beauty.taldanor.ui.ai.color.AiColorNavigation;
import app.resourceids.BindingIds;
import com.kakao.beauty.taldanor.ui.ai.color.result.AiColorResultViewModel;
import com.kakao.beauty.taldanor.ui.ai.color.result.ColorResultBindingAdapters;
import com.kakao.beauty.taldanor.ui.ai.color.result.ColorResultItem;
import com.kakao.beauty.util.BindingAdapters;


public class AiColorResultBindingImpl extends AiColorResultBinding implements PositionClickListener.Callback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    // Slot 1, the constraint layout, holds the two included layouts in slots 9 and 10. That makes
    // fifteen slots: 0 to 8 are tagged views, 9 and 10 are includes, and 11 to 14 are found by id.
    sIncludes.setIncludes(1, 
      new String[] {"include_ai_color_loading", "include_ai_color_recognition_failure"},
      new int[] {9, 10},
      new int[] {AiColorLayoutIds.include_ai_color_loading, AiColorLayoutIds.include_ai_color_recognition_failure});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AiColorNavigation.divider, 11);
    sViewsWithIds.put(AiColorNavigation.app_bar, 12);
    sViewsWithIds.put(AiColorNavigation.toolbar, 13);
    sViewsWithIds.put(AiColorNavigation.color_list, 14);
  }

  // views
  @NonNull
  private final CoordinatorLayout mboundView0;

  @NonNull
  private final ConstraintLayout mboundView1;

  @NonNull
  private final ImageButton mboundView2;

  @NonNull
  private final ImageButton mboundView3;

  @NonNull
  private final ImageButton mboundView4;

  @NonNull
  private final ImageButton mboundView5;

  @NonNull
  private final TextView mboundView7;

  @NonNull
  private final AppCompatButton mboundView8;

  /**
   * The included bindings keep their own dirty state. This class forwards invalidation, the
   * lifecycle owner and pending-binding checks to them.
   */
  @Nullable
  private final LoadingBinding mboundView91;

  @Nullable
  private final RecognitionFailureBinding mboundView10;

  // listeners
  private final OnClickListener mCallback22;

  /**
   * The listener ids for onItemClick are: mCallback20 is id 1 on mboundView2, mCallback16 is id 2
   * on mboundView3, mCallback22 is id 3 on mboundView4, mCallback18 is id 4 on mboundView5, and
   * mCallback24 is id 5 on mboundView8.
   */
  private final OnClickListener mCallback20;

  private final OnClickListener mCallback24;

  private final OnClickListener mCallback18;

  private final OnClickListener mCallback16;

  // bit 0: action button visible, bit 1: color result, bit 2: recognition failed,
  // bit 3: loading, bit 4: viewModel, bit 5: initial binding
  private long mDirtyFlags = 0xffffffffffffffffL;

  public AiColorResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private AiColorResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 4 gives observer slots 0 to 3, one for each LiveData read in
    // executeBindings.
    super(bindingComponent, root, 4, (ImageView) bindings[6], (RecyclerView) bindings[14], (AppBarLayout) bindings[12], (View) bindings[11], (Toolbar) bindings[13]);
    this.resultImage.setTag(null);
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView91 = (LoadingBinding) bindings[9];
    // Makes the loading layout's binding a child of this one.
    setContainedBinding(this.mboundView91);
    this.mboundView10 = (RecognitionFailureBinding) bindings[10];
    setContainedBinding(this.mboundView10);
    this.mboundView2 = (ImageButton) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (ImageButton) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (ImageButton) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (ImageButton) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (AppCompatButton) bindings[8];
    this.mboundView8.setTag(null);
    setRootTag(root);
    // listeners
    mCallback22 = new PositionClickListener(this, 3);
    mCallback20 = new PositionClickListener(this, 1);
    mCallback24 = new PositionClickListener(this, 5);
    mCallback18 = new PositionClickListener(this, 4);
    mCallback16 = new PositionClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x20 alone enters every branch of executeBindings. The included bindings are
        // invalidated too, so they redraw in the same pass.
        mDirtyFlags = 0x20L;
    }
    mboundView91.invalidateAll();
    mboundView10.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either included layout counts as pending for this binding.
    if (mboundView91.hasPendingBindings()) {
        return true;
    }
    if (mboundView10.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BindingIds.viewModel == variableId) {
      setViewModel((AiColorResultViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AiColorResultViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x10 re-reads all four LiveData values from the new model, moves their observers and
      // passes the model to the failure layout. It does not re-attach the click listeners.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BindingIds.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Hands the same lifecycle owner to the included bindings, since LiveData observation in data
    // binding needs one.
    mboundView91.setLifecycleOwner(lifecycleOwner);
    mboundView10.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Each local field id matches the slot passed to updateLiveDataRegistration: 0 is
      // getShareable, 1 is getSelectedImage, 2 is isSaved and 3 is getLoading. The handlers set
      // bits 0x1, 0x2, 0x4 and 0x8 respectively.
      case 0 :
        return onLoadingStateChanged((LiveData<Boolean>) object, fieldId);
      case 1 :
        return onResultChanged((LiveData<ColorResultItem>) object, fieldId);
      case 2 :
        return onEmptyStateChanged((LiveData<Boolean>) object, fieldId);
      case 3 :
        return onErrorStateChanged((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onResultChanged(LiveData<ColorResultItem> LiveData, int fieldId) {
    // Only a whole-value change sets the bit, and returning true schedules a rebind. The three
    // handlers below follow the same rule.
    if (fieldId == BindingIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onErrorStateChanged(LiveData<Boolean> LiveData, int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onLoadingStateChanged(LiveData<Boolean> LiveData, int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onEmptyStateChanged(LiveData<Boolean> LiveData, int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and resets under the lock, so flags set during binding cause a later pass
      // instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelActionButtonVisibleUnboxed = false;
    String viewModelColorResultValueColorName = null;
    Uri viewModelColorResultValueUri = null;
    boolean viewModelRecognitionFailedUnboxed = false;
    boolean viewModelRecognitionFailedNegated = false;
    boolean viewModelLoadingUnboxed = false;
    AiColorResultViewModel viewModel = this.viewModel;

    // 0x3f covers every flag. Each inner branch pairs its own LiveData bit with 0x10 and 0x20, so
    // a new model or a full rebind refreshes all four reads, while a single LiveData change
    // refreshes only its own.
    if ((dirtyFlags & 0x3fL) != 0) {
      // Example: when the getShareable value changes, the snapshot is 0x1. Only this branch and
      // the final visibility update of mboundView8 run.
      if ((dirtyFlags & 0x31L) != 0) {
        LiveData<Boolean> viewModelActionButtonVisible = null;
        // read viewModel.actionButtonVisible
        if (viewModel != null) {
          viewModelActionButtonVisible = viewModel.getShareable();
        }
        updateLiveDataRegistration(0, viewModelActionButtonVisible);
        viewModelActionButtonVisibleUnboxed = ViewDataBinding.safeUnbox(viewModelActionButtonVisible != null ? viewModelActionButtonVisible.getValue() : null);
      }
      if ((dirtyFlags & 0x32L) != 0) {
        LiveData<ColorResultItem> viewModelColorResult = null;
        ColorResultItem viewModelColorResultValue = null;
        // read viewModel.colorResult
        if (viewModel != null) {
          viewModelColorResult = viewModel.getSelectedImage();
        }
        updateLiveDataRegistration(1, viewModelColorResult);
        // A null LiveData or a null value leaves the name and uri null, and both are still pushed
        // to the views below.
        if (viewModelColorResult != null) {
          viewModelColorResultValue = viewModelColorResult.getValue();
        }

        if (viewModelColorResultValue != null) {
          // read ViewModel.colorResult.value.colorName
          viewModelColorResultValueColorName = viewModelColorResultValue.getColorName();
          // read ViewModel.colorResult.value.uri
          viewModelColorResultValueUri = viewModelColorResultValue.getUri();
        }
      }
      if ((dirtyFlags & 0x34L) != 0) {
        LiveData<Boolean> viewModelRecognitionFailed = null;
        // read viewModel.recognitionFailed
        if (viewModel != null) {
          viewModelRecognitionFailed = viewModel.isSaved();
        }
        updateLiveDataRegistration(2, viewModelRecognitionFailed);
        // safeUnbox turns a missing value into false, so the negated flag is then true.
        viewModelRecognitionFailedUnboxed = ViewDataBinding.safeUnbox(viewModelRecognitionFailed != null ? viewModelRecognitionFailed.getValue() : null);
        // read !recognitionFailed
        viewModelRecognitionFailedNegated = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelRecognitionFailedUnboxed));
      }
      if ((dirtyFlags & 0x38L) != 0) {
        LiveData<Boolean> viewModelLoading = null;
        // read viewModel.loading
        if (viewModel != null) {
          viewModelLoading = viewModel.getLoading();
        }
        updateLiveDataRegistration(3, viewModelLoading);
        // A missing loading value unboxes to false.
        viewModelLoadingUnboxed = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
      }
    }
    if ((dirtyFlags & 0x32L) != 0) {
      // The image and the color name update together whenever the selected item, the model or a
      // full rebind changes.
      BindingAdapters.setImageUri(this.resultImage, viewModelColorResultValueUri, null);
      ColorResultBindingAdapters.setColorNameWithAnimation(this.mboundView7, viewModelColorResultValueColorName);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      // The visibility of the loading layout root follows the unboxed getLoading value through
      // setGoneUnless.
      BindingAdapters.setGoneUnless(this.mboundView91.getRoot(), viewModelLoadingUnboxed);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      // Only a new model or a full rebind reassigns the failure layout's variable; its pending
      // work is flushed by executeBindingsOn at the end.
      this.mboundView10.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      BindingAdapters.setGoneUnless(this.mboundView10.getRoot(), viewModelRecognitionFailedUnboxed);
      // The four image buttons get the negated isSaved value, while the failure root above gets
      // the plain one.
      BindingAdapters.setGoneUnless(this.mboundView2, viewModelRecognitionFailedNegated);
      BindingAdapters.setGoneUnless(this.mboundView3, viewModelRecognitionFailedNegated);
      BindingAdapters.setGoneUnless(this.mboundView4, viewModelRecognitionFailedNegated);
      BindingAdapters.setGoneUnless(this.mboundView5, viewModelRecognitionFailedNegated);
    }
    if ((dirtyFlags & 0x20L) != 0) {
      // The listeners are final, so they are attached only on a full rebind.
      this.mboundView2.setOnClickListener(mCallback20);
      this.mboundView3.setOnClickListener(mCallback16);
      this.mboundView4.setOnClickListener(mCallback22);
      this.mboundView5.setOnClickListener(mCallback18);
      this.mboundView8.setOnClickListener(mCallback24);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      BindingAdapters.setGoneUnless(this.mboundView8, viewModelActionButtonVisibleUnboxed);
    }
    // Flushing the included bindings last lets them apply, in this same pass, the variable and
    // visibility the parent just set.
    executeBindingsOn(mboundView91);
    executeBindingsOn(mboundView10);
  }

  // Listener Stub Implementations
  @Override
  public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId is the id given to each PositionClickListener. For example, a tap on mboundView2
    // arrives as id 1 and calls onBackClicked.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        AiColorResultViewModel viewModel = null;
        boolean viewModelJavaLangObjectNull = false;

        // Reads the field once into a local, so a concurrent setViewModel cannot clear it between
        // the check and the call. Clicks with no model do nothing.
        viewModel = this.viewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onBackClicked();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        AiColorResultViewModel viewModel = null;
        boolean viewModelJavaLangObjectNull1 = false;

        viewModel = this.viewModel;
        viewModelJavaLangObjectNull1 = (viewModel) != (null);
        if (viewModelJavaLangObjectNull1) {
          viewModel.onRetakeClicked();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull1 = false;
        AiColorResultViewModel viewModel = null;

        viewModel = this.viewModel;
        viewModelJavaLangObjectNull1 = (viewModel) != (null);
        if (viewModelJavaLangObjectNull1) {
          viewModel.onDownloadButtonClicked();
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        AiColorResultViewModel viewModel = null;
        boolean viewModelJavaLangObjectNull1 = false;

        viewModel = this.viewModel;
        viewModelJavaLangObjectNull1 = (viewModel) != (null);
        if (viewModelJavaLangObjectNull1) {
          viewModel.onShareClicked();
        }
        break;
      }
      case 5: {
        // localize variables for thread safety
        AiColorResultViewModel viewModel = null;
        boolean viewModelJavaLangObjectNull1 = false;

        viewModel = this.viewModel;
        viewModelJavaLangObjectNull1 = (viewModel) != (null);
        if (viewModelJavaLangObjectNull1) {
          viewModel.onImageClicked();
        }
        break;
      }
    }
  }
}
