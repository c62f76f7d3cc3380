/*
 * Declares the rating row binding: the rating bar and point text as final view fields, and two
 * bindable values, rating and enabledState, each written only through an abstract setter the
 * subclass provides. Both values are boxed, so either may be null.
 */
package app.databinding2;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the review rating row (include_review_rating2): the rating bar and the text that
 * describes the chosen point.
 */
public abstract class RatingItemBinding extends ViewDataBinding {
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView pointText;

  @Bindable
  protected Float rating;

  @Bindable
  protected Boolean enabledState;

  protected RatingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatingBar ratingBar, TextView pointText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingBar = ratingBar;
    this.pointText = pointText;
  }

  public abstract void setRating(@Nullable Float rating);

  public abstract void setEnabledState(@Nullable Boolean enabledState);
}
