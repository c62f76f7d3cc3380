/*
 * Abstract binding for a shop info row. It holds a background, an icon, a description text and an
 * indicator, plus four bindable inputs: a title string and visible, enabled and highlighted flags.
 * Each input has a getter returning the stored field and an abstract setter, so a subclass decides
 * how the values reach the views. Instances come from inflate, which uses
 * ShopDetailLayouts.shopInfo.
 */
package app.databinding6;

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

import com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailLayouts;

public abstract class ShopInfoBinding extends ViewDataBinding {
  @NonNull
  public final View background;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView description;

  @NonNull
  public final View indicator;

  @Bindable
  protected String title;

  /**
   * Boxed so each flag can be unset (null) as well as true or false; the fields start null.
   */
  @Bindable
  protected Boolean visible;

  @Bindable
  protected Boolean enabled;

  @Bindable
  protected Boolean highlighted;

  protected ShopInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background, ImageView icon, TextView description, View indicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.icon = icon;
    this.description = description;
    this.indicator = indicator;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setVisible(@Nullable Boolean visible);

  public abstract void setEnabled(@Nullable Boolean enabled);

  public abstract void setHighlighted(@Nullable Boolean highlighted);

  @Nullable
  public String getTitle() {
    return title;
  }

  @Nullable
  public Boolean getVisible() {
    return visible;
  }

  @Nullable
  public Boolean getEnabled() {
    return enabled;
  }

  @Nullable
  public Boolean getHighlighted() {
    return highlighted;
  }

  @NonNull
  public static ShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the deprecated overload takes a specific one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only casts the result, so a layout that maps to another binding class
    // fails with ClassCastException at the call site.
    return ViewDataBinding.<ShopInfoBinding>inflateInternal(inflater, ShopDetailLayouts.shopInfo, root, attachToRoot, component);
  }
}
