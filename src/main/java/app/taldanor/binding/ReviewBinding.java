/*
 * Declares the abstract data binding for a review row. It exposes four layout views as public
 * final fields and holds a bindable review and event handler. ReviewBindingImpl supplies the views
 * from the inflated layout and turns setHandler and setReview calls into view updates.
 */
package app.taldanor.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.model.taldanor.Review;

import app.review.ui.ReviewEventListener;

/**
 * @see ReviewBindingImpl
 */
public abstract class ReviewBinding extends ViewDataBinding {

    /**
     * The review whose reply fills the row's texts and images.
     */
    @Bindable
    protected Review review;
    /**
     * Read only when a click fires, so a null handler drops the click.
     */
    @Bindable
    protected ReviewEventListener handler;

    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView contentText;
    @NonNull
    public final ImageView photoView;

    protected ReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentLayout, AppCompatTextView nameText
        , AppCompatTextView contentText, ImageView photoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.contentText = contentText;
        this.photoView = photoView;
    }

    public abstract void setHandler(@Nullable ReviewEventListener handler);

    public abstract void setReview(@Nullable Review review);
}
