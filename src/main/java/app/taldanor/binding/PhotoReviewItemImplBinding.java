/*
 * Binds one photo review entry to a layout with a thumbnail image and a caption, and routes taps
 * on either view back to a listener. Each setter stores its variable, sets a dirty bit and
 * requests a rebind; executeBindings later snapshots and clears the bits and refreshes only the
 * views whose inputs changed. The listener, index and total are never pushed into views:
 * onItemClick reads them when a tap arrives, so their setters only mark bits. The constructor ends
 * with invalidateAll so the first pass both attaches the click handlers and draws the review.
 */
package app.taldanor.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.colorres.BR;

import com.kakao.beauty.model.taldanor.PhotoReview;

/**
 * Acts as its own click callback: both PositionClickListener instances are built with this binding
 * and a source id that onItemClick switches on.
 */
public class PhotoReviewItemImplBinding extends app.taldanor.binding.PhotoReviewItemBinding  implements app.listener.secondary.PositionClickListener.ItemClickCallback {

    /**
     * With no included layouts and no id-only views, mapBindings locates the three views purely
     * through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView thumbnail;
    @NonNull
    private final android.widget.TextView caption;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;
    // status bit arrays
    private long mDirtyFlags = -1;
    public PhotoReviewItemImplBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 views: index 0 is the root ConstraintLayout, 1 the
        // thumbnail and 2 the caption, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PhotoReviewItemImplBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags served to locate the views during mapping and are cleared once each view is
        // captured.
        this.rootLayout.setTag(null);
        this.thumbnail = (android.widget.ImageView) bindings[1];
        this.thumbnail.setTag(null);
        this.caption = (android.widget.TextView) bindings[2];
        this.caption.setTag(null);
        setRootTag(root);
        // listeners
        this.firstClickListener = new app.listener.secondary.PositionClickListener(this, 1);
        this.secondClickListener = new app.listener.secondary.PositionClickListener(this, 2);
        // Sets the full-invalidate bit, the only bit that attaches the click handlers, so the
        // first pass wires them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 sits above the four variable bits (listener 0x1, index 0x2, total 0x4,
                // photoReview 0x8) and replaces the initial -1; every mask in executeBindings
                // includes it, so all views refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit is a change that executeBindings has not consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was ignored.
        boolean variableSet = true;
        if (BR.listenerId == variableId) {
            setListener((app.photo.adapters.PhotoReviewListener) variable);
        }
        else if (BR.totalId == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (BR.indexId == variableId) {
            setTotal((java.lang.Integer) variable);
        }
        else if (BR.photoReviewId == variableId) {
            setPhotoReview((com.kakao.beauty.model.taldanor.PhotoReview) variable);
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
            // The listener bit triggers no view update in executeBindings; the field is read at
            // tap time in onItemClick.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.colorres.BR.listenerId);
        super.requestRebind();
    }

    @Override
    public void setIndex(@Nullable Integer Index) {
        this.index = Index;
        synchronized(this) {
            // Like the listener bit, 0x2 is in no executeBindings mask; index only reaches
            // onReviewClick.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.colorres.BR.totalId);
        super.requestRebind();
    }

    @Override
    public void setTotal(@Nullable Integer Total) {
        this.total = Total;
        synchronized(this) {
            // total is likewise only read in onItemClick, where it is passed to
            // onTotalCountChanged.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.colorres.BR.indexId);
        super.requestRebind();
    }

    @Override
    public void setPhotoReview(@Nullable PhotoReview PhotoReview) {
        this.photoReview = PhotoReview;
        synchronized(this) {
            // 0x8 is the only variable bit that makes executeBindings touch views: 0x8 & 0x18 is
            // nonzero but 0x8 & 0x10 is zero, so the image and caption visibility refresh while
            // the click handlers are not reattached.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(app.colorres.BR.photoReviewId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered (local field count 0), so no
        // field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock gives this pass exactly the bits set so
        // far; a setter that runs afterwards sets fresh bits for the next pass instead of losing
        // them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // photoReview
        com.kakao.beauty.model.taldanor.PhotoReview photoReview = this.photoReview;
        // photoReview.captionVisible
        boolean photoReviewCaptionVisible = false;
        // photoReview.image
        java.lang.String photoReviewImage = null;

        // Values are derived only when the review bit or the full-invalidate bit is set; with a
        // null review they keep their defaults of false and null.
        if ((dirtyFlags & 0x18L) != 0) {
            if(photoReview != null) {
                // The caption's visibility flag is taken from isLimitThumbnail.
                photoReviewCaptionVisible = photoReview.isLimitThumbnail();
                photoReviewImage = photoReview.getThumbnailUrl();
            }
        }
        // Both listeners are final and never replaced, so attaching them on full invalidation is
        // enough.
        if ((dirtyFlags & 0x10L) != 0) {
            com.kakao.beauty.util.BindingAdapters.setOnSingleClick(this.thumbnail, this.firstClickListener);
            com.kakao.beauty.util.BindingAdapters.setOnSingleClick(this.caption, this.secondClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The star drawable is resolved from the thumbnail's context on each refresh and
            // passed to setImageUrl along with the URL, which is null when the review is null.
            com.kakao.beauty.util.BindingAdapters.setImageUrl(this.thumbnail, photoReviewImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.thumbnail.getContext(), app.colorres.DrawableResIds.DRAWABLE_STAR));
            com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.caption, photoReviewCaptionVisible);
        }
    }

    /**
     * Reads every variable at tap time rather than from the last bind, so a tap after a setter but
     * before the rebind still sees the newest values. A null listener turns either case into a
     * no-op, and a source id other than 1 or 2 matches no case and does nothing.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        app.photo.adapters.PhotoReviewListener listener = this.listener;
        // index
        java.lang.Integer index = this.index;
        // total
        java.lang.Integer total = this.total;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // photoReview
        com.kakao.beauty.model.taldanor.PhotoReview photoReview = this.photoReview;

        switch(sourceId) {
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // index is passed through unchecked and is null if it was never set.
                    listener.onReviewClick(photoReview, index);
                }

                break;
            }
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // total is passed as-is, null included.
                    listener.onTotalCountChanged(total);
                }

                break;
            }
        }
    }
}
