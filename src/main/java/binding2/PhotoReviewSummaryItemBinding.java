/*
 * Declares the binding for one photo review summary item. It exposes the item's ImageView and
 * keeps three bindable values for a subclass to set and bind: the list position, the click handler
 * and the review.
 */
package binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.photoreview.summery.PhotoReviewClickListener;
import com.kakao.beauty.model.taldanor.PhotoReview;

public abstract class PhotoReviewSummaryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;
  @Bindable
  protected Integer position;
  @Bindable
  protected PhotoReviewClickListener handler;
  @Bindable
  protected PhotoReview photoReview;

  protected PhotoReviewSummaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
