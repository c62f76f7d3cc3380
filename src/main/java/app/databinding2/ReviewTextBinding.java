/*
 * Declares the count view and the two bindable values of the empty photo slot, and leaves both
 * setters to a subclass that records and binds them. The inflate method goes through the data
 * binding runtime with the default component, so the object it returns is whatever binding the
 * runtime maps to item_photo_empty_view.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resourceids.LayoutIds;

/**
 * Binding of the empty photo slot of the review form (item_photo_empty_view): the photo count and a tap that opens the gallery.
 */
public abstract class ReviewTextBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the binding slots and never reassigned.
   */
  @NonNull
  public final android.widget.TextView countText;

  /**
   * Written directly by the subclass setter; the getter below only reads it.
   */
  @Bindable
  protected photo.insert.EmptyItemEventListener mClickHandler;

  @Bindable
  protected photo.insert.PhotoInsertItem.EmptyItem mCountInfo;

  /**
   * The subclass resolves countText from its binding slots and passes it here, and the field is
   * assigned after the base constructor has run.
   */
  protected ReviewTextBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
  }

  @Nullable
  public photo.insert.EmptyItemEventListener getClickHandler() {
    return mClickHandler;
  }

  /**
   * The implementation stores the handler and marks its dirty bit.
   */
  public abstract void setClickHandler(@Nullable photo.insert.EmptyItemEventListener clickHandler);

  @Nullable
  public photo.insert.PhotoInsertItem.EmptyItem getCountInfo() {
    return mCountInfo;
  }

  public abstract void setCountInfo(@Nullable photo.insert.PhotoInsertItem.EmptyItem countInfo);

  @NonNull
  public static ReviewTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ReviewTextBinding>inflateInternal(inflater, LayoutIds.item_photo_empty_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
