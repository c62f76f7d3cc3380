/*
 * Declares the three text views and two bindable variables of the review info row, for
 * ReviewInfoBindingImpl to fill in. The constructor stores the views passed by the subclass in
 * public final fields. inflate builds the ReviewViewTypes.REVIEW_INFO layout through
 * ViewDataBinding, using the default component unless one is supplied.
 */
package app.taldanor.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.colorres.ReviewViewTypes;
import app.review.ui.ReviewEventListener;
import app.review.ui.ReviewFilterItem;

public abstract class ReviewInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView countView;

  @Bindable
  protected ReviewEventListener clickHandler;

  /**
   * The filter state shown in the row; the subclass reads it both when binding and when a tap
   * happens.
   */
  @Bindable
  protected ReviewFilterItem reviewItem;

  /**
   * The subclass passes the views in title, subtitle, count order, which must match this
   * signature.
   */
  protected ReviewInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView subtitleView, TextView countView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.countView = countView;
  }

  public abstract void setHandler(@Nullable ReviewEventListener handler);

  public abstract void setReviewItem(@Nullable ReviewFilterItem reviewItem);

  @NonNull
  public static ReviewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The row is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ReviewInfoBinding>inflateInternal(inflater, ReviewViewTypes.REVIEW_INFO, root, attachToRoot, bindingComponent);
  }

}
