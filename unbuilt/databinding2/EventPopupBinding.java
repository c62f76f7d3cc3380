/*
 * Declares the binding for the event popup layout, with an image and two buttons exposed as public
 * fields and one bindable EventPopupViewModel. The subclass stores the view model through
 * setViewModel and wires the views to it. Callers obtain an instance through inflate for
 * LayoutIds.eventPopup.
 */
package databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resource.ids.LayoutIds;

import com.kakao.beauty.taldanor.ui.etc.event.EventPopupViewModel;

public abstract class EventPopupBinding extends ViewDataBinding {

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final AppCompatButton secondButton;

  @Bindable
  protected EventPopupViewModel viewModel;

  /**
   * Receives the three views the subclass has located; _localFieldCount counts the observables the
   * subclass watches.
   */
  protected EventPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, AppCompatButton firstButton, AppCompatButton secondButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  /**
   * Implemented by the subclass to store the value, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable EventPopupViewModel viewModel);

  @NonNull
  public static EventPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the three-argument form calls it with the default component.
   */
  @Deprecated
  @NonNull
  public static EventPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventPopupBinding>inflateInternal(inflater, LayoutIds.eventPopup, root, attachToRoot, component);
  }
}
