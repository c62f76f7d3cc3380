/*
 * Declares the binding for an item layout made of a background view, an icon, a text label and a
 * divider, which the constructor sets once as final fields. Four bindable variables, a text and
 * three nullable Boolean visibility flags, are applied through abstract setters that a subclass
 * implements. The static inflate methods create the layout from its id, using DataBindingUtil's
 * default component unless one is passed in.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resourceids.LayoutIds;

public abstract class DesignerItemBinding extends ViewDataBinding {

  @NonNull public final View background;

  @NonNull public final ImageView icon;

  @NonNull public final TextView label;

  @NonNull public final View divider;

  @Bindable protected String text;

  /**
   * In the shown implementation endVisible drives the divider, startVisible the background and
   * imageVisible the icon, and a null flag is unboxed to false before it is used.
   */
  @Bindable protected Boolean endVisible;

  @Bindable protected Boolean startVisible;

  @Bindable protected Boolean imageVisible;

  /**
   * The four views arrive in the order background, icon, label, divider, which the implementation
   * takes from binding slots 4, 3, 2 and 1.
   */
  protected DesignerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background, ImageView icon, TextView label, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.icon = icon;
    this.label = label;
    this.divider = divider;
  }

  public abstract void setText(@Nullable String text);

  public abstract void setEndVisible(@Nullable Boolean endVisible);

  public abstract void setStartVisible(@Nullable Boolean startVisible);

  public abstract void setImageVisible(@Nullable Boolean imageVisible);

  @NonNull
  public static DesignerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DesignerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // The cast assumes the binding created for the designer item layout is this class or a
    // subclass of it.
    return (DesignerItemBinding) inflateInternal(inflater, LayoutIds.designerItem, parent, attachToParent, bindingComponent);
  }
}
