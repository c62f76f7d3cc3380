/*
 * Holds the views of the cancellation details include as public fields and keeps the view model in
 * mViewModel. The include has four rows: designer, time, menu and price, each a TextView paired
 * with an ImageView.
 */
package app.reservation.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.reservation.detail.ReservationDetailViewModel;

/**
 * Binding of the cancellation details (include_reservation_detail_cancel_more_info): designer, time, menu and price rows.
 */
public abstract class ReservationDetailCancelInfoBaseBinding extends ViewDataBinding {
  /**
   * Each row has a text field and an icon field: designerNameText with designerIcon, timeText with
   * timeIcon, menuText with menuIcon, and priceText with priceIcon.
   */
  @NonNull
  public final android.widget.TextView designerNameText;

  @NonNull
  public final android.widget.ImageView designerIcon;

  @NonNull
  public final android.widget.TextView timeText;

  @NonNull
  public final android.widget.ImageView timeIcon;

  @NonNull
  public final android.widget.TextView menuText;

  @NonNull
  public final android.widget.ImageView menuIcon;

  @NonNull
  public final android.widget.TextView priceText;

  @NonNull
  public final android.widget.ImageView priceIcon;

  @Bindable
  protected ReservationDetailViewModel mViewModel;

  /**
   * Stores each view unchanged in the field of the same name; _localFieldCount goes to
   * ViewDataBinding as its number of observable slots.
   */
  protected ReservationDetailCancelInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView designerNameText,
      android.widget.ImageView designerIcon,
      android.widget.TextView timeText,
      android.widget.ImageView timeIcon,
      android.widget.TextView menuText,
      android.widget.ImageView menuIcon,
      android.widget.TextView priceText,
      android.widget.ImageView priceIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.designerNameText = designerNameText;
    this.designerIcon = designerIcon;
    this.timeText = timeText;
    this.timeIcon = timeIcon;
    this.menuText = menuText;
    this.menuIcon = menuIcon;
    this.priceText = priceText;
    this.priceIcon = priceIcon;
  }

  public abstract void setViewModel(@Nullable ReservationDetailViewModel viewModel);
}
