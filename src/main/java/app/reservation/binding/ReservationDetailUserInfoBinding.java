/*
 * Exposes the visitor section's views as final typed fields: title and value text pairs for name
 * and mobile, a request message with its title, and an image for the request thumbnail, all tied
 * to the reservation detail view model. The views arrive already looked up through the
 * constructor, and a concrete subclass decides how the model fills them.
 */
package app.reservation.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.reservation.detail.ReservationDetailViewModel;

/**
 * Binding of the visitor section (include_reservation_detail_user_info): name, mobile, request message and its thumbnail.
 */
public abstract class ReservationDetailUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView userNameText;

  @NonNull
  public final android.widget.TextView userMobileTitle;

  @NonNull
  public final android.widget.TextView userRequestMessageTitle;

  @NonNull
  public final android.widget.TextView userNameTitle;

  @NonNull
  public final android.widget.ImageView userRequestThumbnailView;

  @NonNull
  public final android.widget.TextView userMobileText;

  @NonNull
  public final android.widget.TextView userRequestMessageText;

  @Bindable
  protected ReservationDetailViewModel viewModel;

  protected ReservationDetailUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView userNameText,
      android.widget.TextView userMobileTitle,
      android.widget.TextView userRequestMessageTitle,
      android.widget.TextView userNameTitle,
      android.widget.ImageView userRequestThumbnailView,
      android.widget.TextView userMobileText,
      android.widget.TextView userRequestMessageText) {
    // The parent constructor runs first with the root and local field count; the seven views are
    // then stored in fields that never change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.userNameText = userNameText;
    this.userMobileTitle = userMobileTitle;
    this.userRequestMessageTitle = userRequestMessageTitle;
    this.userNameTitle = userNameTitle;
    this.userRequestThumbnailView = userRequestThumbnailView;
    this.userMobileText = userMobileText;
    this.userRequestMessageText = userRequestMessageText;
  }

  public abstract void setViewModel(@Nullable ReservationDetailViewModel viewModel);
}
