/*
 * Declares the variables for a photo review list layout (a listener, a selected index and the list
 * of reviews), exposes its RecyclerView, and creates instances by inflating the PHOTO_REVIEW_LIST
 * layout. The concrete subclass hands all three values to the RecyclerView whenever any of them
 * changes.
 */
package app.taldanor.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kakao.beauty.model.taldanor.PhotoReview;

import java.util.List;

public abstract class PhotoReviewListBinding extends ViewDataBinding {

    // fields
    @NonNull
    public final RecyclerView recyclerView;
    // variables
    @Bindable
    protected app.photo.adapters.PhotoReviewListener listener;
    @Bindable
    protected Integer selectedIndex;
    @Bindable
    protected List<PhotoReview> photoReviews;

    /**
     * The RecyclerView is assigned here, before the subclass constructor triggers its first
     * binding pass.
     */
    protected PhotoReviewListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setListener(@Nullable app.photo.adapters.PhotoReviewListener Listener);
    public abstract void setPhotoReviews(@Nullable List<PhotoReview> PhotoReviews);
    public abstract void setSelectedIndex(@Nullable Integer SelectedIndex);

    @NonNull
    public static PhotoReviewListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
            // Delegates with the default binding component.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PhotoReviewListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the PHOTO_REVIEW_LIST layout yields a PhotoReviewListBinding subclass.
        return (PhotoReviewListBinding) ViewDataBinding.inflateInternal(inflater, app.colorres.ReviewViewTypes.PHOTO_REVIEW_LIST, root, attachToRoot, component);
    }
}
