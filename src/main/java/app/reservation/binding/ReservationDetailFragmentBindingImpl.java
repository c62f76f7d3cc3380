/*
 * Binds the reservation detail screen to ReservationDetailViewModel and coordinates seven included
 * child bindings: the header, five info sections and the button bar. It observes two of the
 * model's LiveData values, the current reservation and cancelEnabled. From them it drives the
 * header background, the title from the reservation status, and the visibility of the survey link,
 * the cancel-info area and the buttons area. Dirty bits set by setViewModel, onFieldChange and
 * invalidateAll decide which blocks of executeBindings run, and every pass then runs each child's
 * pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner are each carried to
 * all seven children.
 */
package app.reservation.binding;

import app.listener.PositionClickListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.kakao.beauty.taldanor.ui.reservation.BR;

public class ReservationDetailFragmentBindingImpl extends ReservationDetailBinding3 implements PositionClickListener.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;


    static {
        // 22 is the total slot count. Each include entry names the parent slot holding the
        // included layout and the slots given to its child bindings. The header sits under the
        // root (0) at slot 8. The five info sections sit under the LinearLayout at slot 4, in
        // slots 9 to 13. The buttons sit under the LinearLayout at slot 7, in slot 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, new String[] {"include_reservation_detail_header"}, new int[] {8}, new int[] {com.kakao.beauty.taldanor.ui.reservation.ReservationDetailLayoutIds.headerLayout});
        sIncludes.setIncludes(4, new String[] {"include_reservation_detail_default_info", "include_reservation_detail_user_info", "include_reservation_detail_payment_info", "include_reservation_detail_cancel_policy_info", "include_reservation_detail_cancel_info"},
            new int[] {9, 10, 11, 12, 13},
            new int[] {com.kakao.beauty.taldanor.ui.reservation.ReservationDetailLayoutIds.defaultInfoLayout, com.kakao.beauty.taldanor.ui.reservation.ReservationDetailLayoutIds.userInfoLayout, com.kakao.beauty.taldanor.ui.reservation.ReservationDetailLayoutIds.paymentInfoLayout, com.kakao.beauty.taldanor.ui.reservation.ReservationDetailLayoutIds.cancelPolicyInfoLayout, com.kakao.beauty.taldanor.ui.reservation.ReservationDetailLayoutIds.cancelInfoLayout});
        sIncludes.setIncludes(7, new String[] {"include_reservation_detail_buttons"}, new int[] {14}, new int[] {com.kakao.beauty.taldanor.ui.reservation.ReservationDetailLayoutIds.buttonsLayout});
        // Views found by id rather than by tag take slots 15 to 21: divider, app bar, collapsing
        // toolbar, content frame, toolbar, bottom divider and scroll view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.kakao.beauty.taldanor.ui.reservation.ReservationDetailViewIds.dividerId, 15);
        sViewsWithIds.put(com.kakao.beauty.taldanor.ui.reservation.ReservationDetailViewIds.appBarLayoutId, 16);
        sViewsWithIds.put(com.kakao.beauty.taldanor.ui.reservation.ReservationDetailViewIds.collapsingToolbarLayoutId, 17);
        sViewsWithIds.put(com.kakao.beauty.taldanor.ui.reservation.ReservationDetailViewIds.contentFrameId, 18);
        sViewsWithIds.put(com.kakao.beauty.taldanor.ui.reservation.ReservationDetailViewIds.toolbarId, 19);
        sViewsWithIds.put(com.kakao.beauty.taldanor.ui.reservation.ReservationDetailViewIds.bottomDividerId, 20);
        sViewsWithIds.put(com.kakao.beauty.taldanor.ui.reservation.ReservationDetailViewIds.nestedScrollViewId, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @Nullable
    private final ReservationDetailBinding4 mboundView9;
    @Nullable
    private final ReservationDetailUserInfoBinding mboundView10;
    @Nullable
    private final ReservationDetailBinding5 mboundView11;
    @Nullable
    private final ReservationDetailViewBinding mboundView12;
    @Nullable
    private final ReservationDetailCancelInfoBinding mboundView13;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @Nullable
    private final ReservationDetailButtonsBinding mboundView14;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    // bit 0: reservation, bit 1: header binding, bit 2: cancelEnabled, bit 3: viewModel, bit 4: full rebind
    private long mDirtyFlags = -1L;

    public ReservationDetailFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ReservationDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        // The local field count is 3, matching the cases in onFieldChange: id 0 is the reservation
        // LiveData, id 1 the header binding and id 2 the cancelEnabled LiveData. The title view
        // comes from tagged slot 3.
        super(bindingComponent, root, 3, (com.google.android.material.appbar.AppBarLayout) bindings[16], (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[17],
                (androidx.core.widget.NestedScrollView) bindings[21], (android.widget.FrameLayout) bindings[18]
                , (ReservationHeaderBinding2) bindings[8]
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[20]
                , (androidx.appcompat.widget.Toolbar) bindings[19]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (ReservationDetailBinding4) bindings[9];
        // setContainedBinding makes this binding each child's container, so a rebind requested by
        // a child goes through this parent and its executeBindingsOn calls.
        setContainedBinding(this.mboundView9);
        this.mboundView10 = (ReservationDetailUserInfoBinding) bindings[10];
        setContainedBinding(this.mboundView10);
        this.mboundView11 = (ReservationDetailBinding5) bindings[11];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (ReservationDetailViewBinding) bindings[12];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (ReservationDetailCancelInfoBinding) bindings[13];
        setContainedBinding(this.mboundView13);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView14 = (ReservationDetailButtonsBinding) bindings[14];
        setContainedBinding(this.mboundView14);
        setContainedBinding(this.headerBinding);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new PositionClickListener(this, 1);
        // Sets the full-rebind bit and invalidates every child, so the first pass sets listeners,
        // texts and the model on all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is bit 4, which satisfies every mask tested in executeBindings (0x19, 0x1c, 0x10
            // and 0x18), so the whole screen is refreshed.
            mDirtyFlags = 16L;
        }
        // Children keep their own dirty flags, so each must be invalidated separately for a full
        // refresh.
        headerBinding.invalidateAll();
        mboundView9.invalidateAll();
        mboundView10.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, then the children in declaration order, returning on the
        // first child with work pending.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any variable id other than viewModel returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.kakao.beauty.taldanor.ui.reservation.detail.ReservationDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.kakao.beauty.taldanor.ui.reservation.detail.ReservationDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 3 is in every mask except 0x10. A new model therefore re-reads both LiveData
            // values and is handed to all seven children, while the status text and click listener
            // stay as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each child observes LiveData on its own, so every child is given the same lifecycle
        // owner as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The unchecked casts rely on the ids used at registration in executeBindings: 0
                // for the reservation and 2 for cancelEnabled.
                return onReservationChanged((androidx.lifecycle.LiveData<com.kakao.beauty.model.taldanor.Reservation>) object, fieldId);
            case 1:
                return onHeaderBindingChanged((ReservationHeaderBinding2) object, fieldId);
            case 2:
                // Id 2 is registered with the cancelEnabled LiveData, so this handler reacts to
                // changes in that value and sets bit 2.
                return onLoadingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onReservationChanged(androidx.lifecycle.LiveData<com.kakao.beauty.model.taldanor.Reservation> viewModelReservation, int fieldId) {
        switch (fieldId) {
            case BR.all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onHeaderBindingChanged(ReservationHeaderBinding2 headerBinding, int fieldId) {
        switch (fieldId) {
            case BR.all: {
                synchronized (this) {
                    // No mask in executeBindings tests bit 1, so a header change only leads to a
                    // pass in which the children's pending bindings run.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onLoadingChanged(androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading, int fieldId) {
        switch (fieldId) {
            case BR.all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together under the lock means a change arriving
            // mid-pass sets new bits and triggers its own rebind.
            mDirtyFlags = 0;
        }
        com.kakao.beauty.taldanor.ui.reservation.detail.ReservationDetailViewModel viewModel = this.viewModel;
        // Obtain local liveData references, account possible null viewModel
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCancelEnabled = null;
        androidx.lifecycle.LiveData<com.kakao.beauty.model.taldanor.Reservation> viewModelReservation = null;
        boolean viewModelCancelEnabledGetValueUnboxBoolean = false;
        com.kakao.beauty.model.taldanor.Reservation viewModelReservationGetValue = null;
        com.kakao.beauty.model.taldanor.Reservation.Status viewModelReservationGetValueGetStatus = null;
        boolean viewModelReservationGetValueHasCancelInfo = false;
        boolean viewModelReservationGetValueIsSurveys = false;
        java.lang.Boolean viewModelCancelEnabledGetValue = null;

        // 0x19 covers a reservation change, a new model or a full rebind. With a null model, or a
        // LiveData holding no value, the reservation stays null, both booleans stay false and the
        // status stays null.
        if ((dirtyFlags & 0x19L) != 0) {


            if (viewModel != null) {
                // read viewModel.reservation
                viewModelReservation = viewModel.getReservation();
            }
            // Registration follows whatever LiveData the current model returns, replacing the old
            // one when the model changes. A null argument ends observation of the previous
            // LiveData.
            updateLiveDataRegistration(0, viewModelReservation);


            if (viewModelReservation != null) {
                // read viewModel.reservation.getValue()
                viewModelReservationGetValue = viewModelReservation.getValue();
            }


            if (viewModelReservationGetValue != null) {
                // read viewModel.reservation.getValue().getHasCancelInfo()
                viewModelReservationGetValueHasCancelInfo = viewModelReservationGetValue.getHasCancelInfo();
                // read viewModel.reservation.getValue().getStatus()
                viewModelReservationGetValueGetStatus = viewModelReservationGetValue.getStatus();
                // read viewModel.reservation.getValue().getSurveys()
                viewModelReservationGetValueIsSurveys = viewModelReservationGetValue.getSurveys();
            }
        }
        // 0x1c covers a cancelEnabled change, a new model or a full rebind. safeUnbox maps a
        // missing value to false.
        if ((dirtyFlags & 0x1cL) != 0) {


            if (viewModel != null) {
                // read viewModel.cancelEnabled
                viewModelCancelEnabled = viewModel.getCancelEnabled();
            }
            updateLiveDataRegistration(2, viewModelCancelEnabled);


            if (viewModelCancelEnabled != null) {
                // read viewModel.cancelEnabled.getValue()
                viewModelCancelEnabledGetValue = viewModelCancelEnabled.getValue();
            }


            // read safeUnbox(viewModel.cancelEnabled.getValue())
            viewModelCancelEnabledGetValueUnboxBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCancelEnabledGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The click listener and the status text from a string resource are set only on a full
            // rebind, since neither depends on the model.
            this.mboundView2.setOnClickListener(this.mCallback5);
            com.kakao.beauty.util.BindingAdapters.setEmojiText(this.mboundView2, this.mboundView2.getResources().getString(com.kakao.beauty.taldanor.ui.reservation.ReservationStrings.statusText));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // mboundView6 and the buttons container mboundView7 both take their visibility from
            // cancelEnabled.
            com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.mboundView6, viewModelCancelEnabledGetValueUnboxBoolean);
            com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.mboundView7, viewModelCancelEnabledGetValueUnboxBoolean);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs on a model change or a full rebind and hands the same model, possibly null, to
            // every child.
            this.mboundView10.setViewModel(viewModel);
            this.mboundView11.setViewModel(viewModel);
            this.mboundView12.setViewModel(viewModel);
            this.mboundView13.setViewModel(viewModel);
            this.mboundView14.setViewModel(viewModel);
            this.mboundView9.setViewModel(viewModel);
            this.headerBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The background comes from the whole reservation, and the title from its status,
            // which is null when there is no reservation. The survey link's visibility follows
            // getSurveys, and the cancel-info area's follows getHasCancelInfo.
            com.kakao.beauty.taldanor.ui.reservation.detail.ReservationDetailBindingAdapters.setReservationDetailHeaderBackground(this.mboundView1, viewModelReservationGetValue);
            com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.mboundView2, viewModelReservationGetValueIsSurveys);
            com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.mboundView5, viewModelReservationGetValueHasCancelInfo);
            com.kakao.beauty.taldanor.ui.reservation.detail.ReservationDetailBindingAdapters.setReservationDetailTitle(this.titleText, viewModelReservationGetValueGetStatus);
        }
        // Children run after this pass has passed them the model, so they bind against the current
        // one.
        executeBindingsOn(headerBinding);
        executeBindingsOn(mboundView9);
        executeBindingsOn(mboundView10);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        androidx.lifecycle.LiveData<com.kakao.beauty.model.taldanor.Reservation> viewModelReservation = null;
        com.kakao.beauty.taldanor.ui.reservation.detail.ReservationDetailViewModel viewModel = this.viewModel;
        com.kakao.beauty.model.taldanor.Reservation viewModelReservationGetValueInt1 = null;
        boolean viewModelIsNotNull = false;
        boolean viewModelReservationInt12IsNotNull = false;
        // viewModel != null
        viewModelIsNotNull = (viewModel) != (null);
        // Passes the reservation's current value, which can be null when the LiveData holds none,
        // to the survey handler. Only a missing model or a missing LiveData skips the call.
        if (viewModelIsNotNull) {


            // read viewModel.reservation
            viewModelReservation = viewModel.getReservation();
            // viewModel.reservation != null
            viewModelReservationInt12IsNotNull = (viewModelReservation) != (null);
            if (viewModelReservationInt12IsNotNull) {


                // read viewModel.reservation.getValue()
                viewModelReservationGetValueInt1 = viewModelReservation.getValue();


                // viewModel.onDesignerSatisfactionSurveysButtonClicked(viewModel.reservation.getValue())
                viewModel.onDesignerSatisfactionSurveysButtonClicked(viewModelReservationGetValueInt1);
            }
        }
    }
}
