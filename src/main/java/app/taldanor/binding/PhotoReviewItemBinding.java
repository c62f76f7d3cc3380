/*
 * Declares the data-bound variables for a single photo review entry (the review, an index, a total
 * and a click listener) and creates concrete instances by inflating the layout identified by
 * PHOTO_REVIEW_ITEM. The setters are abstract, so a concrete subclass decides how a new value
 * reaches the views.
 */
package app.taldanor.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.model.taldanor.PhotoReview;

public abstract class PhotoReviewItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected PhotoReview photoReview;
    @Bindable
    protected Integer index;
    @Bindable
    protected Integer total;
    @Bindable
    protected app.photo.adapters.PhotoReviewListener listener;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the concrete
     * subclass in this package passes 0.
     */
    protected PhotoReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPhotoReview(@Nullable PhotoReview PhotoReview);
    public abstract void setIndex(@Nullable Integer Index);
    public abstract void setListener(@Nullable app.photo.adapters.PhotoReviewListener Listener);
    public abstract void setTotal(@Nullable Integer Total);

    @NonNull
    public static PhotoReviewItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
            // Falls back to the process-wide default binding component, so callers need not supply
            // one.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PhotoReviewItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it; the cast
        // assumes that layout yields a PhotoReviewItemBinding subclass.
        return (PhotoReviewItemBinding) ViewDataBinding.inflateInternal(inflater, app.colorres.ReviewViewTypes.PHOTO_REVIEW_ITEM, root, attachToRoot, component);
    }
}
