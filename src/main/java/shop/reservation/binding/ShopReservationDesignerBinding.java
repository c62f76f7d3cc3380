/*
 * Abstract binding for the designer section. It exposes the title, subtitle, arrow icon, divider
 * and designer list views, and holds a bindable view model that the subclass's setViewModel stores
 * and getViewModel returns.
 */
package shop.reservation.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kakao.beauty.taldanor.ui.shop.reservation.ReservationLayouts;
import com.kakao.beauty.taldanor.ui.shop.reservation.designer.ShopReservationDesignerViewModel;

public abstract class ShopReservationDesignerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView designerList;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Only setViewModel in the subclass assigns this field. It may be null, and then the subclass
   * reads no LiveData from it.
   */
  @Bindable
  protected ShopReservationDesignerViewModel mViewModel;

  /**
   * The views arrive in the order title, divider, list, arrow icon, subtitle, and the subclass
   * follows this order when passing slots from its bindings array.
   */
  protected ShopReservationDesignerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView title, View divider, RecyclerView designerList, AppCompatImageView arrowIcon,
      AppCompatTextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.divider = divider;
    this.designerList = designerList;
    this.arrowIcon = arrowIcon;
    this.subtitle = subtitle;
  }

  public abstract void setViewModel(@Nullable ShopReservationDesignerViewModel viewModel);

  public static ShopReservationDesignerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopReservationDesignerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from the designer layout whose ID is passed here.
    return (ShopReservationDesignerBinding)bind(bindingComponent, view, ReservationLayouts.designer);
  }

  @Nullable
  public ShopReservationDesignerViewModel getViewModel() {
    return mViewModel;
  }
}
