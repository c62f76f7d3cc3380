/*
 * Binds the today-cancel-info layout to a ReservationDetailViewModel. The root ConstraintLayout's
 * visibility is passed to setGoneUnless based on whether the current reservation is canceled
 * non-refundable. The six icon and text views carry no expressions; they are only located by id
 * and handed to the superclass. Dirty bits are 0x1 for the reservation LiveData, 0x2 for the view
 * model and 0x4 for a full invalidation. setViewModel, invalidateAll and LiveData changes set them
 * and request a rebind, and executeBindings snapshots and clears them before re-evaluating the one
 * visibility binding.
 */
package app.reservation.binding;

import com.kakao.beauty.taldanor.ui.reservation.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.kakao.beauty.taldanor.ui.reservation.ReservationDetailViewIds;
import com.kakao.beauty.taldanor.ui.reservation.detail.ReservationDetailViewModel;
import com.kakao.beauty.model.taldanor.Reservation;
import com.kakao.beauty.util.BindingAdapters;

public class ReservationDetailBinding extends ReservationDetailTodayCancelInfoBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each cancel-info view id to slots 1 to 6 of the seven-slot array, with icon and text
     * alternating; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ReservationDetailViewIds.cancelInfoFirstIcon, 1);
        sViewsWithIds.put(ReservationDetailViewIds.cancelInfoFirstText, 2);
        sViewsWithIds.put(ReservationDetailViewIds.cancelInfoSecondIcon, 3);
        sViewsWithIds.put(ReservationDetailViewIds.cancelInfoSecondText, 4);
        sViewsWithIds.put(ReservationDetailViewIds.cancelInfoThirdIcon, 5);
        sViewsWithIds.put(ReservationDetailViewIds.cancelInfoThirdText, 6);

    }

    // root view
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * -1 marks everything dirty until the constructor narrows it to 0x4.
     */
    private long dirtyFlags = -1;

    public ReservationDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ReservationDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for the reservation LiveData. The views go text first, then icon,
        // for each of the three rows, in the order the superclass constructor takes them.
        super(bindingComponent, root, 1,
                (TextView) bindings[2],
                (ImageView) bindings[1],
                (TextView) bindings[4],
                (ImageView) bindings[3],
                (TextView) bindings[6],
                (ImageView) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding; invalidateAll runs last so the first pass already sees
        // rootLayout assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside the 0x7 mask, so on its own it re-evaluates the visibility.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ReservationDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReservationDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass call getReservation on the new model and move the slot 0
            // observer to the result.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReservation((LiveData<Reservation>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeReservation(LiveData<Reservation> Reservation, int fieldId) {
        // Only the LiveData value notification (BR._all) marks the reservation dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so changes arriving mid-pass are kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<Reservation> Reservation = null;
        Reservation viewModelIsCanceledNonRefundable = null;
        ReservationDetailViewModel viewModel = this.viewModel;
        boolean viewModelReservationIsCanceledNonRefundable = false;

        // Every dirty bit lies within 0x7, so any change re-reads the reservation.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                Reservation = viewModel.getReservation();
            }
            updateLiveDataRegistration(0, Reservation);


            if (Reservation != null) {
                viewModelIsCanceledNonRefundable = Reservation.getValue();
            }


            // A missing model, a missing LiveData or no value yet all leave the flag false.
            // Example: once getReservation holds a reservation whose isCanceledNonRefundable is
            // true, setGoneUnless receives true.
            if (viewModelIsCanceledNonRefundable != null) {
                viewModelReservationIsCanceledNonRefundable = viewModelIsCanceledNonRefundable.isCanceledNonRefundable();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setGoneUnless(this.rootLayout, viewModelReservationIsCanceledNonRefundable);
        }
    }

}
