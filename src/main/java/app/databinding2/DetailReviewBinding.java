/*
 * Abstract data-binding base that holds final references to the layout's views and three included
 * sub-bindings, plus a @Bindable view model field that a subclass fills. The static inflate
 * methods inflate the layout and let ViewDataBinding construct the concrete binding, which
 * receives every view through the constructor. Callers inflate first, then pass a view model to
 * setViewModel and usually a lifecycle owner so LiveData-backed values update.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import app.resourceids.LayoutIds;
import com.kakao.beauty.taldanor.ui.review.write.detail.DetailReviewViewModel;

public abstract class DetailReviewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ReservationInfoBinding reservationInfo;

  @NonNull
  public final RatingItemBinding ratingInfo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final FrameLayout replyContainer;

  @NonNull
  public final View spacerTop;

  @NonNull
  public final View spacerBottom;

  @NonNull
  public final CardView photoCard;

  @NonNull
  public final CardView ratingCard;

  @NonNull
  public final CardView replyCard;

  @NonNull
  public final ReviewItemBinding replyTemp;

  /**
   * Last model passed to setViewModel, possibly null; protected so the concrete subclass reads it
   * when it binds and when the submit button is clicked.
   */
  @Bindable
  protected DetailReviewViewModel viewModel;

  /**
   * Receives views the subclass has already located; _localFieldCount sizes the base class's table
   * of observed fields, one entry per local field id the subclass tracks.
   */
  protected DetailReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout contentLayout, TextView titleText, View divider,
      NestedScrollView scrollView, ReservationInfoBinding reservationInfo,
      RatingItemBinding ratingInfo, Toolbar toolbar, TextView nameText, TextView contentText,
      Button submitButton, FrameLayout replyContainer, View spacerTop, View spacerBottom,
      CardView photoCard, CardView ratingCard, CardView replyCard, ReviewItemBinding replyTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.divider = divider;
    this.scrollView = scrollView;
    this.reservationInfo = reservationInfo;
    this.ratingInfo = ratingInfo;
    this.toolbar = toolbar;
    this.nameText = nameText;
    this.contentText = contentText;
    this.submitButton = submitButton;
    this.replyContainer = replyContainer;
    this.spacerTop = spacerTop;
    this.spacerBottom = spacerBottom;
    this.photoCard = photoCard;
    this.ratingCard = ratingCard;
    this.replyCard = replyCard;
    this.replyTemp = replyTemp;
  }

  /**
   * Implemented by the concrete binding, which stores the model and schedules a rebind; null is
   * accepted and makes the next pass bind null or false values.
   */
  public abstract void setViewModel(@Nullable DetailReviewViewModel viewModel);

  @NonNull
  public static DetailReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding cast to this type; attachToRoot
    // behaves as in LayoutInflater.
    return ViewDataBinding.<DetailReviewBinding>inflateInternal(inflater, LayoutIds.DETAIL_REVIEW, root, attachToRoot, component);
  }
}
