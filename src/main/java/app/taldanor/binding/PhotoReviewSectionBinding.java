/*
 * Binds a photo review list layout by passing the review list, listener and selected index to
 * bindEventListener on its RecyclerView. Each setter stores its value, sets one dirty bit and
 * requests a rebind; executeBindings takes and clears the bits and, if any is set, makes a single
 * call with all three current values. Because the constructor calls invalidateAll, the first pass
 * runs even if no variable was set, and the call then receives nulls.
 */
package app.taldanor.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.colorres.BR;

import com.kakao.beauty.model.taldanor.PhotoReview;

import java.util.List;

public class PhotoReviewSectionBinding extends app.taldanor.binding.PhotoReviewListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // status bit arrays
    private long mDirtyFlags = -1;
    public PhotoReviewSectionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 2 views: index 0 is the root ConstraintLayout and index 1 the
        // RecyclerView handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PhotoReviewSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // recyclerView is assigned by the superclass constructor, so its tag can be cleared only
        // after super returns.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 listener, 0x2 selected index, 0x4 reviews and 0x8 full invalidate; the
                // mask 0xf in executeBindings covers all four.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings consumes the set bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // A variable with BR.indexId goes to setSelectedIndex; an unknown id returns false.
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
        // Snapshots and clears the bits under the lock; a setter that runs during the pass sets
        // bits for the next one.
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

        // Any change passes all three values together. For example, setListener alone gives 0x1 &
        // 0xf = 0x1, so the adapter call repeats with the unchanged list and index as well.
        if ((dirtyFlags & 0xfL) != 0) {
            app.photo.adapters.PhotoReviewBindingsKt.bindEventListener(this.recyclerView, photoReviews, listener, selectedIndex);
        }
    }

}
