/*
 * Binds a review list header: the selected index drives the title label through totalCountLabel,
 * and the reviews, listener and selected index together drive the RecyclerView through
 * bindEventListener. Each setter stores a value, sets one dirty bit and requests a rebind.
 * executeBindings snapshots and clears the bits and calls each adapter only when one of its inputs
 * changed. The invalidateAll in the constructor makes the first pass call both adapters.
 */
package app.taldanor.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.colorres.BR;

import com.kakao.beauty.model.taldanor.PhotoReview;

import java.util.List;

public class ReviewListSectionBinding extends app.taldanor.binding.ReviewListHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // status bit arrays
    private long mDirtyFlags = -1;
    public ReviewListSectionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 3 views: index 0 is the root, 1 the title and 2 the RecyclerView, matching the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReviewListSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The title and list are assigned by the superclass constructor, so their tags are cleared
        // only after super returns.
        this.titleText.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 listener, 0x2 selected index, 0x4 reviews and 0x8 full invalidate.
                mDirtyFlags = 0x8L;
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
        // BR.indexId maps to setSelectedIndex; an unknown id returns false.
        boolean variableSet = true;
        if (BR.listenerId == variableId) {
            setListener((app.photo.adapters.PhotoReviewListener) variable);
        }
        else if (BR.indexId == variableId) {
            setSelectedIndex((java.lang.Integer) variable);
        }
        else if (BR.photoReviewsId == variableId) {
            setPhotoReviews((java.util.List<com.kakao.beauty.model.taldanor.PhotoReview>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable app.photo.adapters.PhotoReviewListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.colorres.BR.listenerId);
        super.requestRebind();
    }

    @Override
    public void setSelectedIndex(@Nullable Integer SelectedIndex) {
        this.selectedIndex = SelectedIndex;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.colorres.BR.indexId);
        super.requestRebind();
    }

    @Override
    public void setPhotoReviews(@Nullable List<PhotoReview> PhotoReviews) {
        this.photoReviews = PhotoReviews;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.colorres.BR.photoReviewsId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so concurrent setters feed the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // listener
        app.photo.adapters.PhotoReviewListener listener = this.listener;
        // selectedIndex
        java.lang.Integer selectedIndex = this.selectedIndex;
        // photoReviews
        java.util.List<com.kakao.beauty.model.taldanor.PhotoReview> photoReviews = this.photoReviews;

        // 0xa is the selected-index bit plus full invalidate. setSelectedIndex gives 0x2 & 0xa =
        // 0x2 and relabels the title, while setListener gives 0x1 & 0xa = 0 and leaves the title
        // alone.
        if ((dirtyFlags & 0xaL) != 0) {
            app.photo.adapters.PhotoReviewBindingsKt.totalCountLabel(this.titleText, selectedIndex);
        }
        // Any bit reruns the list binding with all three current values.
        if ((dirtyFlags & 0xfL) != 0) {
            app.photo.adapters.PhotoReviewBindingsKt.bindEventListener(this.recyclerView, photoReviews, listener, selectedIndex);
        }
    }

}
