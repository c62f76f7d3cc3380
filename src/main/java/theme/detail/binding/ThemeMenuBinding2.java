/*
 * Declares the views and bindable variables of a shop row with a menu list, a ThemeShop item and a
 * ThemeMenuEventListener, and offers static inflate methods that build it from the item_theme_menu
 * layout. A subclass passes the eight located views to the constructor and implements the two
 * setters, each of which records a value and schedules a rebind.
 */
package theme.detail.binding;

import com.kakao.beauty.taldanor.R;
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
import androidx.recyclerview.widget.RecyclerView;

import com.kakao.beauty.taldanor.ui.theme.detail.menu.ThemeMenuEventListener;

import app.model2.ThemeShop;

public abstract class ThemeMenuBinding2 extends ViewDataBinding {
  @Bindable
  protected ThemeShop mItem;

  @Bindable
  protected ThemeMenuEventListener mViewModel;

  /**
   * The subclass passes the same hasMenus flag to menuList and divider, so the two change
   * visibility together.
   */
  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final ImageView chevronImage;

  /**
   * Views are assigned to fields by position; two TextViews passed in swapped order would still
   * compile but bind text to the wrong view.
   */
  protected ThemeMenuBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView menuList, View divider, ImageView iconImage, TextView titleText,
      TextView subtitleText, ImageView arrowImage, TextView badgeText, ImageView chevronImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuList = menuList;
    this.divider = divider;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.arrowImage = arrowImage;
    this.badgeText = badgeText;
    this.chevronImage = chevronImage;
  }

  @NonNull
  public static ThemeMenuBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThemeMenuBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. The cast holds only if
    // item_theme_menu's binding class extends ThemeMenuBinding2. With attachToRoot true the row is
    // added to root immediately.
    return (ThemeMenuBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_theme_menu, root, attachToRoot, component);
  }

  public abstract void setViewModel(@Nullable ThemeMenuEventListener viewModel);

  public abstract void setItem(@Nullable ThemeShop item);
}
