/*
 * Binds a SummeryPhotoReviewViewModel to the summary section. The root's visibility follows the
 * model's photoReviewVisible LiveData, and the count title follows its photoReviewCount LiveData.
 * Both LiveData objects are observed through local field slots 0 and 1, and their changes arrive
 * in onFieldChange, which sets dirty bits 0x1 and 0x2. Bit 0x4 marks a replaced view model and bit
 * 0x8 a full rebind. executeBindings re-reads each LiveData only when its own bit, the view model
 * bit or the full-rebind bit is set. A click on the action text calls the model's
 * postPhotoReviewCount.
 */
package binding2;

import com.kakao.beauty.taldanor.ui.photoreview.PhotoReviewIds;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.photoreview.PhotoReviewBR;

import app.listener.PositionClickListener;

public class SummeryPhotoReviewBindingImpl extends SummeryPhotoReviewBinding implements PositionClickListener.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The RecyclerView is found by its id at index 3, while indices 0 to 2 are found by layout
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.kakao.beauty.taldanor.ui.photoreview.PhotoReviewIds.recyclerView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public SummeryPhotoReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the total number of views: the root, the count text, the action text and the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SummeryPhotoReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local field slots, one for each observed LiveData: slot 0 for visibility and slot 1
        // for the count.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the tag-mapped views have their tags cleared; the RecyclerView was found by id.
        this.rootLayout.setTag(null);
        this.actionText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new PositionClickListener(this, 1);
        // The listener exists before this first full rebind, so setOnSingleClick receives a
        // non-null callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Full-rebind bit 0x8, which is included in every mask in executeBindings.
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
        if (PhotoReviewBR.viewModel == variableId) {
            setViewModel((com.kakao.beauty.taldanor.ui.photoreview.summery.SummeryPhotoReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.kakao.beauty.taldanor.ui.photoreview.summery.SummeryPhotoReviewViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is inside both masks 0xd and 0xe, so a new view model re-reads and
            // re-registers both LiveData objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(PhotoReviewBR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only for a handled slot, which tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhotoReviewVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPhotoReviewCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhotoReviewVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPhotoReviewVisible, int fieldId) {
        // Only a whole-object change, PhotoReviewBR._all, sets the visibility bit 0x1; any other
        // id returns false.
        if (fieldId == PhotoReviewBR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotoReviewCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPhotoReviewCount, int fieldId) {
        if (fieldId == PhotoReviewBR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPhotoReviewVisible = null;
        java.lang.Boolean viewModelPhotoReviewVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPhotoReviewCount = null;
        com.kakao.beauty.taldanor.ui.photoreview.summery.SummeryPhotoReviewViewModel viewModel = this.viewModel;
        java.lang.Integer viewModelPhotoReviewCountGetValue = null;

        // Mask 0xf is set if any of the four bits is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is 0x1, 0x4 and 0x8. For example, flags 0x2 (only the count changed) give
            // 0x2 & 0xd = 0, so visibility is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.photoReviewVisible
                        viewModelPhotoReviewVisible = viewModel.getPhotoReviewVisible();
                    }
                    // Moves the slot 0 observation to the current LiveData, or drops it when the
                    // model or its LiveData is null, so later value changes reach onFieldChange
                    // case 0.
                    updateLiveDataRegistration(0, viewModelPhotoReviewVisible);


                    if (viewModelPhotoReviewVisible != null) {
                        // read viewModel.photoReviewVisible.getValue()
                        viewModelPhotoReviewVisibleGetValue = viewModelPhotoReviewVisible.getValue();
                    }
            }
            // Mask 0xe is 0x2, 0x4 and 0x8, so a change in visibility alone skips the count.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.photoReviewCount
                        viewModelPhotoReviewCount = viewModel.getPhotoReviewCount();
                    }
                    updateLiveDataRegistration(1, viewModelPhotoReviewCount);


                    if (viewModelPhotoReviewCount != null) {
                        // read viewModel.photoReviewCount.getValue()
                        viewModelPhotoReviewCountGetValue = viewModelPhotoReviewCount.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // safeUnbox turns null into false, so a missing model or an unset value passes false
            // to setGoneUnless.
            com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.rootLayout, androidx.databinding.ViewDataBinding.safeUnbox(viewModelPhotoReviewVisibleGetValue));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener never changes, so it is attached only on a full rebind.
            com.kakao.beauty.util.BindingAdapters.setOnSingleClick(this.actionText, mCallback2);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The count may be null when the model, its LiveData or the LiveData's value is null,
            // and it is passed to setPhotoReviewTitle as is.
            com.kakao.beauty.taldanor.ui.photoreview.summery.SummeryPhotoReviewBindingAdapter.setPhotoReviewTitle(this.countText, viewModelPhotoReviewCountGetValue);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.kakao.beauty.taldanor.ui.photoreview.summery.SummeryPhotoReviewViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read at click time; if none is set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.postPhotoReviewCount();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.photoReviewVisible
        flag 1 (0x2L): viewModel.photoReviewCount
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
