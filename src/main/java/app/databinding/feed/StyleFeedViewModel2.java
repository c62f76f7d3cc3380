/*
 * Declares the abstract binding for the style-feed contents layout, the base that
 * StyleFeedContentsBinding extends and that both row bindings hold as their contents field. It
 * exposes 13 views as final fields that the constructor sets once, and three bindable variables,
 * listener, flag and a StyleItem, whose setters subclasses implement. Unlike the row bindings it
 * declares no getters and no inflate methods.
 */
package app.databinding.feed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.kakao.beauty.taldanor.ui.component.style.feed.StyleFeedListener;

import app.model2.StyleItem;

public abstract class StyleFeedViewModel2 extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final LottieAnimationView likeAnimation;

  @NonNull
  public final TextView tagCountText;

  @NonNull
  public final LottieAnimationView bookmarkAnimation;

  @NonNull
  public final AppCompatImageView shareImage;

  @NonNull
  public final AppCompatImageView menuImage;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View overlayView;

  @NonNull
  public final ViewPager2 pager;

  @Bindable
  protected StyleFeedListener mListener;

  @Bindable
  protected Boolean mFlag;

  @Bindable
  protected StyleItem mItem;

  /**
   * Parameters are matched by position. When the types agree, as with the two LottieAnimationView
   * arguments, passing views in another order would swap the fields without any error.
   */
  protected StyleFeedViewModel2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView countText, View dividerView, ImageView thumbnailImage,
      LottieAnimationView likeAnimation, TextView tagCountText,
      LottieAnimationView bookmarkAnimation, AppCompatImageView shareImage,
      AppCompatImageView menuImage, RecyclerView tagList, FrameLayout container, View overlayView,
      ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.countText = countText;
    this.dividerView = dividerView;
    this.thumbnailImage = thumbnailImage;
    this.likeAnimation = likeAnimation;
    this.tagCountText = tagCountText;
    this.bookmarkAnimation = bookmarkAnimation;
    this.shareImage = shareImage;
    this.menuImage = menuImage;
    this.tagList = tagList;
    this.container = container;
    this.overlayView = overlayView;
    this.pager = pager;
  }

  public abstract void setListener(@Nullable StyleFeedListener listener);

  public abstract void setFlag(@Nullable Boolean flag);

  /**
   * Takes the general StyleItem, so a row binding can pass its HairStyle item straight through.
   */
  public abstract void setItem(@Nullable StyleItem item);
}
