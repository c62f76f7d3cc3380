/*
 * Declares the view handles and two bindable variables, a ReviewWriteCallback and a Review, for
 * one review row. ReviewItemBindingImpl maps the row's views into these fields and turns the
 * review's reply into text, visibility, color and click callbacks.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.model.taldanor.Review;

public abstract class ReviewItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView photo;

  /**
   * Receives the row's click callbacks. While it is null, clicks on the row do nothing.
   */
  @Bindable
  protected com.kakao.beauty.taldanor.ui.review.write.ReviewWriteCallback itemViewModel;

  /**
   * Review whose reply drives every value shown in the row. A null review is displayed as if it
   * had no reply.
   */
  @Bindable
  protected Review review;

  protected ReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, AppCompatTextView contentText, AppCompatTextView dateText,
      Barrier barrier, ImageView photo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.contentText = contentText;
    this.dateText = dateText;
    this.barrier = barrier;
    this.photo = photo;
  }

  public abstract void setItemViewModel(@Nullable com.kakao.beauty.taldanor.ui.review.write.ReviewWriteCallback itemViewModel);

  public abstract void setReview(@Nullable Review review);
}
