/*
 * Declares the two text views and bindable variables of the review summary header, leaving the
 * setters to ReviewSummaryBindingImpl. The constructor stores the views in public final fields.
 * inflate creates the ReviewViewTypes.REVIEW_SUMMARY layout through ViewDataBinding, with the
 * default component unless one is given.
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
import app.review.ui.ReviewHeaderItem;

public abstract class ReviewSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentView;

  /**
   * Holds the selected sort type that the subclass shows and reports on tap.
   */
  @Bindable
  protected ReviewHeaderItem summary;

  @Bindable
  protected ReviewEventListener clickHandler;

  @NonNull
  public final TextView titleView;

  /**
   * Subclasses pass contentView before titleView, matching this parameter order.
   */
  protected ReviewSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.titleView = titleView;
  }

  public abstract void setSummary(@Nullable ReviewHeaderItem summary);

  public abstract void setHandler(@Nullable ReviewEventListener clickHandler);

  @NonNull
  public static ReviewSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers that never set one still work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ReviewSummaryBinding>inflateInternal(inflater, ReviewViewTypes.REVIEW_SUMMARY, root, attachToRoot, bindingComponent);
  }

}
