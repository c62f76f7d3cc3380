/*
 * Offers a single way to get this binding. inflate creates the views of
 * LayoutIds.item_photo_loading_view with the default binding component and returns the typed
 * binding; subclasses only pass the constructor arguments through.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resourceids.LayoutIds;

/**
 * Binding of the slot shown while a photo is being added (item_photo_loading_view); it has no
 * variables.
 */
public abstract class ProgressItemBinding extends ViewDataBinding {
  protected ProgressItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ProgressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false leaves the new root unattached and uses the parent only for layout
    // parameters.
    return ViewDataBinding.<ProgressItemBinding>inflateInternal(inflater, LayoutIds.item_photo_loading_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
