/*
 * Declares the typed binding for the banner layout: it exposes the icon view and the text, banner
 * and presenter variables, leaves their setters to a concrete subclass, and inflates the banner
 * layout id through the data binding library.
 */
package app.databinding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model2.DesignerSummary;
import app.portfolio.DesignerEventListener;

public abstract class BannerBinding extends ViewDataBinding {

  @NonNull public final AppCompatImageView icon;

  @Bindable protected String text;

  /**
   * The concrete binding never draws this value; it only reads it when the root is clicked and
   * passes it to the presenter.
   */
  @Bindable protected DesignerSummary.AroundSummary banner;

  @Bindable protected DesignerEventListener presenter;

  /**
   * The views arrive already resolved from the inflated layout, and the constructor only stores
   * them.
   */
  protected BannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  public abstract void setText(@Nullable String text);

  public abstract void setBanner(@Nullable DesignerSummary.AroundSummary banner);

  public abstract void setPresenter(@Nullable DesignerEventListener presenter);

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the three-argument overload above supplies the default component instead.
   */
  @Deprecated
  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if inflateInternal returns a binding of another type for
    // this layout id.
    return (BannerBinding)inflateInternal(inflater, app.designer.ui.DesignerViewTypes.banner, root, attachToRoot, component);
  }
}
