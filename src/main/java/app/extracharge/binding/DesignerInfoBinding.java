/*
 * Declares the binding for the component_menu_exhibition layout: final handles to the badge, name,
 * thumbnail, content, count, barrier, price and subtitle views, a bindable exhibition item and
 * listener with abstract setters, and inflate factories. The constructor only stores the views it
 * is given, and the implementation's executeBindings decides which value each view shows.
 */
package app.extracharge.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resourceids.LayoutIds;
import menu.MenuEventListener;
import app.model2.MenuEntry2;

public abstract class DesignerInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView badgeView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final ImageView thumbnailView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TextView countView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView subtitleView;

  @Bindable
  protected MenuEntry2.Exhibition mItem;

  @Bindable
  protected MenuEventListener mListener;

  /**
   * Fields follow the argument order here, not the binding slot order: the implementation passes
   * slots 5, 3, 1, 7, 6, 10, 4 and 2 in this sequence.
   */
  protected DesignerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView badgeView, TextView nameView, ImageView thumbnailView, FrameLayout contentLayout,
      TextView countView, Barrier barrier, TextView priceView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeView = badgeView;
    this.nameView = nameView;
    this.thumbnailView = thumbnailView;
    this.contentLayout = contentLayout;
    this.countView = countView;
    this.barrier = barrier;
    this.priceView = priceView;
    this.subtitleView = subtitleView;
  }

  public abstract void setItem(@Nullable MenuEntry2.Exhibition item);

  public abstract void setListener(@Nullable MenuEventListener listener);

  @NonNull
  public static DesignerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DesignerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation is handed to the library with the component_menu_exhibition layout id.
    return ViewDataBinding.<DesignerInfoBinding>inflateInternal(inflater, LayoutIds.component_menu_exhibition, root, attachToRoot, component);
  }

}
