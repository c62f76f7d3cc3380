/*
 * Implements the review header binding for a layout whose only bound view is an ImageView at slot
 * 0. Setters store presenter, review, position and title and set one dirty bit each.
 * executeBindings reloads the image only when the title or full-invalidation bit is set, and
 * attaches the click listener only on full invalidation. A click reaches onItemClick, which reads
 * presenter, review and position at that moment, so changing those three needs no view update.
 */
package app.taldanor.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.colorres.BR;
import app.colorres.DrawableResIds;
import app.listener.secondary.PositionClickListener;
import app.review.ui.ReviewEventListener;
import com.kakao.beauty.model.taldanor.Review;
import com.kakao.beauty.util.BindingAdapters;

public class ReviewHeaderBindingImpl extends ReviewHeaderBinding implements PositionClickListener.ItemClickCallback {

    /**
     * No includes and no id-only views, so mapBindings fills its single slot from binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView imageView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    /**
     * Bits: 0x1 review, 0x2 presenter, 0x4 position, 0x8 title, 0x10 full invalidation; every bit
     * starts set until invalidateAll replaces the value with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ReviewHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ReviewHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, so onFieldChange never sets a bit.
        super(bindingComponent, root, 0);
        this.imageView = (android.widget.ImageView) bindings[0];
        this.imageView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        // Sets the full-invalidation bit so the first pass attaches the listener and loads the
        // image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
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

    /**
     * BR.totalId routes to setPosition; an unknown id returns false without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.reviewId == variableId) {
            setReview((Review) variable);
        }
        else if (BR.listenerId == variableId) {
            setPresenter((ReviewEventListener) variable);
        }
        else if (BR.totalId == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks 0x2 and requests a rebind, but no view reads the presenter; it is used only when a
     * click arrives, as are the review and position.
     */
    @Override
    public void setPresenter(@Nullable ReviewEventListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listenerId);
        super.requestRebind();
    }
    @Override
    public void setReview(@Nullable Review Review) {
        this.mReview = Review;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reviewId);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.totalId);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.mTitle;

        final long BindingsDirtyFlags;

         // 0x18 covers title (0x8) and full invalidation (0x10); e.g. after setTitle alone the
         // flags are 0x8, so the image reloads and the listener is left as it is.
         BindingsDirtyFlags = (dirtyFlags) & (0x18L);
         if ((dirtyFlags & 0x10L) != 0) {
             BindingAdapters.setOnSingleClick(this.imageView, this.clickListener);
         }
        if (BindingsDirtyFlags != 0) {
            // loads the image from the title value, with a fallback drawable
            BindingAdapters.setImageUrl(this.imageView, title, AppCompatResources.getDrawable(this.imageView.getContext(), DrawableResIds.star));
        }
    }
    // callbacks
    @Override
    public final void onItemClick(int flag,android.view.View viewId) {
        // The flag is ignored because this binding has one listener; review and position may be
        // null and are passed on as they are, and nothing happens without a presenter.
        final Review review = this.mReview;
        final ReviewEventListener presenter = this.mPresenter;
        final Integer position = this.mPosition;
        if (presenter != null) {
            presenter.onReviewClick(review, position);
        }
    }
}
