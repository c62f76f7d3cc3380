/*
 * Declares the typed binding for a category row: it exposes the title, icon and subtitle views,
 * holds a SimpleSummary and a presenter, and inflates the category layout id.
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

public abstract class CategoryBinding extends ViewDataBinding {

  @NonNull public final AppCompatTextView title;

  @NonNull public final AppCompatImageView icon;

  @NonNull public final AppCompatTextView subtitle;

  /**
   * The concrete binding sets this through the item variable id, and it is what a click reports to
   * the presenter.
   */
  @Bindable protected DesignerSummary.SimpleSummary category;

  /**
   * This is the app.portfolio DesignerEventListener, the same type the banner binding uses.
   */
  @Bindable protected DesignerEventListener presenter;

  /**
   * The views must be passed as title, icon, subtitle; the concrete subclass supplies them from
   * slots 3, 1 and 2.
   */
  protected CategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView title, AppCompatImageView icon, AppCompatTextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.icon = icon;
    this.subtitle = subtitle;
  }

  public abstract void setCategory(@Nullable DesignerSummary.SimpleSummary category);

  public abstract void setPresenter(@Nullable DesignerEventListener presenter);

  @NonNull
  public static CategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the layout id yields another binding type.
    return (CategoryBinding)inflateInternal(inflater, app.designer.ui.DesignerViewTypes.category, root, attachToRoot, component);
  }
}
