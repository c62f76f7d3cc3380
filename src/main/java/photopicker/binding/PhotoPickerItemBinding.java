/*
 * Declares the binding for one photo-picker grid cell: it holds five final view references handed
 * in by the subclass constructor, plus two bindable variables, the picker item and the listener,
 * which subclasses store through the abstract setters. The static inflate methods build the cell
 * layout from PhotoPickerLayoutIds.itemPhotoLayout through the data-binding library and return it
 * typed as this class. Callers then set the item and listener on the result, and the subclass
 * pushes them into the views.
 */
package photopicker.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.photo.picker.PhotoPickerLayoutIds;
import com.kakao.beauty.taldanor.ui.photo.picker.item.PickerItem;

import photopicker.PhotoPickerListener;

public abstract class PhotoPickerItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView countText;

  @NonNull
  public final FrameLayout clickArea;

  /**
   * Cell data read by the subclass when it refreshes the thumbnail, check box and count text.
   */
  @Bindable
  protected PickerItem item;

  /**
   * Receives the select and deselect click reports; it is read at click time rather than bound to
   * a view.
   */
  @Bindable
  protected PhotoPickerListener viewModel;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the subclass in
   * this package passes 0.
   */
  protected PhotoPickerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnail, ImageView checkBox, ConstraintLayout container, TextView countText,
      FrameLayout clickArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.checkBox = checkBox;
    this.container = container;
    this.countText = countText;
    this.clickArea = clickArea;
  }

  public abstract void setItem(@Nullable PickerItem item);

  public abstract void setViewModel(@Nullable PhotoPickerListener viewModel);

  @NonNull
  public static PhotoPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the library's default binding component so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<PhotoPickerItemBinding>inflateInternal(inflater, PhotoPickerLayoutIds.itemPhotoLayout, parent, attachToParent, component);
  }
}
