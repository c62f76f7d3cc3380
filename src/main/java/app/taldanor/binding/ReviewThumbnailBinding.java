/*
 * Declares the abstract binding for a review thumbnail. It exposes the thumbnail image and count
 * text as public final fields, has no bindable variables, and leaves construction to
 * ReviewThumbnailBindingImpl.
 */
package app.taldanor.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * @see ReviewThumbnailBindingImpl
 */
public abstract class ReviewThumbnailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView thumbnailView;
    @NonNull
    public final TextView countText;

    protected ReviewThumbnailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView thumbNailView, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnailView = thumbNailView;
        this.countText = countText;
    }
}
