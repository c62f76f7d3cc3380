/*
 * Binding for a layout whose only exposed view is a FragmentContainerView. Both inflate overloads
 * end in inflateInternal with activityPhotoPickerLayout, a null parent and attachToRoot false, so
 * the returned root is not attached to any parent.
 */
package photopicker.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.kakao.beauty.taldanor.ui.photo.picker.PhotoPickerLayoutIds;

public abstract class PickerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * The implementation passes 0 here because it observes nothing.
   */
  protected PickerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static PickerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the library's default component to the deprecated overload.
    return PickerFragmentBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PickerFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                   @Nullable Object component) {
    // The cast assumes that this layout's binding is a PickerFragmentBinding.
    return (PickerFragmentBinding)ViewDataBinding.inflateInternal(inflater, PhotoPickerLayoutIds.activityPhotoPickerLayout,
        null, false, component);
  }
}
