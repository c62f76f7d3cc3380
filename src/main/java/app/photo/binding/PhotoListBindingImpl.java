/*
 * Binds a titled photo list: five setters each set one bit in dirtyFlags (1 item, 2 paddingTop, 4
 * items, 8 title, 16 photoType) and request a rebind, and bit 32 marks a full invalidation set by
 * the constructor. executeBindings snapshots and clears the flags, then updates the RecyclerView
 * contents, the container's top padding and the title text and visibility, each only when a bit it
 * depends on is set.
 */
package app.photo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.kakao.beauty.taldanor.ui.photo.PhotoAdapterType;
import com.kakao.beauty.util.BindingAdapters;

import java.util.List;

import app.model2.RecommendedStyle;
import photo.list.PhotoBindingAdapters;
import photo.list.PhotoEventListener;
import photo.res.BR;

public class PhotoListBindingImpl extends PhotoListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts at -1, but the constructor's invalidateAll sets it to 32 before the first pass; every
   * read and write happens under synchronized(this).
   */
  private long dirtyFlags = -1L;
  @NonNull
  private final LinearLayout container;
  @NonNull
  private final TextView titleView;

  public PhotoListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes,
        sViewsWithIds));
  }

  private PhotoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // mapBindings found three views: index 0 the root LinearLayout, 1 the title and 2 the
    // RecyclerView.
    super(bindingComponent, root, 0, (RecyclerView) bindings[2]);
    this.recyclerView.setTag(null);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.titleView = (TextView) bindings[1];
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void setItem(@Nullable PhotoEventListener item) {
    this.item = item;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  public void setPaddingTop(@Nullable Integer paddingTop) {
    this.paddingTop = paddingTop;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.paddingTop);
    super.requestRebind();
  }
  public void setItems(@Nullable List<RecommendedStyle> items) {
    this.items = items;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.items);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    PhotoEventListener item = this.item;
    Integer paddingTop = this.paddingTop;
    java.util.List<app.model2.RecommendedStyle> items = this.items;
    java.lang.String title = this.title;
    PhotoAdapterType _type = this.photoType;

    long flag = dirtyFlags;
    int safeUnboxTop = 0;
    java.lang.String titleTitleView = null;
    boolean flag$isEmptytitleTitleView = false;

    // 34 is paddingTop (2) plus full invalidation (32); a null paddingTop unboxes to 0, so the
    // container gets zero top padding instead of a NullPointerException.
    if ((flag & 34L) != 0) {
      // data binding expression
      safeUnboxTop = ViewDataBinding.safeUnbox(paddingTop);
    }

    // the title is shown only when it is non-null and non-empty
    if ((flag & 40L) != 0) {
      if ((flag & 40L) != 0) {
        titleTitleView = title;
      }

      // Example: title "" has length 0, so isEmpty is true and flips to false, and setGoneUnless
      // receives false; title "Hair" ends as true; a null title counts as empty.
      if (titleTitleView == null) {
        flag$isEmptytitleTitleView = true;
      } else {
        flag$isEmptytitleTitleView = (titleTitleView).length() == 0;
      }

      if ((flag & 40L) != 0) {

        // data binding expression
        flag$isEmptytitleTitleView = !flag$isEmptytitleTitleView;
      }
    }

    // 53 is item (1), items (4), photoType (16) and full invalidation (32), so changing any of the
    // three inputs rebinds the whole list through one call. Example: setType alone leaves flags
    // 16, and 16 & 53 is nonzero.
    if ((flag & 53L) != 0) {
      PhotoBindingAdapters.bindPhotoItems(this.recyclerView, items, _type, item);
    }

    if ((flag & 34L) != 0) {
      ViewBindingAdapter.setPaddingTop(this.container, safeUnboxTop);
    }

    // The text is set from the field even when null or empty, and visibility follows the flag
    // computed above.
    if ((flag & 40L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, title);
      BindingAdapters.setGoneUnless(this.titleView, flag$isEmptytitleTitleView);
    }
  }

  public void setTitle(@Nullable String title) {
    this.title = title;
    synchronized (this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  public void setType(@Nullable PhotoAdapterType photoType) {
    this.photoType = photoType;
    synchronized (this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.photoType);
    super.requestRebind();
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
  public void invalidateAll() {
    synchronized (this) {
      // Assigning 32 is enough, since 32 is part of every mask (34, 40, 53) checked in
      // executeBindings.
      dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Unknown ids return false; the List cast checks only that the value is a List, so a list of
    // another element type is not caught here.
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((PhotoEventListener) variable);
    }
    else if (BR.paddingTop == variableId) {
      setPaddingTop((Integer) variable);
    }
    else if (BR.items == variableId) {
      setItems((List<RecommendedStyle>) variable);
    }
    else if (BR.title == variableId) {
      setTitle((String) variable);
    }
    else if (BR.photoType == variableId) {
      setType((PhotoAdapterType) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
