/*
 * Declares the common shape of a review thumbnail layout: a public ImageView and TextView supplied
 * by a concrete subclass from its mapped views, and a review variable whose setter that subclass
 * implements.
 */
package app.taldanor.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.model.taldanor.Review;

public abstract class ReviewThumbBinding extends ViewDataBinding {

    // fields
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final TextView caption;
    // variables
    @Bindable
    protected Review review;

    protected ReviewThumbBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView thumbnail, TextView caption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
        this.caption = caption;
    }

    /**
     * The implementation in this package stores the review, marks it dirty and requests a rebind.
     */
    public abstract void setReview(@Nullable Review Review);

}
