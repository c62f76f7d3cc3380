/*
 * Binds one summary item. It loads the review's thumbnail into the ImageView and forwards clicks
 * on it to the item's handler. The setters OR bits into mDirtyFlags: 0x1 for the review, 0x2 for
 * the handler, 0x4 for the position and 0x8 for a full rebind. executeBindings reads those bits to
 * decide which views to touch. Clicks travel from a PositionClickListener to onItemClick, which
 * reads the current handler, review and position at click time.
 */
package binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.photoreview.PhotoReviewBR;

import app.listener.PositionClickListener;

/**
 * Implements PositionClickListener.Callback so that the listener created in the constructor can
 * call back into onItemClick.
 */
public class PhotoReviewSummaryItemBindingImpl extends PhotoReviewSummaryItemBinding implements PositionClickListener.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public PhotoReviewSummaryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 tagged views: bindings[0] is the root CardView and bindings[1] is
        // the ImageView passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PhotoReviewSummaryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
        );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        // Clears the layout tags of both mapped views once they are stored in fields.
        this.imageView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // mCallback1 is created before invalidateAll, so the first full rebind attaches a non-null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns the full-rebind bit 0x8, replacing the all-ones initial value.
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
        boolean variableSet = true;
        // The review is registered under PhotoReviewBR.item and routed to setPhotoReview; any
        // unmatched id returns false.
        if (PhotoReviewBR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (PhotoReviewBR.handler == variableId) {
            setHandler((com.kakao.beauty.taldanor.ui.photoreview.summery.PhotoReviewClickListener) variable);
        }
        else if (PhotoReviewBR.item == variableId) {
            setPhotoReview((com.kakao.beauty.model.taldanor.PhotoReview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The position bit 0x4 and the handler bit 0x2 appear in no mask in executeBindings. They only
     * make hasPendingBindings true, and onItemClick picks up the new values when a click happens.
     */
    public void setPosition(@Nullable java.lang.Integer position) {
        this.position = position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(PhotoReviewBR.position);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.kakao.beauty.taldanor.ui.photoreview.summery.PhotoReviewClickListener handler) {
        this.handler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(PhotoReviewBR.handler);
        super.requestRebind();
    }
    public void setPhotoReview(@Nullable com.kakao.beauty.model.taldanor.PhotoReview photoReview) {
        this.photoReview = photoReview;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(PhotoReviewBR.item);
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
        java.lang.String photoReviewThumbnailUrl = null;
        com.kakao.beauty.model.taldanor.PhotoReview photoReview = this.photoReview;

        // Mask 0x9 covers a review change (0x1) or a full rebind (0x8). For example, flags 0x1
        // reload the thumbnail but skip the listener step, because 0x1 & 0x8 is 0.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null review, the thumbnail URL stays null and is passed to setImageUrl
                // unchanged.
                if (photoReview != null) {
                    // read photoReview.thumbnailUrl
                    photoReviewThumbnailUrl = photoReview.getThumbnailUrl();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is final and never changes, so it is attached only on a full rebind.
            com.kakao.beauty.util.BindingAdapters.setOnSingleClick(this.imageView, mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.kakao.beauty.util.BindingAdapters.setImageUrl(this.imageView, photoReviewThumbnailUrl, null);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = this.position;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // photoReview
        com.kakao.beauty.model.taldanor.PhotoReview photoReview = this.photoReview;
        // handler
        com.kakao.beauty.taldanor.ui.photoreview.summery.PhotoReviewClickListener handler = this.handler;



        // The locals hold the fields as read at click time. Without a handler the click is
        // dropped, and a null position is forwarded unchanged.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.onPhotoReviewClick(photoReview, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): photoReview
        flag 1 (0x2L): handler
        flag 2 (0x4L): position
        flag 3 (0x8L): null
    flag mapping end*/
}
