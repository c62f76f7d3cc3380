package app.databinding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailLayouts;

import shopinfo.ShopInfoItem;

/**
 * Declares three bindable values. They change only through the abstract setters below.
 */
public abstract class ShopReviewStatBinding extends ViewDataBinding {

  @Bindable
  protected String statText;
  @Bindable
  protected Integer statCount;
  @Bindable
  protected ShopInfoItem info;

  protected ShopReviewStatBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setStatText(@Nullable String StatText);
  public abstract void setStatCount(@Nullable Integer StatCount);
  public abstract void setInfo(@Nullable ShopInfoItem Info);

  /**
   * Inflates ShopDetailLayouts.shopReviewStat with the default component. With attachToRoot false,
   * root only supplies layout params and the view is not added to it.
   */
  @NonNull
  public static ShopReviewStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout and binds it, using {@code bindingComponent} to resolve binding adapter
   * dependencies.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param root
   * @param attachToRoot
   * @param bindingComponent The DataBindingComponent passed to the binding constructor.
   * @return The binding
   * @deprecated prefer {@link #inflate(LayoutInflater, ViewGroup, boolean)} without
   * bindingComponent.
   */
  @Deprecated
  @NonNull
  public static ShopReviewStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The type argument fixes the return type, while the layout id chooses which binding is
    // created.
    return ViewDataBinding.<ShopReviewStatBinding>inflateInternal(inflater,
        ShopDetailLayouts.shopReviewStat, root, attachToRoot, bindingComponent);
  }
}
