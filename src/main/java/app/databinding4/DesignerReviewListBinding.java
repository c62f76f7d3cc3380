/*
 * Declares the binding for a review list screen. It holds a content layout, a scroll host, a
 * RecyclerView, a TabLayout, and an included filter layout exposed as its own child binding. Two
 * bindable variables are set through abstract setters: the filter item shown in the include and
 * the view model. bind attaches this binding to a view that is already inflated rather than
 * inflating a new one, resolving the binding by the designer review list layout id.
 */
package app.databinding4;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import app.taldanor.binding.ReviewInfoBinding;
import app.review.ui.ReviewFilterItem;
import app.resourceids.LayoutIds;
import com.kakao.beauty.taldanor.ui.designer.detail.review.DesignerReviewListViewModel;
import com.kakao.beauty.ui.widget.NestedScrollableHost;

public abstract class DesignerReviewListBinding extends ViewDataBinding {

  /**
   * This field is a nested binding for the included filter layout rather than a plain view, so
   * callers work with its own bindable variables.
   */
  @NonNull public final ReviewInfoBinding commonFilter;

  @NonNull public final LinearLayout contentLayout;

  @NonNull public final NestedScrollableHost scrollHost;

  @NonNull public final RecyclerView reviewList;

  @NonNull public final TabLayout tabs;

  @Bindable protected ReviewFilterItem commonFilterModel;

  @Bindable protected DesignerReviewListViewModel viewModel;

  /**
   * The included binding comes first, followed by the content layout, scroll host, list and tabs,
   * which the implementation takes from slots 2, 1, 4, 3 and 5.
   */
  protected DesignerReviewListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ReviewInfoBinding commonFilter, LinearLayout contentLayout, NestedScrollableHost scrollHost,
      RecyclerView reviewList, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonFilter = commonFilter;
    this.contentLayout = contentLayout;
    this.scrollHost = scrollHost;
    this.reviewList = reviewList;
    this.tabs = tabs;
  }

  public abstract void setCommonFilterModel(@Nullable ReviewFilterItem commonFilterModel);

  public abstract void setViewModel(@Nullable DesignerReviewListViewModel viewModel);

  public static DesignerReviewListBinding bind(@NonNull View view) {
    // Callers without their own binding component should use this form, because the two-argument
    // overload is deprecated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DesignerReviewListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view belonging to the designer review list layout; the lookup uses
    // the layout id passed here.
    return (DesignerReviewListBinding) bind(bindingComponent, view, LayoutIds.designerReviewList);
  }
}
