/*
 * Binds a cancellation-info panel. From the view model's reservation LiveData it decides whether
 * the whole panel, a refund group and a benefit view are shown, and it fills the cancel date, fee,
 * payment method and amount texts from the reservation's cancel info. The panel also hosts two
 * included layouts whose bindings it owns. It forwards the view model, lifecycle owner,
 * invalidation and pending checks to them, and runs their bindings at the end of its own pass.
 * Setters and observation only set dirty bits, and executeBindings consumes them.
 */
package app.reservation.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.reservation.BR;

public class ReservationDetailContentBinding extends ReservationDetailCancelInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are fourteen slots in all: the root at 0, bound views at 1 to 6, the two included
        // layouts at 7 and 8 attached to the root, and the id-only views at 9 to 13 listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"include_reservation_detail_cancel_more_info", "include_reservation_detail_today_cancel_more_info"},
            new int[] {7, 8},
            new int[] {com.kakao.beauty.taldanor.R.layout.include_reservation_detail_cancel_more_info,
                com.kakao.beauty.taldanor.R.layout.include_reservation_detail_today_cancel_more_info});
        // These views have ids but nothing is bound to them here; they are only handed to the
        // superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.kakao.beauty.taldanor.R.id.cancelInfoTitleText, 9);
        sViewsWithIds.put(com.kakao.beauty.taldanor.R.id.divider, 10);
        sViewsWithIds.put(com.kakao.beauty.taldanor.R.id.cancelDateTitle, 11);
        sViewsWithIds.put(com.kakao.beauty.taldanor.R.id.cancelFeeTitle, 12);
        sViewsWithIds.put(com.kakao.beauty.taldanor.R.id.noticeText, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final ReservationDetailCancelInfoBaseBinding mboundView7;
    @Nullable
    private final ReservationDetailTodayCancelInfoBinding mboundView8;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView6;

    // bit 0x1: reservation data, bit 0x2: view model, bit 0x4: full rebind
    private long mDirtyFlags = -1L;

    public ReservationDetailContentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ReservationDetailContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass arguments are picked from the slot array by index. Slots 10 and 3 are plain
        // Views and the rest are TextViews, and the order must follow the superclass constructor's
        // parameters.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (ReservationDetailCancelInfoBaseBinding) bindings[7];
        // Slots 7 and 8 hold binding objects that mapBindings created for the includes, not views.
        // Registering them as contained bindings ties them to this one.
        setContainedBinding(this.mboundView7);
        this.mboundView8 = (ReservationDetailTodayCancelInfoBinding) bindings[8];
        setContainedBinding(this.mboundView8);
        this.mboundView6 = (androidx.constraintlayout.widget.Group) bindings[6];
        this.mboundView6.setTag(null);
        this.cancelDateText.setTag(null);
        this.cancelFeeText.setTag(null);
        this.paymentMethodText.setTag(null);
        this.cancelAmountText.setTag(null);
        this.benefitView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included bindings are invalidated too, so a full rebind of this panel also fully
        // rebinds both includes.
        mboundView7.invalidateAll();
        mboundView8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, since their bindings run only
        // from this class's executeBindings.
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.kakao.beauty.taldanor.ui.reservation.detail.ReservationDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.kakao.beauty.taldanor.ui.reservation.detail.ReservationDetailViewModel ViewModel) {
        // Stored in the inherited mViewModel field, which executeBindings reads and passes down to
        // both includes.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDataChanged((androidx.lifecycle.LiveData<com.kakao.beauty.model.taldanor.Reservation>) object, fieldId);
        }
        return false;
    }
    private boolean onDataChanged(androidx.lifecycle.LiveData<com.kakao.beauty.model.taldanor.Reservation> Data, int fieldId) {
        // Only the whole-object notification marks the reservation bit; other property ids leave
        // the flags unchanged.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so any LiveData they observe follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.kakao.beauty.model.taldanor.Reservation> dataLiveData = null;
        boolean dataGetValueCanCancelReservation = false;
        java.lang.String dataCancelDate = null;
        com.kakao.beauty.taldanor.ui.reservation.detail.ReservationDetailViewModel viewModel = mViewModel;
        com.kakao.beauty.model.taldanor.ReservationPayment.Normal payment = null;
        boolean dataGetValueCanRefund = false;
        int paymentCancelAmount = 0;
        com.kakao.beauty.model.taldanor.ReservationPayment.Cancel payment1 = null;
        boolean dataGetValueHasBenefit = false;
        java.lang.String paymentCancelAccount = null;
        int paymentCancelPenalty = 0;
        boolean dataGetValueHasCancelInfo = false;
        com.kakao.beauty.model.taldanor.Reservation reservation = null;


        // The defaults above hold whenever the reservation or its cancel info is null: fee and
        // amount become 0, date and method name become null, and the panel root is hidden.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    dataLiveData = viewModel.getReservation();
                }
                updateLiveDataRegistration(0, dataLiveData);


                if (dataLiveData != null) {
                    reservation = dataLiveData.getValue();
                }


                if (reservation != null) {
                    dataGetValueHasCancelInfo = reservation.getHasCancelInfo();
                    payment1 = reservation.getCancelInfo();
                    dataGetValueCanCancelReservation = reservation.getCancelable();
                    payment = reservation.getPaymentInfo();
                }


                if (payment1 != null) {
                    paymentCancelPenalty = payment1.getCancelFee();
                    paymentCancelAmount = payment1.getCancelAmount();
                    paymentCancelAccount = payment1.getPaymentMethodName();
                    dataCancelDate = payment1.getCancelDate();
                }


                // This is derived even without a reservation. With none, cancelable stays false
                // and canRefund becomes true, so the refund group is set visible inside a root
                // that is itself gone. With a cancelable reservation the group is hidden.
                dataGetValueCanRefund = !dataGetValueCanCancelReservation;


                if (payment != null) {
                    dataGetValueHasBenefit = payment.getHasAnyBenefit();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.mboundView0, dataGetValueHasCancelInfo);
            com.kakao.beauty.util.BindingAdapters.setGroupGoneUnless(this.mboundView6, dataGetValueCanRefund);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelDateText, dataCancelDate);
            com.kakao.beauty.taldanor.ui.reservation.detail.ReservationDetailBindingAdapters.setCancelFeeText(this.cancelFeeText, paymentCancelPenalty);
            com.kakao.beauty.taldanor.ui.util.BindingAdapters.setPaymentMethodText(this.paymentMethodText, paymentCancelAccount);
            com.kakao.beauty.taldanor.ui.util.BindingAdapters.setPriceText(this.cancelAmountText, paymentCancelAmount);
            com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.benefitView, dataGetValueHasBenefit);
        }
        // Mask 0x6 passes the view model down only on a view-model change or a full rebind; a
        // change to the reservation data alone skips this step.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView7.setViewModel(viewModel);
            this.mboundView8.setViewModel(viewModel);
        }
        // Runs the includes after this binding's own updates so the whole panel settles in one
        // pass.
        executeBindingsOn(mboundView7);
        executeBindingsOn(mboundView8);
    }
}
