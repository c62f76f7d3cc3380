/*
 * Switches one designer row between its time-slot list and a text giving the reason the designer
 * cannot be booked. setItem stores the designer, raises a dirty bit and asks for a rebind.
 * executeBindings clears the bits under the lock and, for either bit, sets the title text and the
 * visibility of both views from the item. Nothing is observed, so only setItem and invalidateAll
 * lead to a pass.
 */
package app.reservation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.model2.ScheduleState;
import com.kakao.beauty.taldanor.ui.reservation.request.RequestBindingIds;
import com.kakao.beauty.taldanor.ui.reservation.request.WidgetIds;

/**
 * One designer's schedule row: the time slots, or the reason why the designer cannot be booked
 * instead of them. Dirty bits: 0x1 item, 0x2 full pass.
 */
public class ReservationSectionBindingImpl extends ReservationSectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The barrier has no binding tag, so it is found by its id and placed at bindings[3].
    sViewsWithIds.put(WidgetIds.barrier, 3);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ReservationSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: root, title, list and barrier.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ReservationSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: nothing is observed, which is why onFieldChange has nothing to handle.
    super(bindingComponent, root, 0, (TextView) bindings[1], (Barrier) bindings[3], (RecyclerView) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView.setTag(null);
    this.listView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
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
      setItem((ScheduleState.Designer) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItem(@Nullable ScheduleState.Designer item) {
    this.item = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(RequestBindingIds.item);
    super.requestRebind();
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
    ScheduleState.Designer item = this.item;
    if ((dirtyFlags & 0x3L) != 0) {
      // A null item counts as not disabled: the title gets null text and the list side of the
      // switch is used.
      boolean disabled = item != null && item.isScheduleDisabled();
      String reason = item != null ? item.getScheduleDisabledReason() : null;
      TextViewBindingAdapter.setText(this.titleView, reason);
      com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.titleView, disabled);
      // The two calls get opposite flags, so title and list are always switched the opposite way.
      // Example: a disabled item with a reason puts that reason in the title and passes false for
      // the list.
      com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.listView, !disabled);
    }
  }
}
