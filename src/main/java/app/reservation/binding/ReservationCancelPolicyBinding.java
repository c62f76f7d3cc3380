/*
 * Binds the cancel-policy section of the reservation detail screen to three view-model sources: a
 * reservation LiveData and two StateFlows of CancelTodayState. The section's own views follow the
 * reservation. Two copies of the same message layout, included inside the view at slot 3, show the
 * cancel-policy type and the refund-policy type. Observer callbacks and setViewModel only mark
 * dirty bits and lead to a rebind. executeBindings then reads each source whose bits are set,
 * re-registers its observer, pushes values into the views or the included bindings, and runs those
 * included bindings in the same pass.
 */
package app.reservation.binding;

import com.kakao.beauty.taldanor.ui.reservation.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import kotlinx.coroutines.flow.StateFlow;

import app.model2.CancelTodayState;

import com.kakao.beauty.taldanor.ui.reservation.ReservationDetailLayoutIds;
import com.kakao.beauty.taldanor.ui.reservation.ReservationDetailViewIds;
import com.kakao.beauty.taldanor.ui.reservation.detail.ReservationDetailViewModel;
import com.kakao.beauty.model.taldanor.Reservation;

public class ReservationCancelPolicyBinding extends ReservationDetailViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final CancelPolicyInfoMessageBinding mboundView4;
    @Nullable
    private final CancelPolicyInfoMessageBinding mboundView5;
    /**
     * Bits are 0x1 cancel-policy flow, 0x2 reservation, 0x4 refund-policy flow, 0x8 view model and
     * 0x10 full invalidation; the field starts with all bits set.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot 3 contains two includes of the same message layout, bound at slots 4 and 5; slots 6
        // and 7 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(3, new String[]{"include_reservation_detail_cancel_policy_info_message", "include_reservation_detail_cancel_policy_info_message"},
                new int[]{4, 5},
                new int[]{ReservationDetailLayoutIds.include_reservation_detail_cancel_policy_info_message, ReservationDetailLayoutIds.include_reservation_detail_cancel_policy_info_message});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ReservationDetailViewIds.priceText, 6);
        sViewsWithIds.put(ReservationDetailViewIds.memoText, 7);
    }

    public ReservationCancelPolicyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ReservationCancelPolicyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[7]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (CancelPolicyInfoMessageBinding) bindings[4];
        // Ties each include to this binding, so its pending work is run as part of this binding's
        // passes.
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (CancelPolicyInfoMessageBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.timeText.setTag(null);
        this.divider.setTag(null);
        this.buttonLayout.setTag(null);
        setRootTag(root);
        // Sets only 0x10 and invalidates both includes, so the first pass binds every source.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when either include has unexecuted work, since both are run from this
        // binding's executeBindings.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings contains 0x10, so this bit alone re-reads all three
            // sources.
            mDirtyFlags = 16L;
        }
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes share this binding's lifecycle owner.
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the registrations in executeBindings: 0 is the cancel-policy flow, 1 the
        // reservation LiveData and 2 the refund-policy flow; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeDetailFlow((StateFlow<CancelTodayState>) object, fieldId);
            case 1:
                return onChangeReservationData((LiveData<Reservation>) object, fieldId);
            case 2:
                return onChangeCancelPolicyFlow((StateFlow<CancelTodayState>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDetailFlow(StateFlow<CancelTodayState> DetailFlow, int fieldId) {
        // Only the whole-value id BR.observable marks the bit; other field ids return false, so no
        // rebind is requested.
        if (fieldId == BR.observable) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeReservationData(LiveData<Reservation> ReservationData, int fieldId) {
        if (fieldId == BR.observable) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCancelPolicyFlow(StateFlow<CancelTodayState> CancelPolicyFlow, int fieldId) {
        if (fieldId == BR.observable) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.kakao.beauty.taldanor.ui.reservation.detail.ReservationDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReservationDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 is in all three masks, so a new view model re-reads and re-registers every
            // source.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        CancelTodayState ViewModelDetailCancelPolicyTypeGetValue = null;
        Reservation ViewModelReservationGetValue = null;
        ReservationDetailViewModel ViewModel = mViewModel;
        CancelTodayState ViewModelRefundPolicyTypeGetValue = null;
        StateFlow<CancelTodayState> ViewModelDetailCancelPolicyType = null;
        androidx.lifecycle.LiveData<Reservation> ViewModelReservation = null;
        StateFlow<CancelTodayState> ViewModelRefundPolicyType = null;

        // 0x1f matches any bit; each inner mask pairs one source bit with 0x8 and 0x10. For
        // example, a refund-policy emission sets only 0x4: 0x4 & 0x19 and 0x4 & 0x1a are 0 while
        // 0x4 & 0x1c is 4, so only the refund branch runs and only mboundView5 is updated.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                // read ViewModel.cancelPolicyType
                ViewModelDetailCancelPolicyType = (ViewModel != null) ? ViewModel.getCancelPolicyType() : null;
                // Called even with a null flow, which drops the observer on a previous view
                // model's flow so it no longer drives field 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, ViewModelDetailCancelPolicyType);


                if (ViewModelDetailCancelPolicyType != null) {
                    // read ViewModel.cancelPolicyType.getValue()
                    ViewModelDetailCancelPolicyTypeGetValue = ViewModelDetailCancelPolicyType.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.reservation
                    ViewModelReservation = ViewModel.getReservation();
                }
                // Same re-registration for field 1; with no view model or LiveData, the
                // reservation value stays null.
                updateLiveDataRegistration(1, ViewModelReservation);


                if (ViewModelReservation != null) {
                    // read ViewModel.reservation.getValue()
                    ViewModelReservationGetValue = ViewModelReservation.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.refundPolicyType
                    ViewModelRefundPolicyType = ViewModel.getRefundPolicyType();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, ViewModelRefundPolicyType);


                if (ViewModelRefundPolicyType != null) {
                    // read ViewModel.refundPolicyType.getValue()
                    ViewModelRefundPolicyTypeGetValue = ViewModelRefundPolicyType.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // Root and divider visibility and the time text follow the reservation; the adapters
            // receive null when there is none.
            com.kakao.beauty.taldanor.ui.reservation.detail.ReservationDetailBindingAdapters.setCancelPolicyInfoVisibility(this.mboundView0, ViewModelReservationGetValue);
            com.kakao.beauty.taldanor.ui.reservation.detail.ReservationDetailBindingAdapters.setCancelPolicyDescription(this.timeText, ViewModelReservationGetValue);
            com.kakao.beauty.taldanor.ui.reservation.detail.ReservationDetailBindingAdapters.setCancelPolicyInfoVisibility(this.divider, ViewModelReservationGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The cancel-policy type goes to the include at slot 4, which sets its own dirty bit
            // and requests its own rebind.
            this.mboundView4.setCancelPolicyInfo(ViewModelDetailCancelPolicyTypeGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The refund-policy type drives the include at slot 5 the same way.
            this.mboundView5.setCancelPolicyInfo(ViewModelRefundPolicyTypeGetValue);
        }
        // Runs the includes' pending bindings now, so values just handed to them reach their views
        // in this same pass.
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
    }
}
