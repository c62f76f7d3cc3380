/*
 * Implements the review text binding: mapBindings finds the root ConstraintLayout at slot 0 and
 * bodyText at slot 1, and the binding keeps a presenter and a review set directly or through
 * setVariable. executeBindings clears the dirty flags and updates no view, so the presenter and
 * review just stay in their fields.
 */
package app.taldanor.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.colorres.BR;
import binding.BindingViewIds;
import app.review.ui.ReviewEventListener;
import com.kakao.beauty.model.taldanor.Review;

public class ReviewTextBindingImpl extends ReviewTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(BindingViewIds.bodyText, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Every bit starts set; invalidateAll replaces the value with 0x4, and no other method here
     * sets bits.
     */
    private long mDirtyFlags = -1L;

    public ReviewTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ReviewTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        if (BR.listenerId == variableId) {
            setPresenter((ReviewEventListener) variable);
        }
        else if (BR.reviewId == variableId) {
            setReview((Review) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the presenter without marking a dirty bit or requesting a rebind; setReview below
     * does the same for the review.
     */
    public void setPresenter(@Nullable ReviewEventListener Presenter) {
        this.mPresenter = Presenter;
    }
    public void setReview(@Nullable Review Review) {
        this.mReview = Review;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags so hasPendingBindings returns false after a pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
