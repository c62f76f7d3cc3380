/*
 * Binds a single review to a vertical layout holding a title, a content line, a plain View and a
 * date line. setReview stores the inherited review field, sets a dirty bit and requests a rebind.
 * executeBindings then reads the reviewer name, update date text, blinded flag and visit type and
 * pushes them to the views in one pass. The plain View and the date line receive a visibility flag
 * that is true only when the review is not blinded.
 */
package app.taldanor.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.colorres.BR;

public class ReviewDetailBinding extends app.taldanor.binding.ReviewBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView contentText;
    @NonNull
    private final View view;
    @NonNull
    private final android.widget.TextView dateText;
    // status bit arrays
    private long mDirtyFlags = -1;
    public ReviewDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 5 views, at indices 0 to 4 in the order cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReviewDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.contentText = (android.widget.TextView) bindings[2];
        this.contentText.setTag(null);
        this.view = (View) bindings[3];
        this.view.setTag(null);
        this.dateText = (android.widget.TextView) bindings[4];
        this.dateText.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidate bit so the views are filled once even if no review is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 review and 0x2 full invalidate; executeBindings masks with 0x3, so
                // either bit refreshes every view.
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
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a setReview during the pass is kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // review
        com.kakao.beauty.model.taldanor.Review review = this.review;
        // review.updateDateText
        java.lang.String reviewUpdateDateText = null;
        // review.blinded
        boolean reviewBlinded = false;
        // !review.blinded
        boolean reviewBlindedNot = false;
        // review.reviewerName
        java.lang.String reviewReviewerName = null;
        // review.visitType
        com.kakao.beauty.model.taldanor.Review.VisitType reviewVisitType = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null review the strings and visit type stay null and blinded stays false.
            if (review != null) {
                reviewUpdateDateText = review.getUpdateDateText();
                reviewBlinded = review.isBlinded();
                reviewReviewerName = review.getReviewerName();
                reviewVisitType = review.getVisitType();
            }
            // Computed outside the null check, so a null review gives true and a blinded review
            // gives false.
            reviewBlindedNot = !reviewBlinded;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // titleText shows the reviewer name, and contentText shows the update date text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, reviewReviewerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, reviewUpdateDateText);
            com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.view, reviewBlindedNot);
            com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.dateText, reviewBlindedNot);
            // dateText receives a visibility flag and then the visit type text, in that order.
            app.review.ui.ReviewBindingAdapters.bindVisitTypeText(this.dateText, reviewVisitType);
        }
    }

}
