/*
 * Declares the bound variables of a photo thumbnail layout, a review and an index, and exposes its
 * ImageView. Instances are created by inflating the PHOTO_THUMB layout, and the setters are left
 * to a concrete subclass.
 */
package app.taldanor.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.model.taldanor.PhotoReview;

public abstract class PhotoThumbBinding extends ViewDataBinding {

    // fields
    @NonNull
    public final ImageView thumbnail;
    // variables
    @Bindable
    protected PhotoReview photoReview;
    @Bindable
    protected Integer index;

    /**
     * The thumbnail view is supplied by the subclass from its mapped views.
     */
    protected PhotoThumbBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView thumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
    }

    public abstract void setPhotoReview(@Nullable PhotoReview PhotoReview);
    public abstract void setIndex(@Nullable Integer Index);

    @NonNull
    public static PhotoThumbBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
            // Delegates with the default binding component.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PhotoThumbBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the PHOTO_THUMB layout yields a PhotoThumbBinding subclass.
        return (PhotoThumbBinding) ViewDataBinding.inflateInternal(inflater, app.colorres.ReviewViewTypes.PHOTO_THUMB, root, attachToRoot, component);
    }
}
