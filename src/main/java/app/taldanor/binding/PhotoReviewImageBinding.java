/*
 * Binds one photo review to a single thumbnail ImageView. setPhotoReview stores the model, sets
 * bit 0x2 in a dirty mask and requests a rebind. executeBindings later consumes that mask and
 * loads the review's thumbnail URL into the view, with a photo drawable as placeholder.
 * invalidateAll sets bit 0x4, and the constructor calls it so the first pass loads the image even
 * before a review is set. The mask is the only shared mutable state, and every read or write of it
 * happens under the object's own lock.
 */
package app.taldanor.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.model.taldanor.PhotoReview;
import com.kakao.beauty.util.BindingAdapters;

import app.colorres.BR;
import app.colorres.DrawableResIds;

public class PhotoReviewImageBinding extends PhotoThumbBinding {

    // Included layouts
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // Views with ids but no bindings
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // dirty flag
    private long mDirtyFlags = -1;

    public PhotoReviewImageBinding( @Nullable DataBindingComponent bindingComponent,  @NonNull View root) {
        // mapBindings collects one view under root; index 0 is the ImageView handed to the
        // superclass as the thumbnail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private PhotoReviewImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[0]
        );
        // Clearing the tag removes the layout marker that was used to locate the view, so the tag
        // is free for other uses.
        this.thumbnail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void setPhotoReview(@Nullable PhotoReview photoReview) {
        this.photoReview = photoReview;
        synchronized(this) {
            // Only the review bit is set here; executeBindings tests the mask 0x6, so either this
            // bit or the full-refresh bit triggers an image load.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.photoReviewId);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the mask and clearing it inside one lock means a setter running during the
            // bind sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final PhotoReview photoReview = this.photoReview;

        java.lang.String photoReviewImageUrl = null;

        // For example, after setPhotoReview the mask is 0x2, and 0x2 & 0x6 is nonzero, so the URL
        // is read; a null review leaves the URL null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (photoReview != null) {
                // read photoReview.thumbnailUrl
                photoReviewImageUrl = photoReview.getThumbnailUrl();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The placeholder drawable is resolved again from the thumbnail's context on every
            // pass that updates the image.
            BindingAdapters.setImageUrl(this.thumbnail, photoReviewImageUrl, AppCompatResources.getDrawable(thumbnail.getContext(), DrawableResIds.DRAWABLE_PHOTO));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // totalId is routed to setIndex and photoReviewId to setPhotoReview; any other id returns
        // false, which tells the caller the variable was not taken.
        if (BR.totalId == variableId) {
            setIndex((Integer) variable);
        }
        else if (BR.photoReviewId == variableId) {
            setPhotoReview((PhotoReview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(@Nullable Integer Index) {
        // Only stores the value: no dirty bit is set and no rebind is requested, and
        // executeBindings does not read index.
        this.index = Index;
    }
}
