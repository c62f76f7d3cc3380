/*
 * Binds a review to a photo layout by passing the whole review to bindReviewBlindText on the
 * caption. The thumbnail is found by view id rather than by a binding tag, and nothing is bound to
 * it here. setReview sets a dirty bit and requests a rebind, and executeBindings consumes the bits
 * and updates the caption after a review change or after invalidateAll.
 */
package app.taldanor.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.colorres.BR;
import binding.BindingViewIds;

public class ReviewPhotoBinding extends app.taldanor.binding.ReviewThumbBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the view with reviewPhotoViewId to slot 2 of the bindings array, which the constructor
     * passes on as the thumbnail.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(BindingViewIds.reviewPhotoViewId, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // status bit arrays
    private long mDirtyFlags = -1;
    public ReviewPhotoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 3 slots: 0 the root layout, 1 the caption and 2 the id-mapped thumbnail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReviewPhotoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Only tagged views have their tags cleared; the thumbnail, found by id, is left as is.
        this.caption.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 review and 0x2 full invalidate; the mask 0x3 in executeBindings covers
                // both.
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
        // Only the review variable is accepted; any other id returns false.
        if (BR.reviewId == variableId) {
            setReview((com.kakao.beauty.model.taldanor.Review) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReview(@Nullable com.kakao.beauty.model.taldanor.Review Review) {
        this.review = Review;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.colorres.BR.reviewId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // review
        com.kakao.beauty.model.taldanor.Review review = this.review;

        // The review is passed even when null, so after setReview(null) bindReviewBlindText
        // receives null.
        if ((dirtyFlags & 0x3L) != 0) {
            app.review.ui.ReviewBindingAdapters.bindReviewBlindText(this.caption, review);
        }
    }

}
