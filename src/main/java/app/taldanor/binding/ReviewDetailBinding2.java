/*
 * Declares the view references and bindable variables of the review detail layout, leaving the
 * setters abstract for a concrete subclass. That subclass passes each view to the constructor,
 * which stores it in a public final field so callers can reach views without lookups.
 * headerInclude, footerInclude, summaryInclude and replyInclude are bindings of included layouts
 * rather than plain views. The static inflate methods create the layout identified by
 * ReviewViewTypes.REVIEW_DETAIL through ViewDataBinding. They use the default binding component
 * unless one is passed in.
 */
package app.taldanor.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kakao.beauty.model.taldanor.Review;

import app.colorres.ReviewViewTypes;
import app.review.ui.ReviewEventListener;

public abstract class ReviewDetailBinding2 extends ViewDataBinding {
  @NonNull
  public final ReviewBaseBinding headerInclude;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ReviewThumbnailBinding footerInclude;

  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final ReviewThumbBinding summaryInclude;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView dateView;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final AppCompatImageView avatarView;

  @NonNull
  public final Barrier barrierEnd;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatTextView bodyView;

  @NonNull
  public final ReviewBinding replyInclude;

  @NonNull
  public final AppCompatTextView replyView;

  @Bindable
  protected Review review;

  /**
   * Boxed Boolean, so null is a possible value distinct from true and false.
   */
  @Bindable
  protected Boolean expanded;

  /**
   * Protected, so only subclasses write it, through setHandler.
   */
  @Bindable
  protected ReviewEventListener clickHandler;

  /**
   * _localFieldCount tells the base class how many observable fields to track. Each view argument
   * is stored unchanged, so the subclass must pass views in exactly this parameter order.
   */
  protected ReviewDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ReviewBaseBinding headerInclude, ConstraintLayout rootLayout, TextView titleView,
      ReviewThumbnailBinding footerInclude, Barrier barrierTop, ReviewThumbBinding summaryInclude,
      AppCompatTextView nameView, Barrier barrierBottom, FrameLayout container, View divider,
      AppCompatTextView dateView, View dividerBottom, RecyclerView photoList,
      AppCompatImageView avatarView, Barrier barrierEnd, ImageView imageView,
      AppCompatTextView bodyView, ReviewBinding replyInclude, AppCompatTextView replyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerInclude = headerInclude;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.footerInclude = footerInclude;
    this.barrierTop = barrierTop;
    this.summaryInclude = summaryInclude;
    this.nameView = nameView;
    this.barrierBottom = barrierBottom;
    this.container = container;
    this.divider = divider;
    this.dateView = dateView;
    this.dividerBottom = dividerBottom;
    this.photoList = photoList;
    this.avatarView = avatarView;
    this.barrierEnd = barrierEnd;
    this.imageView = imageView;
    this.bodyView = bodyView;
    this.replyInclude = replyInclude;
    this.replyView = replyView;
  }

  /**
   * Implementations store the listener that the layout's click handling reports to.
   */
  public abstract void setHandler(@Nullable ReviewEventListener handler);

  public abstract void setExpanded(@Nullable Boolean expanded);

  /**
   * Implementations store the review and schedule a rebind so the views reflect it.
   */
  public abstract void setReview(@Nullable Review review);

  @NonNull
  public static ReviewDetailBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers that never set one still get
    // a binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewDetailBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout id and wraps the result in the matching binding; the
    // view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ReviewDetailBinding2>inflateInternal(inflater, ReviewViewTypes.REVIEW_DETAIL, root, attachToRoot, bindingComponent);
  }

}
