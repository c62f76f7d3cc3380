/*
 * Binds a photo card: setItem and setPhoto set bits 1 and 2 in dirtyFlags and request a rebind,
 * and executeBindings later reads and clears the bits. A full invalidation (bit 4) both reloads
 * the image and attaches the click listener; that listener is built with this binding as its
 * callback, and onItemClick forwards the current photo to the current item.
 */
package app.photo.binding;

import app.listener.PositionClickListener;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.util.BindingAdapters;

import app.model2.RecommendedStyle;
import photo.list.PhotoEventListener;
import photo.res.BR;
import photo.res.DrawableIds;

public class ItemPhotoBindingImpl extends ItemPhotoBinding implements PositionClickListener.Callback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * The initial -1 is replaced by 4 in the constructor through invalidateAll; every access is
   * under synchronized(this).
   */
  private long dirtyFlags = -1L;
  @NonNull
  private final ImageView imageView;
  @Nullable
  private final android.view.View.OnClickListener clickListener;

  public ItemPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes,
        sViewsWithIds));
  }

  private ItemPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (CardView) bindings[0]);
    this.imageView = (ImageView) bindings[1];
    this.imageView.setTag(null);
    this.cardView.setTag(null);
    setRootTag(root);
    // The position argument is fixed at 1 and onItemClick does not use it.
    clickListener = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void onItemClick(int position, View view) {
    PhotoEventListener item = this.item;
    RecommendedStyle photo = this.photo;

    // Without an item the click is dropped; the photo may be null and is passed on unchanged.
    boolean flag = item != null;
    if (flag) {
      // callback
      item.onPhotoClicked(photo);
    }
  }

  @Override
  public void setItem(@Nullable PhotoEventListener item) {
    this.item = item;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    RecommendedStyle photo = this.photo;

    long flag = dirtyFlags;
    java.lang.String url = null;
    // Bits 2 and 4 both need the url. Example: after the constructor the flags are 4 and photo is
    // still null, so url stays null and setImageUrl is called with null and the placeholder.
    if ((flag & 6L) != 0) {
      if (photo != null) {
        // read photo.url
        url = photo.getUrl();
      }
    }

    if ((flag & 6L) != 0) {
      Drawable imageViewAndroidDrawableplaceholderImageViewAndroidDrawableplaceholder = AppCompatResources.getDrawable(this.imageView.getContext(), DrawableIds.placeholder);

      BindingAdapters.setImageUrl(this.imageView, url, imageViewAndroidDrawableplaceholderImageViewAndroidDrawableplaceholder);
    }
    // Only a full invalidation attaches the listener; photo or item changes never reach this
    // branch, because the listener reads both fields at click time.
    if ((flag & 4L) != 0) {
      BindingAdapters.setOnSingleClick(this.cardView, this.clickListener);
    }
  }

  @Override
  public void setPhoto(@Nullable RecommendedStyle photo) {
    this.photo = photo;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.photo);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True while any bit is unconsumed, including bit 1, which binds nothing.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (local field count 0), so nothing is ever handled here.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false; a value of the wrong type throws ClassCastException at the cast.
    if (BR.item == variableId) {
      setItem((PhotoEventListener) variable);
    }
    else if (BR.photo == variableId) {
      setPhoto((RecommendedStyle) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
