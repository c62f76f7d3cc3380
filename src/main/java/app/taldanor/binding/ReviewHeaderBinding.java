/*
 * Declares the abstract binding for the review header layout: four bindable inputs (presenter,
 * review, position, title) held in protected fields, setters left to the implementing class, and
 * static inflate helpers that create the binding from the review header layout id.
 */
package app.taldanor.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.colorres.ReviewViewTypes;
import app.review.ui.ReviewEventListener;
import com.kakao.beauty.model.taldanor.Review;

public abstract class ReviewHeaderBinding extends ViewDataBinding {
    @Bindable
    protected ReviewEventListener mPresenter;

    @Bindable
    protected Review mReview;

    @Bindable
    protected Integer mPosition;

    @Bindable
    protected String mTitle;

    protected ReviewHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setPresenter(@Nullable ReviewEventListener presenter);

    public abstract void setReview(@Nullable Review review);

    public abstract void setPosition(@Nullable Integer position);

    public abstract void setTitle(@Nullable String title);

    /**
     * Uses the default DataBindingComponent; the cast in the four-argument overload throws a
     * ClassCastException if the binding created for the layout is not a ReviewHeaderBinding.
     */
    @NonNull
    public static ReviewHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReviewHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ReviewHeaderBinding)ViewDataBinding.inflateInternal(inflater, ReviewViewTypes.LAYOUT_REVIEW_HEADER, root, attachToRoot, bindingComponent);
    }
}
