/*
 * Wraps the schedule layout's root FrameLayout and its RecyclerView, accepting a view model
 * variable without drawing anything from it. setVariable routes the viewModel id to setViewModel,
 * which stores the model, sets bit 0x1 and notifies observers, while executeBindings only resets
 * the flags. Bit 0x2 marks the full pass that the constructor schedules.
 */
package app.reservation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kakao.beauty.taldanor.ui.reservation.request.RequestBindingIds;
import com.kakao.beauty.taldanor.ui.reservation.schedule.designer.ReservationDesignerScheduleViewModel;

/**
 * The layout reads nothing from the view model; the fragment fills the list through its adapters.
 */
public class ReservationDesignerScheduleBindingImpl extends ReservationDesignerScheduleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final FrameLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ReservationDesignerScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ReservationDesignerScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index 1 of the mapped bindings is the list and index 0 the root, matching the count of 2
    // given to mapBindings.
    super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerView.setTag(null);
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
    if (RequestBindingIds.viewModel == variableId) {
      setViewModel((ReservationDesignerScheduleViewModel) variable);
      return true;
    }
    // Returns false for any other id, so the caller learns this layout has no such variable.
    return false;
  }

  @Override
  public void setViewModel(@Nullable ReservationDesignerScheduleViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // No rebind is requested; hasPendingBindings reports true until the next executeBindings
      // clears the bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(RequestBindingIds.viewModel);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is read or set on the views here; the pass exists only to clear 0x1 and 0x2.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
