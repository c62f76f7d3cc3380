/*
 * Declares the binding for the menu_review layout. The included common-filter binding, the layout
 * that contains it and the review list are held as fields. Two bindable inputs, a review view
 * model and a filter item, are set through abstract setters. The implementation forwards both
 * inputs to the included filter binding.
 */
package app.databinding5;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.taldanor.binding.ReviewInfoBinding;

import com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailLayouts;

public abstract class MenuReviewBinding extends ViewDataBinding {
    @NonNull
    public final ReviewInfoBinding commonFilter;
    @NonNull
    public final LinearLayout filterLayout;
    @NonNull
    public final RecyclerView reviewList;
    /**
     * Forwarded by the implementation to the common filter binding as its handler.
     */
    @Bindable
    protected com.kakao.beauty.taldanor.ui.menu.detail.review.MenuReviewViewModel mViewModel;
    /**
     * Forwarded by the implementation to the common filter binding as its review item.
     */
    @Bindable
    protected app.review.ui.ReviewFilterItem mFilter;

    protected MenuReviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ReviewInfoBinding commonFilter
        , LinearLayout filterLayout
        , RecyclerView reviewList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonFilter = commonFilter;
        this.filterLayout = filterLayout;
        this.reviewList = reviewList;
    }
    public static MenuReviewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MenuReviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from the menu_review layout.
        return (MenuReviewBinding)bind(component, view, MenuDetailLayouts.menu_review);
    }
    public abstract void setViewModel(@Nullable com.kakao.beauty.taldanor.ui.menu.detail.review.MenuReviewViewModel ViewModel);
    public abstract void setFilter(@Nullable app.review.ui.ReviewFilterItem Filter);
}
