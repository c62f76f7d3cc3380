/*
 * Keeps the empty-state message of the notifications screen in step with the view model's isEmpty
 * LiveData. Setting a view model, or a change in that LiveData, sets a dirty bit and schedules a
 * rebind. executeBindings then takes and clears the bits under the lock, moves the observer to the
 * current LiveData and sets the message's visibility. The other views are only mapped into fields
 * and never bound.
 */
package app.databinding.notifications;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.kakao.beauty.taldanor.BR;
import com.kakao.beauty.taldanor.R;
import com.kakao.beauty.taldanor.ui.notifications.NotificationsViewModel;

/**
 * Slots: 0 root, 1 empty message (binding_1), 2 divider, 3 toolbar, 4 title text, 5 list. Local
 * field 0 observes viewModel.isEmpty.
 */
public class NotificationsBindingImpl extends NotificationsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  /**
   * Views with an id but no binding tag. mapBindings puts each one into the slot given here, so
   * slots 2 to 5 match the constructor's casts.
   */
  @Nullable
  private static final SparseIntArray VIEWS_WITH_IDS;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.divider, 2);
    VIEWS_WITH_IDS.put(R.id.toolbar, 3);
    VIEWS_WITH_IDS.put(R.id.title_text, 4);
    VIEWS_WITH_IDS.put(R.id.notifications_recycler_view, 5);
  }

  @NonNull
  private final View mboundView0;

  @NonNull
  private final AppCompatTextView mboundView1;

  /**
   * Bits: 1 viewModel.isEmpty changed, 2 viewModel set, 4 full rebind.
   */
  private long dirtyFlags = -1;

  public NotificationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
  }

  private NotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves observer slot 0 for viewModel.isEmpty; slots 2 to 5 come
    // from the id map, and slot 1 from the tagged message.
    super(bindingComponent, root, 1, (View) bindings[2], (RecyclerView) bindings[5],
        (AppCompatTextView) bindings[4], (Toolbar) bindings[3]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Routes the generic variable id to the typed setter. Any other id returns false, so the
    // caller knows it was not handled.
    if (BR.viewModel == variableId) {
      setViewModel((NotificationsViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable NotificationsViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    // Notifies observers of this binding's viewModel property, then schedules executeBindings;
    // several changes made before that pass runs merge into one pass.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the isEmpty LiveData registered in executeBindings. Marking bit 0x1 and returning
    // true makes the base class schedule a rebind; any other slot returns false.
    if (localFieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long flags;
    // The snapshot and clear happen under the lock, so a bit set by another thread during this
    // pass survives for the next one.
    synchronized (this) {
      flags = dirtyFlags;
      dirtyFlags = 0;
    }
    NotificationsViewModel viewModel = mViewModel;
    if ((flags & 0x7L) != 0) {
      LiveData<Boolean> isEmpty = viewModel != null ? viewModel.isEmpty() : null;
      // Passing the current LiveData, or null when there is no view model, moves the slot-0
      // observer off any earlier LiveData; a null view model then leaves the message hidden.
      updateLiveDataRegistration(0, isEmpty);
      Boolean empty = isEmpty != null ? isEmpty.getValue() : null;
      // The empty message shows only once the view model has answered true.
      mboundView1.setVisibility(Boolean.TRUE.equals(empty) ? View.VISIBLE : View.GONE);
    }
  }
}
