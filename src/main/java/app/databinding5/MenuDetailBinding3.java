/*
 * Abstract view holder for the menu detail layout, exposing the container, arrow and title views
 * plus two bindable inputs: a Boolean flipped state and a ShopLicense item. A subclass implements
 * the setters that push these inputs into the views. Callers get an instance through inflate,
 * which inflates MenuDetailLayouts.menuDetail and returns the binding.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model2.ShopLicense;
import com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailLayouts;

public abstract class MenuDetailBinding3 extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView title;

  /**
   * Boxed so it can be null; the subclass unboxes it with null read as false.
   */
  @Bindable
  protected Boolean flipped;

  @Bindable
  protected ShopLicense menuItem;

  protected MenuDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView arrow, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.arrow = arrow;
    this.title = title;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind rather than touching
   * views at once.
   */
  public abstract void setFlipped(@Nullable Boolean flipped);

  @Nullable
  public Boolean getFlipped() {
    return flipped;
  }

  public abstract void setMenuItem(@Nullable ShopLicense menuItem);

  @NonNull
  public static MenuDetailBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so most callers need only this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuDetailBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenuDetailBinding3>inflateInternal(inflater, MenuDetailLayouts.menuDetail, root, attachToRoot, component);
  }
}
