/*
 * Declares the abstract binding for the review text layout, exposing its bodyText view publicly
 * and holding a presenter and a review as bindable protected fields, with static inflate helpers
 * that create the binding from the review text layout id.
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
import com.kakao.beauty.model.taldanor.Review;

public abstract class ReviewTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView bodyText;

    @Bindable
    protected ReviewEventListener mPresenter;

    @Bindable
    protected Review mReview;

    /**
     * The implementing class passes in the TextView it found in the layout; it is stored once and
     * never reassigned.
     */
    protected ReviewTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView bodyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyText = bodyText;
    }

    @NonNull
    public static ReviewTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReviewTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ReviewTextBinding)ViewDataBinding.inflateInternal(inflater, ReviewViewTypes.LAYOUT_REVIEW_TEXT, root, attachToRoot, bindingComponent);
    }
}
