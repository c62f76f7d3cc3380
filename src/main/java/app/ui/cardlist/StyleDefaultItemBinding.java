/*
 * Binds one style cell. setStyle and setEventListener store their value, set a dirty bit (0x1 for
 * style, 0x2 for the listener; 0x4 means invalidate all) and request a rebind. executeBindings
 * copies and clears the bits under the lock, then reloads the thumbnail when 0x1 or 0x4 is set. It
 * installs the binding as the root's click listener only on a full invalidation. onClick reads the
 * current fields, so changing the listener needs no rebind.
 */
package app.ui.cardlist;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.kakao.beauty.taldanor.BR;
import com.kakao.beauty.util.BindingAdapters;

import app.model2.StyleItem;
import res.ids.common.StyleEventListener;

/**
 * Concrete binding of item_component_style_default. The thumbnail goes into the image, and a
 * click on the cell hands the bound style to the event listener.
 */
public class StyleDefaultItemBinding extends StyleItemBinding implements View.OnClickListener {
  @NonNull
  private final View mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public StyleDefaultItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root at 0 and the image at 1, found through the layout's binding tags because
    // no id table is passed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private StyleDefaultItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    this.componentStyleImageView.setTag(null);
    setRootTag(root);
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
    if (BR.style == variableId) {
      setStyle((StyleItem) variable);
    } else if (BR.eventListener == variableId) {
      setEventListener((StyleEventListener) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setStyle(@Nullable StyleItem style) {
    this.mStyle = style;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.style);
    super.requestRebind();
  }

  @Override
  public void setEventListener(@Nullable StyleEventListener eventListener) {
    this.mEventListener = eventListener;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.eventListener);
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
    StyleItem style = mStyle;
    // Mask 0x5 covers a style change or a full invalidation. A setStyle alone gives 0x1 & 0x5 = 1
    // and reloads the image, while a listener change gives 0x2 & 0x5 = 0 and skips it. A null
    // style passes a null URL.
    if ((dirtyFlags & 0x5L) != 0) {
      BindingAdapters.setImageUrl(this.componentStyleImageView, style != null ? style.getThumbnailUrl() : null, null);
    }
    // Only bit 0x4 installs the listener, so it is set once per invalidateAll.
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView0.setOnClickListener(this);
    }
  }

  @Override
  public void onClick(View view) {
    // Copied to locals so the checks and the call see the same values.
    StyleEventListener eventListener = mEventListener;
    StyleItem style = mStyle;
    // A cell without a style or listener ignores the click.
    if (eventListener != null && style != null) {
      eventListener.onStyleSelected(style);
    }
  }
}
