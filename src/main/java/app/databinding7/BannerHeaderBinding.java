/*
 * Declares the typed binding for the banner header layout: it exposes the title text view and the
 * icon, plus the text, banner and presenter variables whose setters a concrete subclass must
 * implement, and inflates the bannerHeader layout id.
 */
package app.databinding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model2.DesignerSummary;
import app.portfolio.DesignerEventListener;

public abstract class BannerHeaderBinding extends ViewDataBinding {

  @NonNull public final AppCompatTextView title;

  @NonNull public final AppCompatImageView icon;

  /**
   * The string variable; the header views that it feeds are chosen by the concrete subclass.
   */
  @Bindable protected String text;

  @Bindable protected DesignerSummary.AroundSummary banner;

  @Bindable protected DesignerEventListener presenter;

  /**
   * The title and icon must be passed in this order, as resolved views from the inflated layout;
   * the constructor stores them and passes the local field count to ViewDataBinding.
   */
  protected BannerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView title, AppCompatImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.icon = icon;
  }

  public abstract void setText(@Nullable String text);

  public abstract void setBanner(@Nullable DesignerSummary.AroundSummary banner);

  public abstract void setPresenter(@Nullable DesignerEventListener presenter);

  @NonNull
  public static BannerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; prefer the three-argument overload, which supplies the library's default
   * component.
   */
  @Deprecated
  @NonNull
  public static BannerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for this layout id is not a
    // BannerHeaderBinding.
    return (BannerHeaderBinding)inflateInternal(inflater, app.designer.ui.DesignerViewTypes.bannerHeader, root, attachToRoot, component);
  }
}
