/*
 * Declares the binding for an added photo: the photo view as a final field, and two bindable
 * values, the click handler and the photo item. The values are read through getters and written
 * through abstract setters in the subclass. inflate creates the views of
 * LayoutIds.item_photo_inserted_view with the default component. Both getters return null until
 * the matching setter runs.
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
 * Binding of an added photo of the review form (item_photo_inserted_view): the photo and a tap that removes it.
 */
public abstract class ReviewCardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView photoView;

  @Bindable
  protected photo.insert.InsertedItemEventListener mCardHandler;

  @Bindable
  protected photo.insert.PhotoInsertItem.InsertedItem mPhotoInfo;

  protected ReviewCardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
  }

  @Nullable
  public photo.insert.InsertedItemEventListener getCardHandler() {
    return mCardHandler;
  }

  public abstract void setCardHandler(@Nullable photo.insert.InsertedItemEventListener cardHandler);

  @Nullable
  public photo.insert.PhotoInsertItem.InsertedItem getPhotoInfo() {
    return mPhotoInfo;
  }

  public abstract void setPhotoInfo(@Nullable photo.insert.PhotoInsertItem.InsertedItem photoInfo);

  @NonNull
  public static ReviewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false means the parent only supplies layout parameters for the new root.
    return ViewDataBinding.<ReviewCardBinding>inflateInternal(inflater, LayoutIds.item_photo_inserted_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
