/*
 * Abstract binding for the rating section of the shop detail screen. It holds the heading, button,
 * rating bar, list, container and rating text views, and declares setters for a review count, an
 * average rating, a list of review summaries and a click handler. A concrete subclass decides
 * which of these reach the views. Instances come from inflate, which inflates
 * ShopDetailLayouts.SHOP_RATING.
 */
package app.databinding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.model2.ReviewSummary;
import app.review.ui2.ReviewEventListener;
import com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailLayouts;

public abstract class ShopRatingBinding extends ViewDataBinding {
  /**
   * Variables are boxed, so null is a possible value for the count and the rating as well as for
   * the list and the handler.
   */
  @Bindable
  protected Integer mReviewCount;

  @Bindable
  protected Float mRating;

  @Bindable
  protected List<ReviewSummary> mItems;

  @Bindable
  protected ReviewEventListener mHandler;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView button;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView ratingText;

  protected ShopRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView heading, TextView button, AppCompatRatingBar ratingBar, RecyclerView itemList,
      FrameLayout container, TextView ratingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heading = heading;
    this.button = button;
    this.ratingBar = ratingBar;
    this.itemList = itemList;
    this.container = container;
    this.ratingText = ratingText;
  }

  public abstract void setReviewCount(@Nullable Integer reviewCount);

  public abstract void setRating(@Nullable Float rating);

  /**
   * Only the reference is handed over; changing the list afterwards reaches the views only if it
   * is set again.
   */
  public abstract void setItems(@Nullable List<ReviewSummary> items);

  public abstract void setHandler(@Nullable ReviewEventListener handler);

  /**
   * Delegates with the default DataBindingComponent.
   */
  @NonNull
  public static ShopRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is returned
   * unattached.
   */
  @Deprecated
  @NonNull
  public static ShopRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopRatingBinding>inflateInternal(inflater, ShopDetailLayouts.SHOP_RATING, root, attachToRoot, component);
  }
}
