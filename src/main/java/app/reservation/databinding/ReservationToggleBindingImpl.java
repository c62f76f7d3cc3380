/*
 * Binds one time slot: its text and checked state come from the item, and a tap passes the item's
 * time to the presenter. Setters raise dirty bits, and executeBindings takes and clears them under
 * the lock, refreshing only what they cover. The click listener is attached once, on the full pass
 * the constructor starts. The tap handler reads the item and the presenter at tap time.
 */
package app.reservation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listener.PositionClickListener;
import com.kakao.beauty.taldanor.ui.reservation.request.RequestBindingIds;
import schedule.ReservationPresenter;
import schedule.TimeTableItem;

/**
 * Shows the slot's time, checked when it is the chosen slot; a tap hands the time to the
 * presenter. Dirty bits: 0x1 item, 0x2 presenter, 0x4 full pass.
 */
public class ReservationToggleBindingImpl extends ReservationToggleBinding implements PositionClickListener.Callback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final View.OnClickListener mCallback;

  private long mDirtyFlags = -1L;

  public ReservationToggleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One tagged view: the checked text view is itself the root, so bindings[0] serves as both.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ReservationToggleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatCheckedTextView) bindings[0]);
    this.timeText.setTag(null);
    setRootTag(root);
    mCallback = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    if (RequestBindingIds.item == variableId) {
      setItem((TimeTableItem) variable);
      return true;
    }
    if (RequestBindingIds.presenter == variableId) {
      setPresenter((ReservationPresenter) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItem(@Nullable TimeTableItem item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(RequestBindingIds.item);
    super.requestRebind();
  }

  /**
   * Neither mask in executeBindings includes 0x2, and no rebind is requested here: a new presenter
   * changes no view and is only picked up by the next tap.
   */
  @Override
  public void setPresenter(@Nullable ReservationPresenter presenter) {
    this.mPresenter = presenter;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(RequestBindingIds.presenter);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TimeTableItem item = mItem;
    // 0x5 covers item and full pass. Example: setItem gives 0x1; 0x1 & 0x5 is non-zero so text and
    // check are refreshed, and 0x1 & 0x4 is zero so the listener stays as set.
    if ((dirtyFlags & 0x5L) != 0) {
      String time = null;
      boolean selected = false;
      // A null item shows null text and an unchecked view.
      if (item != null) {
        time = item.getTime().getTime();
        selected = item.getSelected();
      }
      TextViewBindingAdapter.setText(this.timeText, time);
      this.timeText.setChecked(selected);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.timeText.setOnClickListener(mCallback);
    }
  }

  /** A tap with no item or no presenter does nothing. */
  @Override
  public final void onItemClick(int sourceId, View view) {
    TimeTableItem item = mItem;
    ReservationPresenter presenter = mPresenter;
    if (item != null && presenter != null) {
      // Passes the item's time object, not the string shown in the view.
      presenter.onTimeSelected(item.getTime());
    }
  }
}
