/*
 * Binds the request button to its view model: the enabled state and elevation follow a
 * LiveData<Boolean>, and a tap goes back to the view model. Setters and LiveData changes only
 * raise dirty bits and request a rebind, and executeBindings takes and clears the bits under the
 * lock, then refreshes what they cover. The LiveData is watched through local field slot 0, so a
 * new value arrives through onFieldChange. The click listener is attached once, on the full pass
 * the constructor starts.
 */
package app.reservation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import app.listener.PositionClickListener;
import com.kakao.beauty.taldanor.ui.reservation.request.RequestBindingIds;
import com.kakao.beauty.taldanor.ui.reservation.request.ReservationRequestViewModel;

/**
 * The button is enabled while a time can be requested (isTimeSelectableLiveData); a tap asks the
 * view model to request the reservation. Dirty bits: 0x1 selectable value, 0x2 view model, 0x4
 * full pass.
 */
public class ReservationRequestButtonBindingImpl extends ReservationRequestButtonBinding implements PositionClickListener.Callback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  private final View.OnClickListener mCallback;

  private long mDirtyFlags = -1L;

  public ReservationRequestButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two tagged views, the root frame and the button, fill bindings[0] and bindings[1]; there are
    // no includes and no views found by id alone.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ReservationRequestButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (MaterialButton) bindings[1]);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.requestButton.setTag(null);
    setRootTag(root);
    mCallback = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigned, not ORed: the full-pass bit lies in every mask executeBindings checks, so
      // dropping the other bits loses nothing.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (RequestBindingIds.viewModel == variableId) {
      setViewModel((ReservationRequestViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable ReservationRequestViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(RequestBindingIds.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 reported with the _all id counts; returning true lets the base class schedule a
    // rebind, false ignores the report.
    if (localFieldId == 0 && fieldId == RequestBindingIds._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ReservationRequestViewModel viewModel = mViewModel;
    // Example: setViewModel alone leaves 0x2; 0x2 & 0x7 is non-zero so the LiveData is read again,
    // but 0x2 & 0x4 is zero so the listener is not set again.
    if ((dirtyFlags & 0x7L) != 0) {
      LiveData<Boolean> selectable = viewModel != null ? viewModel.isTimeSelectableLiveData() : null;
      // Swaps the LiveData observed in slot 0; null drops the old one, so a replaced view model
      // stops driving the button.
      updateLiveDataRegistration(0, selectable);
      Boolean value = selectable != null ? selectable.getValue() : null;
      // safeUnbox turns null (no view model, or no value yet) into false, so the button then stays
      // disabled.
      this.requestButton.setEnabled(ViewDataBinding.safeUnbox(value));
      com.kakao.beauty.taldanor.ui.ButtonBindings.bindButtonElevation(this.requestButton, value);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      com.kakao.beauty.util.BindingAdapters.setOnSingleClick(this.requestButton, mCallback);
    }
  }

  /** A tap with no view model does nothing. */
  @Override
  public final void onItemClick(int sourceId, View view) {
    ReservationRequestViewModel viewModel = mViewModel;
    if (viewModel != null) {
      viewModel.onReservationRequestButtonClicked();
    }
  }
}
