/*
 * Toggles the visibility of one ConstraintLayout from the view model's reservation: the layout
 * shows only when the reservation's designer-designated flag is false. It observes the reservation
 * LiveData as local field 0 and marks itself dirty on a data change or a new view model.
 * executeBindings then re-reads the current value. The icon and text views are found by id and
 * handed to the superclass, but they get no values here.
 */
package app.reservation.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.reservation.BR;

/**
 * Shows the designer, time, menu and price rows only when the reservation is taldanor-assigned.
 * The rows' content is not bound here.
 */
public class ReservationDetailInfoBinding extends ReservationDetailCancelInfoBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8 hold the icon and text views found by id, and slot 0 is the root, giving
        // nine slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.kakao.beauty.taldanor.R.id.designerIcon, 1);
        sViewsWithIds.put(com.kakao.beauty.taldanor.R.id.designerNameText, 2);
        sViewsWithIds.put(com.kakao.beauty.taldanor.R.id.timeIcon, 3);
        sViewsWithIds.put(com.kakao.beauty.taldanor.R.id.timeText, 4);
        sViewsWithIds.put(com.kakao.beauty.taldanor.R.id.menuIcon, 5);
        sViewsWithIds.put(com.kakao.beauty.taldanor.R.id.menuText, 6);
        sViewsWithIds.put(com.kakao.beauty.taldanor.R.id.priceIcon, 7);
        sViewsWithIds.put(com.kakao.beauty.taldanor.R.id.priceText, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // bit 0x1: reservation data, bit 0x2: view model, bit 0x4: full rebind
    private long mDirtyFlags = -1L;

    public ReservationDetailInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ReservationDetailInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text and icon views go to the superclass in text-then-icon pairs, so the indices
        // interleave as 2, 1, 4, 3 and so on.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with only the full-rebind bit set so that the first pass evaluates visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Any other variable id is rejected with false.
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
        this.mViewModel = ViewModel;
        // Marks the view-model bit so the next pass reads the reservation from the new view model.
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
        switch (fieldId) {
            // A whole-object change of the LiveData marks the reservation bit and returns true to
            // schedule a rebind.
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
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so changes that arrive mid-pass are kept for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.kakao.beauty.model.taldanor.Reservation> dataLiveData = null;
        boolean dataGetValueIsTaldanorAssign = false;
        com.kakao.beauty.taldanor.ui.reservation.detail.ReservationDetailViewModel viewModel = mViewModel;
        com.kakao.beauty.model.taldanor.Reservation reservation = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    dataLiveData = viewModel.getReservation();
                }
                // Re-registered on each pass, so a new view model's LiveData replaces the one
                // previously observed in slot 0.
                updateLiveDataRegistration(0, dataLiveData);


                if (dataLiveData != null) {
                    reservation = dataLiveData.getValue();
                }


                // For example, designerDesignated true gives false and hides the root. A missing
                // reservation also leaves false, so nothing shows until data arrives.
                if (reservation != null) {
                    dataGetValueIsTaldanorAssign = !reservation.getDesignerDesignated();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.mboundView0, dataGetValueIsTaldanorAssign);
        }
    }
}
