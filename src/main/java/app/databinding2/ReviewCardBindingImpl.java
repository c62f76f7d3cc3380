/*
 * Shows the photo of an inserted item and forwards taps to a handler. The constructor builds one
 * click listener that calls back into onItemClick, and the full pass attaches it to the root. At
 * click time onItemClick reads the current handler and photo fields. setPhotoInfo marks its bit
 * and schedules a rebind, so executeBindings reloads the image.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listener.PositionClickListener;
import photo.insert.InsertedItemEventListener;
import photo.insert.PhotoInsertItem;

/**
 * Shows an added photo; a tap hands the item to the listener, which removes it. Dirty bits: 0x1
 * handler, 0x2 photo, 0x4 full pass.
 */
public class ReviewCardBindingImpl extends ReviewCardBinding implements PositionClickListener.Callback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final View rootView;

  @NonNull
  private final View.OnClickListener mCallback;

  private long mDirtyFlags = -1L;

  public ReviewCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ReviewCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1]);
    this.rootView = (View) bindings[0];
    this.rootView.setTag(null);
    this.photoView.setTag(null);
    setRootTag(root);
    // Built before invalidateAll so the full pass has a listener to attach; source id 1 comes back
    // as sourceId in onItemClick.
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
    // Returns false for every id, so both values must be set through setCardHandler and
    // setPhotoInfo.
    return false;
  }

  @Override
  public void setCardHandler(@Nullable InsertedItemEventListener cardHandler) {
    this.mCardHandler = cardHandler;
    synchronized (this) {
      // No rebind is scheduled here because the handler is read only in onItemClick, never in
      // executeBindings.
      mDirtyFlags |= 0x1L;
    }
  }

  @Override
  public void setPhotoInfo(@Nullable PhotoInsertItem.InsertedItem photoInfo) {
    this.mPhotoInfo = photoInfo;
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
    PhotoInsertItem.InsertedItem photoInfo = mPhotoInfo;
    // Mask 0x6 means a new photo or the full pass reloads the image; a null item passes a null
    // uri.
    if ((dirtyFlags & 0x6L) != 0) {
      com.kakao.beauty.util.BindingAdapters.setImageViewUri(this.photoView,
          photoInfo == null ? null : photoInfo.getImagePath().getUri());
    }
    // The listener never changes, so it is attached once, on the full pass.
    if ((dirtyFlags & 0x4L) != 0) {
      this.rootView.setOnClickListener(mCallback);
    }
  }

  @Override
  public final void onItemClick(int sourceId, View view) {
    InsertedItemEventListener handler = mCardHandler;
    PhotoInsertItem.InsertedItem photoInfo = mPhotoInfo;
    // A tap before both the handler and the item are set is ignored.
    if (handler != null && photoInfo != null) {
      handler.onInsertedItemClicked(photoInfo);
    }
  }
}
