/*
 * Exposes each view of the review-writing screen as a final field, plus the included rating layout
 * as a RatingItemBinding and one bindable ReviewWriteViewModel. Callers get an instance through
 * the static inflate methods, which build it from LayoutIds.reviewWrite. ReviewWriteBindingImpl
 * supplies setViewModel and all of the binding logic.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import app.resourceids.LayoutIds;
import com.kakao.beauty.taldanor.ui.review.write.ReviewWriteViewModel;

public abstract class ReviewWriteBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final AppCompatEditText reviewInput;

  /**
   * Holds the binding of an included layout rather than a plain view. ReviewWriteBindingImpl runs
   * its bindings at the end of each of its own passes.
   */
  @NonNull
  public final RatingItemBinding reviewRating;

  @NonNull
  public final LinearLayout ratingContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Current screen model, read by the subclass at bind time and when the submit click fires. It
   * may be null.
   */
  @Bindable
  protected ReviewWriteViewModel viewModel;

  /**
   * The parameter order differs from the field order, so a subclass must pass views in exactly
   * this sequence. Same-typed arguments, such as the two FrameLayouts or the two LinearLayouts,
   * would compile in the wrong order and silently swap views.
   */
  protected ReviewWriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LinearLayout contentLayout, Space spacer,
      CoordinatorLayout coordinator, NestedScrollView scrollView,
      RatingItemBinding reviewRating, FrameLayout frame, LinearLayout ratingContainer,
      View divider, AppCompatEditText reviewInput, RecyclerView recyclerView,
      TextView headerText, FrameLayout container, Toolbar toolbar, TextView submitText,
      MaterialButton submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.contentLayout = contentLayout;
    this.spacer = spacer;
    this.coordinator = coordinator;
    this.scrollView = scrollView;
    this.reviewRating = reviewRating;
    this.frame = frame;
    this.ratingContainer = ratingContainer;
    this.divider = divider;
    this.reviewInput = reviewInput;
    this.recyclerView = recyclerView;
    this.headerText = headerText;
    this.container = container;
    this.toolbar = toolbar;
    this.submitText = submitText;
    this.submitButton = submitButton;
  }

  public abstract void setViewModel(@Nullable ReviewWriteViewModel viewModel);

  @NonNull
  public static ReviewWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component that DataBindingUtil holds.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates LayoutIds.reviewWrite into parent, attaching it only when
    // attachToParent is true, and returns the binding created for that layout.
    return ViewDataBinding.<ReviewWriteBinding>inflateInternal(inflater, LayoutIds.reviewWrite, parent, attachToParent, bindingComponent);
  }
}
