/*
 * Declares an abstract data-binding base that holds a bindable Review and leaves the setter to
 * subclasses.
 */
package app.taldanor.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.model.taldanor.Review;

public abstract class ReviewBaseBinding extends ViewDataBinding {

    /**
     * Protected so that a subclass's setReview can store the value here.
     */
    @Bindable
    protected Review review;

    protected ReviewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setReview(@Nullable Review review);
}
