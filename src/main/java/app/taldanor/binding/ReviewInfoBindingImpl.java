/*
 * Binds a review filter item to a row showing the designer name, review count, a designer action
 * area and a photo filter toggle, and reports taps to a ReviewEventListener. setReviewItem sets
 * dirty bit 0x1 and setHandler sets 0x2; each then requests a rebind. executeBindings rereads the
 * item when bit 0x1 or 0x4 is set, and attaches the click listeners only on the full-refresh bit
 * 0x4. Two PositionClickListener instances, built once in the constructor, call onItemClick with
 * positions 1 and 2. That method reads the current item and handler at tap time, so taps use the
 * latest values without needing a rebind.
 */
package app.taldanor.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.util.BindingAdapters;

import app.colorres.BR;
import app.listener.secondary.PositionClickListener;
import app.review.ui.ReviewBindingAdapters;
import app.review.ui.ReviewEventListener;
import app.review.ui.ReviewFilterItem;

public class ReviewInfoBindingImpl extends ReviewInfoBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout infoLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout actionLayout;
    // listeners
    @Nullable
    private final View.OnClickListener mClickCallback1;
    @Nullable
    private final View.OnClickListener mClickCallback2;

    public ReviewInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: index 0 infoLayout, 1 countView, 2 actionLayout, 3 titleView and
        // 4 subtitleView, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReviewInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
        );
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.infoLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.infoLayout.setTag(null);
        this.actionLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.actionLayout.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback1 = new PositionClickListener(this, 1);
        mClickCallback2 = new PositionClickListener(this, 2);
        // Sets the full-refresh bit, so the first executeBindings reads the item and installs both
        // listeners.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        // Any position other than 1 or 2 falls through the switch and does nothing.
        switch(position) {
            case 1: {
                // localize variables for thread safety
                // reviewItem
                ReviewFilterItem reviewItem = this.reviewItem;
                // clickHandler
                ReviewEventListener clickHandler = this.clickHandler;
                // reviewItem != null
                boolean reviewItemJavaLangObjectNull = false;
                // reviewItem.photoReviewFilter
                boolean reviewItemPhotoReviewFilter = false;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                // A tap before a handler is set is dropped, and so is a tap while the item is
                // null.
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    reviewItemJavaLangObjectNull = (reviewItem) != (null);
                    if (reviewItemJavaLangObjectNull) {


                        // Passes the item's current photo filter flag; whatever the handler does
                        // next depends on that value, not on view state.
                        reviewItemPhotoReviewFilter = reviewItem.isPhotoReviewFilter();


                        clickHandler.onPhotoFilterToggled(reviewItemPhotoReviewFilter);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // reviewItem
                ReviewFilterItem reviewItem = this.reviewItem;
                // clickHandler
                ReviewEventListener clickHandler = this.clickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // reviewItem != null
                boolean reviewItemJavaLangObjectNull = false;
                // reviewItem.designer.filteredDesigner
                ReviewFilterItem.FilteredDesigner reviewItemDesignerFilteredDesigner = null;
                // reviewItem.designer
                ReviewFilterItem.Designer reviewItemDesigner = null;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    reviewItemJavaLangObjectNull = (reviewItem) != (null);
                    if (reviewItemJavaLangObjectNull) {


                        // If the designer is null nothing is reported; a null filtered designer is
                        // still passed to the handler.
                        reviewItemDesigner = reviewItem.getDesigner();


                        if ((reviewItemDesigner) != (null)) {


                            reviewItemDesignerFilteredDesigner = reviewItemDesigner.getFilteredDesigner();


                            clickHandler.onFilteredDesignerSelected(reviewItemDesignerFilteredDesigner);
                        }
                    }
                }
                break;
            }
        }
    }
    @Override
    public void setHandler(@Nullable app.review.ui.ReviewEventListener Handler) {
        this.clickHandler = Handler;
        synchronized(this) {
            // Bit 0x2 is outside both masks tested in executeBindings, so a new handler causes no
            // view update; the click paths read clickHandler directly when a tap happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listenerId);
        super.requestRebind();
    }
    @Override
    public void setReviewItem(@Nullable app.review.ui.ReviewFilterItem reviewItem) {
        this.reviewItem = reviewItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under one lock keeps bits that setters add during the
            // bind for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ReviewFilterItem reviewItem = this.reviewItem;
        // reviewItem.designer
        ReviewFilterItem.Designer reviewItemDesigner = null;
        // reviewItem.designer.filteredDesigner
        ReviewFilterItem.FilteredDesigner reviewItemDesignerFilteredDesigner = null;
        // reviewItem.designer.useDesignerFilter
        boolean reviewItemDesignerVisible = false;
        // reviewItem.designer.reviewCount
        java.lang.String reviewItemDesignerCountText = null;
        // reviewItem.photoReviewFilter
        boolean reviewItemPhotoReviewFilter = false;

        // For example, setReviewItem leaves 0x1, and 0x1 & 0x5 is nonzero, so the item is reread;
        // a null item leaves null texts, a hidden action area and the filter flag false.
        if ((dirtyFlags & 0x5L) != 0) {
            if (reviewItem != null) {
                reviewItemDesigner = reviewItem.getDesigner();
                reviewItemPhotoReviewFilter = reviewItem.isPhotoReviewFilter();
            }
            if (reviewItemDesigner != null) {
                reviewItemDesignerFilteredDesigner = reviewItemDesigner.getFilteredDesigner();
                reviewItemDesignerVisible = reviewItemDesigner.getUseDesignerFilter();
                reviewItemDesignerCountText = reviewItemDesigner.getReviewCount();
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            ReviewBindingAdapters.bindDesignerNameText(this.titleView, reviewItemDesignerFilteredDesigner);
            ReviewBindingAdapters.bindDesignerCountText(this.subtitleView, reviewItemDesignerCountText);
            // The action area is gone unless the designer's useDesignerFilter is true, so a
            // missing designer hides it.
            BindingAdapters.setGoneUnless(this.actionLayout, reviewItemDesignerVisible);
            ReviewBindingAdapters.bindPhotoReviewFilter(this.countView, reviewItemPhotoReviewFilter);
        }
        // Only the full-refresh bit attaches the listeners, so they are installed once and not
        // again on each item change.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setOnSingleClick(this.actionLayout, mClickCallback2);
            BindingAdapters.setOnSingleClick(this.countView, mClickCallback1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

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
                // Replacing the mask instead of ORing into it still runs every block, because both
                // 0x5 and 0x4 contain bit 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.item maps to the filter item and BR.listenerId to the handler; other ids return
        // false.
        if (BR.item == variableId) {
            setReviewItem((app.review.ui.ReviewFilterItem) variable);
        }
        else if (BR.listenerId == variableId) {
            setHandler((app.review.ui.ReviewEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
