/*
 * Declares the variables of a review list header (a listener, a selected index and a list of photo
 * reviews) along with its title text and RecyclerView, and creates instances by inflating the
 * REVIEW_LIST_HEADER layout. The concrete subclass uses the selected index for the title and all
 * three values for the list.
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

public abstract class ReviewListHeaderBinding extends ViewDataBinding {

    // fields
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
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
     * Both views are supplied by the subclass from its mapped views and are fixed before any
     * binding runs.
     */
    protected ReviewListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView titleText, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.recyclerView = recyclerView;
    }

    public abstract void setListener(@Nullable app.photo.adapters.PhotoReviewListener Listener);
    public abstract void setSelectedIndex(@Nullable Integer SelectedIndex);
    public abstract void setPhotoReviews(@Nullable List<PhotoReview> PhotoReviews);

    @NonNull
    public static ReviewListHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
            // Delegates with the default binding component.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ReviewListHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the REVIEW_LIST_HEADER layout yields a ReviewListHeaderBinding
        // subclass.
        return (ReviewListHeaderBinding) ViewDataBinding.inflateInternal(inflater, app.colorres.ReviewViewTypes.REVIEW_LIST_HEADER, root, attachToRoot, component);
    }
}
