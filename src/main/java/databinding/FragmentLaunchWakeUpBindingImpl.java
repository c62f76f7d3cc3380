/*
 * Connects the fragment_launch_wake_up views to a LaunchViewModel. Setting the model marks a dirty
 * bit and schedules a rebind. executeBindings then subscribes to the model's splashAdUrlEvent
 * LiveData and writes its current value into the account text view. Later LiveData emissions
 * arrive through onFieldChange, which sets another bit so the next pass reads the value again.
 * mDirtyFlags is shared between the setters and the binding pass, so it is only touched under the
 * instance lock.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.kakao.beauty.taldanor.BR;
import com.kakao.beauty.taldanor.R;
import com.kakao.beauty.taldanor.ui.launch.LaunchViewModel;

/**
 * fragment_launch_wake_up: wake_up_account (binding_1) shows viewModel.splashAdUrlEvent, the
 * dormant account's e-mail; wake_up_message is found by id.
 */
public class FragmentLaunchWakeUpBindingImpl extends FragmentLaunchWakeUpBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 2 holds the message view, found by id; slots 0 and 1, the root and the account view,
    // are found by their binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.wake_up_message, 2);
  }
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * 0x1 viewModel.splashAdUrlEvent, 0x2 viewModel, 0x4 null (invalidateAll).
   */
  private long mDirtyFlags = -1L;

  public FragmentLaunchWakeUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root LinearLayout, the account view and the message view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentLaunchWakeUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, the LiveData observed in slot 0 and reported through onFieldChange.
    super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (TextView) bindings[2]
    );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing the tags removes the markers mapBindings used to locate these views.
    this.mboundView0.setTag(null);
    this.wakeUpAccount.setTag(null);
    setRootTag(root);
    // Forces a first pass even before a model is set; with a null model the account text is set to
    // null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-rebind bit and falls inside the 0x7 mask in executeBindings, so every
      // expression runs again.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((LaunchViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable LaunchViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 is set before the pass is requested, so the pass sees the new model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSplashAdUrlEvent((LiveData<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelSplashAdUrlEvent(LiveData<String> ViewModelSplashAdUrlEvent, int fieldId) {
    // Only BR._all, which LiveData observation reports, marks the value dirty; any other id
    // returns false and requests no rebind.
    if (fieldId == BR._all) {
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
    // The flags are read and reset together under the lock, so changes that arrive during the pass
    // set fresh bits and cause another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LaunchViewModel viewModel = mViewModel;
    LiveData<String> viewModelSplashAdUrlEvent = null;
    String viewModelSplashAdUrlEventGetValue = null;

    // Any of the three bits reruns the whole chain; for example, 0x1 alone, from a new LiveData
    // value, still calls getSplashAdUrlEvent again.
    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null) {
        viewModelSplashAdUrlEvent = viewModel.getSplashAdUrlEvent();
      }
      // Runs even when the LiveData is null, so swapping to a null or different model drops the
      // old subscription.
      updateLiveDataRegistration(0, viewModelSplashAdUrlEvent);
      if (viewModelSplashAdUrlEvent != null) {
        viewModelSplashAdUrlEventGetValue = viewModelSplashAdUrlEvent.getValue();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      TextViewBindingAdapter.setText(this.wakeUpAccount, viewModelSplashAdUrlEventGetValue);
    }
  }
}
