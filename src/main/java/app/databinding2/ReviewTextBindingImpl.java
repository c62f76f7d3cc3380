/*
 * Puts an EmptyItem's counts into countText and routes taps on the root view to the listener. Each
 * setter stores its value and ORs a dirty bit under the instance lock. executeBindings takes and
 * clears all bits in one synchronized step and then touches only the views whose bits are set. The
 * click listener is created once and attached on the full pass, and it reads mClickHandler when
 * the tap happens, so a handler set later still takes effect.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listener.PositionClickListener;
import photo.insert.EmptyItemEventListener;
import photo.insert.PhotoInsertItem;

/**
 * Shows "count/max" of the photos added so far; a tap asks the listener for the gallery. Dirty
 * bits: 0x1 handler, 0x2 count, 0x4 full pass.
 */
public class ReviewTextBindingImpl extends ReviewTextBinding implements PositionClickListener.Callback {

  /**
   * There are no includes and no views found only by id; both slots come from view tags.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final View rootView;

  @NonNull
  private final View.OnClickListener mCallback;

  /**
   * All bits start set until the constructor's invalidateAll narrows them to the full-pass bit.
   */
  private long mDirtyFlags = -1L;

  public ReviewTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: 0 is the root view and 1 is countText.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ReviewTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1]);
    this.rootView = (View) bindings[0];
    // These views were located by their tags, and clearing the tags frees them for other use.
    this.rootView.setTag(null);
    this.countText.setTag(null);
    setRootTag(root);
    // The id 1 is what onItemClick later receives as sourceId.
    mCallback = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This assigns rather than ORs, because 0x4 alone already satisfies both masks tested in
      // executeBindings.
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
    // Returns false for every id, so values can only be set through the typed setters.
    return false;
  }

  @Override
  public void setClickHandler(@Nullable EmptyItemEventListener clickHandler) {
    this.mClickHandler = clickHandler;
    synchronized (this) {
      // No rebind is requested here, because the handler is read only at tap time and no view
      // depends on it.
      mDirtyFlags |= 0x1L;
    }
  }

  @Override
  public void setCountInfo(@Nullable PhotoInsertItem.EmptyItem countInfo) {
    this.mCountInfo = countInfo;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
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
    PhotoInsertItem.EmptyItem countInfo = mCountInfo;
    if ((dirtyFlags & 0x6L) != 0) {
      // Example: photoNumber 3 and maxPhotoNumber 10 give "3/10"; a null countInfo sets null text.
      String count = countInfo == null ? null : countInfo.getPhotoNumber() + "/" + countInfo.getMaxPhotoNumber();
      TextViewBindingAdapter.setText(this.countText, count);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Runs only on the full pass, so the listener is attached once per invalidateAll rather than
      // on every count change.
      this.rootView.setOnClickListener(mCallback);
    }
  }

  @Override
  public final void onItemClick(int sourceId, View view) {
    // A local copy makes the null check and the call use the same reference.
    EmptyItemEventListener handler = mClickHandler;
    if (handler != null) {
      handler.onEmptyItemClicked();
    }
  }
}
