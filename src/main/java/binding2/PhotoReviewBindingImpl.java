/*
 * Binds one PhotoReview to a single PhotoView by loading the review's image URL through
 * BindingAdapters.setImageUrl. The setters and invalidateAll record changes as bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object lock,
 * then updates the view only when a relevant bit was set. Bit 0x1 means the review changed and bit
 * 0x2 means a full rebind is needed.
 */
package binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.photoreview.PhotoReviewBR;

public class PhotoReviewBindingImpl extends PhotoReviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.github.chrisbanes.photoview.PhotoView photoView;

    public PhotoReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 1 view; with no includes and no id map, it finds views by their
        // layout tags only.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PhotoReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // bindings[0] is the root itself, here a PhotoView; clearing its tag stops the tag from
        // being mapped again.
        this.photoView = (com.github.chrisbanes.photoview.PhotoView) bindings[0];
        this.photoView.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the first executeBindings loads the image even if no
        // review is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, which replaces the all-ones initial value with the single
            // full-rebind bit 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller knows this layout has no such
        // variable.
        if (PhotoReviewBR.photoReview == variableId) {
            setPhotoReview((com.kakao.beauty.model.taldanor.PhotoReview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhotoReview(@Nullable com.kakao.beauty.model.taldanor.PhotoReview photoReview) {
        this.photoReview = photoReview;
        synchronized(this) {
            // Bit 0x1 marks the review as changed; it is set before requestRebind so the scheduled
            // pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(PhotoReviewBR.photoReview);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so field changes never
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter running concurrently sets its bit for
        // the next pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String photoReviewImageUrl = null;
        com.kakao.beauty.model.taldanor.PhotoReview photoReview = this.photoReview;

        // Mask 0x3 covers a review change (0x1) or a full rebind (0x2); for example, after
        // setPhotoReview the flags are 0x1 and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null review leaves the URL null, and that null is still passed to the image
                // adapter.
                if (photoReview != null) {
                    // read photoReview.imageUrl
                    photoReviewImageUrl = photoReview.getImageOriginUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.kakao.beauty.util.BindingAdapters.setImageUrl(this.photoView, photoReviewImageUrl, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): photoReview
        flag 1 (0x2L): null
    flag mapping end*/
}
