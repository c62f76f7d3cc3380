/*
 * Declares the base photo card binding for the layout LayoutIds.itemPhotoAlt: protected bindable
 * item and photo fields, abstract setters that subclasses implement, and the root CardView exposed
 * as cardView. The static inflate methods build the layout through the data binding library and
 * cast the result to this type.
 */
package app.photo.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model2.RecommendedStyle;
import photo.list.PhotoEventListener;
import app.resourceids.LayoutIds;

public abstract class ItemPhotoAltBinding extends ViewDataBinding {
  @Bindable
  protected PhotoEventListener item;
  @Bindable
  protected RecommendedStyle photo;

  protected ItemPhotoAltBinding(Object bindingComponent, View root, int localFieldCount,
      CardView cardView) {
    super(bindingComponent, root, localFieldCount);
    this.cardView = cardView;

  }
  @NonNull
  public final CardView cardView;

  public abstract void setItem(@Nullable PhotoEventListener item);
  public abstract void setPhoto(@Nullable RecommendedStyle photo);

  @NonNull
  public static ItemPhotoAltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhotoAltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot follow the usual LayoutInflater rules; a binding of another class
    // would fail this cast with ClassCastException.
    return (ItemPhotoAltBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.itemPhotoAlt, root, attachToRoot, bindingComponent);
  }
}
