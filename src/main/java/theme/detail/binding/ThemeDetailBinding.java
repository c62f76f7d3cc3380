/*
 * Holds the views and the two bindable variables of a theme detail layout: a ThemeDetail item and
 * a ThemeDetailEventListener. A subclass locates the ten views, passes them to the constructor,
 * which keeps them in final fields that callers read directly, and implements setItem and
 * setViewModel to record each value and schedule a rebind.
 */
package theme.detail.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.theme.detail.ThemeDetailEventListener;

import app.model2.ThemeDetail;

public abstract class ThemeDetailBinding extends ViewDataBinding {
  /**
   * The shown subclass writes mItem and mViewModel only inside its setters, which also mark them
   * dirty. Reading them gives the last value set, which the views may not show yet.
   */
  @Bindable
  protected ThemeDetail mItem;

  @Bindable
  protected ThemeDetailEventListener mViewModel;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final TextView badgeSubText;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0. Views are assigned to fields by position, so they must arrive in exactly this order.
   */
  protected ThemeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionText, ImageView thumbnailImage, ConstraintLayout infoLayout,
      TextView descriptionText, TextView categoryText, TextView titleText, ImageView badgeImage,
      ConstraintLayout rootLayout, TextView badgeText, TextView badgeSubText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.thumbnailImage = thumbnailImage;
    this.infoLayout = infoLayout;
    this.descriptionText = descriptionText;
    this.categoryText = categoryText;
    this.titleText = titleText;
    this.badgeImage = badgeImage;
    this.rootLayout = rootLayout;
    this.badgeText = badgeText;
    this.badgeSubText = badgeSubText;
  }

  public abstract void setViewModel(@Nullable ThemeDetailEventListener viewModel);

  public abstract void setItem(@Nullable ThemeDetail item);
}
