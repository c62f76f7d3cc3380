/*
 * Abstract binding for a style cell: it exposes the image view and two bindable fields, style and
 * eventListener, whose setters the concrete subclass implements with dirty-flag tracking. The
 * inflate helpers build the binding from the STYLE layout id through ViewDataBinding's inflation.
 */
package app.ui.cardlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model2.StyleItem;
import res.ids.common.ListLayouts;
import res.ids.common.StyleEventListener;

/**
 * Binding for one style cell (item_component_style_default): the style image, which opens the
 * style through the event listener. StyleDefaultItemBinding is the concrete class.
 */
public abstract class StyleItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView componentStyleImageView;

  /**
   * Both fields are null until set, and the getters return them without checks.
   */
  @Bindable
  protected StyleItem mStyle;

  @Bindable
  protected StyleEventListener mEventListener;

  protected StyleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView componentStyleImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.componentStyleImageView = componentStyleImageView;
  }

  /**
   * In StyleDefaultItemBinding this also sets a dirty bit and requests a rebind.
   */
  public abstract void setStyle(@Nullable StyleItem style);

  @Nullable
  public StyleItem getStyle() {
    return mStyle;
  }

  public abstract void setEventListener(@Nullable StyleEventListener eventListener);

  @Nullable
  public StyleEventListener getEventListener() {
    return mEventListener;
  }

  @NonNull
  public static StyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete class returned is whatever the data binding mapper builds for this layout id.
    return ViewDataBinding.<StyleItemBinding>inflateInternal(inflater, ListLayouts.STYLE, root, attachToRoot, component);
  }
}
