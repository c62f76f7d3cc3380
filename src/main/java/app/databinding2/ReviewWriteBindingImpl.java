/*
 * Binds the review-writing screen to ReviewWriteViewModel. Five LiveData values (ratingSelected,
 * reservation, commentText, rating and photoCount) are observed in registration slots 0, 1, 2, 4
 * and 5, and they drive the submit button, the two included bindings and the comment input. A
 * LiveData change or setViewModel sets a bit in mDirtyFlags and requests a rebind; executeBindings
 * then re-reads only the values whose masks match and finishes by running both child bindings. The
 * comment field is two-way, and the submit click calls viewModel.submitReview.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.kakao.beauty.taldanor.ui.review.write.BR;
import com.kakao.beauty.taldanor.ui.review.write.ReviewWriteViewModel;
import com.kakao.beauty.util.BindingAdapters;

public class ReviewWriteBindingImpl extends ReviewWriteBinding implements app.listener.PositionClickListener.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seventeen binding slots. Slot 1 (contentLayout) hosts two included layouts
        // whose bindings land in slots 4 and 5, matched by the tag names and layout ids listed
        // here.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"include_reservation_info", "include_review_rating2"},
            new int[] {4, 5},
            new int[] {app.resourceids.LayoutIds.reservationInfo,
                app.resourceids.LayoutIds.reviewRating2});
        sViewsWithIds = new SparseIntArray();
        // Views 6–16 are found by id. The constructor clears tags only on views 0–3, while slots 4
        // and 5 hold child bindings.
        sViewsWithIds.put(app.br.ViewIds.coordinator, 6);
        sViewsWithIds.put(app.br.ViewIds.appBar, 7);
        sViewsWithIds.put(app.br.ViewIds.toolbar, 8);
        sViewsWithIds.put(app.br.ViewIds.submitText, 9);
        sViewsWithIds.put(app.br.ViewIds.scrollView, 10);
        sViewsWithIds.put(app.br.ViewIds.headerText, 11);
        sViewsWithIds.put(app.br.ViewIds.recyclerView, 12);
        sViewsWithIds.put(app.br.ViewIds.spacer, 13);
        sViewsWithIds.put(app.br.ViewIds.ratingContainer, 14);
        sViewsWithIds.put(app.br.ViewIds.divider, 15);
        sViewsWithIds.put(app.br.ViewIds.frame, 16);
    }
    // views
    @Nullable
    private final ReservationInfoBinding mboundView1;
    /**
     * Submit-button listener with source id 1. onItemClick ignores the id because this is the only
     * listener.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    private androidx.databinding.InverseBindingListener reviewInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of reviewInput once the 0x80 pass has registered it. It copies
        // the current text into viewModel.commentText, and it does nothing when viewModel or its
        // commentText is null. While slot 2 observes that LiveData, the new value sets bit 0x4 and
        // comes back through setText.
        @Override
        public void onChange() {
            // Inverse of viewModel.commentText.value
            //         is viewModel.commentText.setValue(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(reviewInput);
            // viewModel.commentText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCommentText = null;
            // viewModel
            ReviewWriteViewModel viewModel = ReviewWriteBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCommentText = viewModel.getCommentText();

                boolean viewModelCommentTextJavaLangObjectNull = false;
                viewModelCommentTextJavaLangObjectNull = (viewModelCommentText) != (null);
                if (viewModelCommentTextJavaLangObjectNull) {

                    viewModelCommentText.setValue(callbackArg_0);
                }
            }
        }
    };

    public ReviewWriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 17-slot array from root and creates the two included child bindings
        // for slots 4 and 5 from sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ReviewWriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local field slots back the registrations 0–5 that onFieldChange handles.
        // bindings[0], the root FrameLayout, becomes container.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Space) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (RatingItemBinding) bindings[5]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        this.contentLayout.setTag(null);
        this.mboundView1 = (ReservationInfoBinding) bindings[4];
        // Both children are linked to this binding, so their rebind requests go through it.
        setContainedBinding(this.mboundView1);
        setContainedBinding(this.reviewRating);
        this.reviewInput.setTag(null);
        this.container.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new app.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is part of every value mask (0xc1, 0xc2, 0xc4, 0xd0, 0xe0) and alone
                // guards the listener setup. One invalidate therefore re-reads every LiveData,
                // rewires the text watcher and submit click, and invalidates both children.
                mDirtyFlags = 0x80L;
        }
        mboundView1.invalidateAll();
        reviewRating.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen still counts as pending while either included binding has work, even when its
        // own flags are clear.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (reviewRating.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false with no change.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ReviewWriteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReviewWriteViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every value mask, so a new viewModel re-reads and re-registers all
            // five LiveData values. The listener setup is not repeated, because the text watcher
            // and click handler read viewModel only when they fire.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The children get the same owner, so LiveData used inside the included layouts follows
        // this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        reviewRating.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the first argument of updateLiveDataRegistration in executeBindings. Each
        // handler sets the dirty bit of the same number (slot n gives 1 << n, e.g. slot 4 gives
        // 0x10) and returns true to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRatingSelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelReservation((androidx.lifecycle.LiveData<com.kakao.beauty.model.taldanor.Reservation>) object, fieldId);
            case 2 :
                return onChangeViewModelCommentText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeReviewRating((RatingItemBinding) object, fieldId);
            case 4 :
                return onChangeViewModelRating((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 5 :
                return onChangeViewModelPhotoCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRatingSelected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRatingSelected, int fieldId) {
        // Only fieldId BR.all sets the bit; any other fieldId returns false and triggers nothing.
        // The other handlers below follow the same rule.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReservation(androidx.lifecycle.LiveData<com.kakao.beauty.model.taldanor.Reservation> ViewModelReservation, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCommentText, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewRating(RatingItemBinding ReviewRating, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRating(androidx.lifecycle.LiveData<java.lang.Float> ViewModelRating, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotoCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPhotoCount, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a LiveData change that arrives
            // mid-pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value stays null, false or 0 unless its branch runs. It is applied only under the
        // same mask, so a default never overwrites a view that was not due for an update.
        java.lang.Boolean viewModelRatingSelectedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Float> viewModelRating = null;
        int viewModelPhotoCountGetValueUnboxed = 0;
        com.kakao.beauty.model.taldanor.Reservation viewModelReservationGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPhotoCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCommentText = null;
        boolean viewModelRatingSelectedGetValueUnboxed = false;
        androidx.lifecycle.LiveData<com.kakao.beauty.model.taldanor.Reservation> viewModelReservation = null;
        java.lang.Float viewModelRatingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRatingSelected = null;
        java.lang.String viewModelCommentTextGetValue = null;
        java.lang.Integer viewModelPhotoCountGetValue = null;
        ReviewWriteViewModel viewModel = this.viewModel;

        // Mask 0xf7 covers every bit except 0x8, the reviewRating slot. For example, a
        // ratingSelected change sets 0x1, which passes 0xf7 and 0xc1 only, so just that value is
        // re-read.
        if ((dirtyFlags & 0xf7L) != 0) {


            // Mask 0xc1 is ratingSelected 0x1 plus viewModel 0x40 plus invalidate 0x80. Each mask
            // below pairs one LiveData bit with the same 0xc0.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ratingSelected
                        viewModelRatingSelected = viewModel.getRatingSelected();
                    }
                    // Moves slot 0's observer to the LiveData of the current viewModel; with no
                    // viewModel, the slot receives null.
                    updateLiveDataRegistration(0, viewModelRatingSelected);


                    // The boxed value is kept for the rating and elevation bindings. safeUnbox
                    // turns a null Boolean into false for setEnabled.
                    if (viewModelRatingSelected != null) {
                        // read viewModel.ratingSelected.getValue()
                        viewModelRatingSelectedGetValue = viewModelRatingSelected.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.ratingSelected.getValue())
                    viewModelRatingSelectedGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRatingSelectedGetValue);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reservation
                        viewModelReservation = viewModel.getReservation();
                    }
                    updateLiveDataRegistration(1, viewModelReservation);


                    if (viewModelReservation != null) {
                        // read viewModel.reservation.getValue()
                        viewModelReservationGetValue = viewModelReservation.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentText
                        viewModelCommentText = viewModel.getCommentText();
                    }
                    updateLiveDataRegistration(2, viewModelCommentText);


                    if (viewModelCommentText != null) {
                        // read viewModel.commentText.getValue()
                        viewModelCommentTextGetValue = viewModelCommentText.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rating
                        viewModelRating = viewModel.getRating();
                    }
                    updateLiveDataRegistration(4, viewModelRating);


                    if (viewModelRating != null) {
                        // read viewModel.rating.getValue()
                        viewModelRatingGetValue = viewModelRating.getValue();
                    }
            }
            // Mask 0xe0 is photoCount 0x20 plus 0xc0. A missing count unboxes to 0.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.photoCount
                        viewModelPhotoCount = viewModel.getPhotoCount();
                    }
                    updateLiveDataRegistration(5, viewModelPhotoCount);


                    if (viewModelPhotoCount != null) {
                        // read viewModel.photoCount.getValue()
                        viewModelPhotoCountGetValue = viewModelPhotoCount.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.photoCount.getValue())
                    viewModelPhotoCountGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPhotoCountGetValue);
            }
        }
        // The setters run only after all reads are done. The reservation goes to the included
        // binding, which updates its own views in executeBindingsOn at the end.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView1.setReservation(viewModelReservationGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.reviewRating.setEnabledState(viewModelRatingSelectedGetValue);
            // For example, ratingSelected null or false leaves submitButton disabled, and true
            // enables it.
            this.submitButton.setEnabled(viewModelRatingSelectedGetValueUnboxed);
            com.kakao.beauty.taldanor.ui.ButtonBindings.bindButtonElevation(this.submitButton, viewModelRatingSelectedGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.reviewRating.setRating(viewModelRatingGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.reviewInput, viewModelPhotoCountGetValueUnboxed);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Runs on every commentText change, including the change the inverse listener makes
            // from the user's own edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewInput, viewModelCommentTextGetValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Only the inverse listener is supplied; the before, on and after text-change hooks
            // are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.reviewInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, reviewInputandroidTextAttrChanged);
            BindingAdapters.setOnSingleClick(this.submitButton, mCallback3);
        }
        // The children run after this binding's setters, so values set above, such as the
        // reservation, reach their views in the same pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(reviewRating);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ReviewWriteViewModel viewModel = this.viewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // viewModel is read at click time, so a later setViewModel needs no listener rewiring.
        // With no viewModel, the click is dropped.
        if (viewModelJavaLangObjectNull) {


            viewModel.submitReview();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.ratingSelected
        flag 1 (0x2L): viewModel.reservation
        flag 2 (0x4L): viewModel.commentText
        flag 3 (0x8L): reviewRating
        flag 4 (0x10L): viewModel.rating
        flag 5 (0x20L): viewModel.photoCount
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
