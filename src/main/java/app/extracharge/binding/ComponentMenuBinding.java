/*
 * Declares the public side of the component_menu layout binding: a handle to the menu view, three
 * bindable inputs (visible flag, menu entry, event listener) with abstract setters, and static
 * inflate factories. Callers inflate through this type and then push values through the setters,
 * while a concrete subclass maps the views and applies the values.
 */
package app.extracharge.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resourceids.LayoutIds;
import menu.MenuEventListener;
import app.model2.MenuEntry2;

public abstract class ComponentMenuBinding extends ViewDataBinding {
  @NonNull
  public final View menu;

  @Bindable
  protected Boolean mVisible;

  @Bindable
  protected MenuEntry2 mItem;

  @Bindable
  protected MenuEventListener mListener;

  protected ComponentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View menu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menu = menu;
  }

  public abstract void setVisible(@Nullable Boolean visible);

  public abstract void setItem(@Nullable MenuEntry2 item);

  public abstract void setListener(@Nullable MenuEventListener listener);

  @NonNull
  public static ComponentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component, so callers need
    // not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation is handed to ViewDataBinding.inflateInternal with the component_menu layout id.
    return ViewDataBinding.<ComponentMenuBinding>inflateInternal(inflater, LayoutIds.component_menu, root, attachToRoot, component);
  }

}
