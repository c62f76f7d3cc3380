/*
 * Declares the binding for a layout holding one AppCompatButton with a bindable text string.
 * Static helpers inflate the layout: the three-argument form supplies DataBindingUtil's default
 * component and delegates to the four-argument form, which inflates by layout id.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resourceids.LayoutIds;

public abstract class DesignerButtonBinding extends ViewDataBinding {

  @NonNull public final AppCompatButton button;

  @Bindable protected String text;

  protected DesignerButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public abstract void setText(@Nullable String text);

  @NonNull
  public static DesignerButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Callers without their own binding component should use this form, because the four-argument
    // overload is deprecated.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DesignerButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // The cast succeeds only if the binding created for the designer button layout is this type;
    // attachToParent decides whether the new root is added to parent.
    return (DesignerButtonBinding) inflateInternal(inflater, LayoutIds.designerButton, parent, attachToParent, bindingComponent);
  }
}
