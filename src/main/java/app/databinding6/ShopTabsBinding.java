package app.databinding6;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailLayouts;

/**
 * Holds the shop tabs layout's views. Each is set once by the constructor and never reassigned.
 */
public abstract class ShopTabsBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TabLayout tabLayout;

  protected ShopTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, RecyclerView itemList, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.itemList = itemList;
    this.tabLayout = tabLayout;
  }

  /**
   * Same as bindWithComponent, using the app's default binding component.
   */
  public static ShopTabsBinding bind(@NonNull View rootView) {
    return bindWithComponent(rootView, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a new instance of {@link ShopTabsBinding} to {@code rootView} using {@code
   * bindingComponent} to resolve dependency bindings.
   *
   * @param rootView The root view that the binding is attached to.
   * @param bindingComponent The binding component used to resolve binding adapter dependencies.
   * @return The binding bound to {@code rootView}.
   */
  @Deprecated
  public static ShopTabsBinding bindWithComponent(@NonNull View rootView,
      @Nullable Object bindingComponent) {
    // The layout id decides which binding class is built, so this cast holds only for a rootView
    // inflated from ShopDetailLayouts.shopTabs.
    return (ShopTabsBinding) ViewDataBinding.bind(bindingComponent, rootView, ShopDetailLayouts.shopTabs);
  }
}
