package app.databinding6;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailLayouts;
import com.kakao.beauty.taldanor.ui.shop.detail.location.ShopLocationInfoViewModel;
import com.kakao.vectormap.MapView;

/**
 * Holds the shop location screen's views: the status-bar spacer, the map, and the address with
 * the back, map and route buttons that call the view model.
 */
public abstract class ShopLocationBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final MapView shopLocationInfoMapView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final View backButton;

  @NonNull
  public final View mapButton;

  @NonNull
  public final View routeButton;

  @Bindable
  protected ShopLocationInfoViewModel mViewModel;

  protected ShopLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, MapView shopLocationInfoMapView, TextView addressText, View backButton,
      View mapButton, View routeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.shopLocationInfoMapView = shopLocationInfoMapView;
    this.addressText = addressText;
    this.backButton = backButton;
    this.mapButton = mapButton;
    this.routeButton = routeButton;
  }

  public abstract void setViewModel(@Nullable ShopLocationInfoViewModel viewModel);

  @Nullable
  public ShopLocationInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same as bindWithComponent, using the app's default binding component.
   */
  public static ShopLocationBinding bind(@NonNull View rootView) {
    return bindWithComponent(rootView, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a new instance of {@link ShopLocationBinding} to {@code rootView} using {@code
   * bindingComponent} to resolve dependency bindings.
   */
  @Deprecated
  public static ShopLocationBinding bindWithComponent(@NonNull View rootView,
      @Nullable Object bindingComponent) {
    // The layout id decides which binding class is built, so this cast holds only for a rootView
    // inflated from ShopDetailLayouts.shop_location.
    return (ShopLocationBinding) ViewDataBinding.bind(bindingComponent, rootView, ShopDetailLayouts.shop_location);
  }
}
