/*
 * Binds a row of five buttons to a reservation detail view model. executeBindings reads the view
 * model's reservation LiveData, shows or hides each button from that reservation, and attaches one
 * PositionClickListener per button on full rebinds. Clicks come back through onItemClick, which
 * looks the reservation up again at click time and passes it to the matching view model handler.
 * setViewModel and the observed LiveData, via onFieldChange, only set dirty bits and request a
 * rebind; executeBindings later takes those bits under the same lock. invalidateAll runs once at
 * construction so that the first pass attaches the listeners.
 */
package app.reservation.binding;

import app.listener.PositionClickListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.reservation.BR;


/**
 * Binds the five reservation action buttons to the view model. Each click goes through a
 * ClickListener that carries a source id and comes back into
 * onItemClick: 1 is change, 2 review, 3 rebook, 4 cancel and 5 refund account.
 */
public class ReservationDetailButtonsBinding2 extends ReservationDetailButtonsBinding implements PositionClickListener.Callback {

    /**
     * There are no included layouts and no id-only views, so mapBindings fills just six tagged
     * slots: 0 is the root LinearLayout and 1 to 5 are the buttons.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView1;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView2;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView3;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView4;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView5;
    /**
     * These listeners are built once in the constructor and never replaced, which is why
     * executeBindings reattaches them only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // bit 0x1: reservation data, bit 0x2: view model, bit 0x4: full rebind
    private long mDirtyFlags = -1L;

    public ReservationDetailButtonsBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated view tree into a six-element array, indexed the way the private
        // constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ReservationDetailButtonsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; field 0 is the reservation LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.button.MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.button.MaterialButton) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // The second argument becomes the sourceId handed back to onItemClick, so these numbers
        // must match the cases there.
        mCallback4 = new PositionClickListener(this, 4);
        mCallback5 = new PositionClickListener(this, 5);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback1 = new PositionClickListener(this, 1);
        // The field starts at -1, but this call overwrites it with only the full-rebind bit, so
        // the first pass both updates visibility and attaches listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced rather than ORed, because the full-rebind bit already makes
        // executeBindings redo every step.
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
        // Stores into the inherited field that onItemClick and executeBindings read. Passing null
        // hides the refund button and makes every click do nothing.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Sets the view-model bit but not the full-rebind bit, so the next pass refreshes
            // visibility without reattaching the click listeners.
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
            // A LiveData change comes with BR._all; it marks the reservation dirty.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Any other property id returns false and leaves the flags untouched.
        return false;
    }


    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 4: {
                // The five cases differ only in the handler they call; keep them in step with the
                // ids given to the listeners in the constructor.
                com.kakao.beauty.taldanor.ui.reservation.detail.ReservationDetailViewModel viewModel = this.viewModel;
                boolean viewModelNonNull = (viewModel != null);
                if (viewModelNonNull) {
                    androidx.lifecycle.LiveData<com.kakao.beauty.model.taldanor.Reservation> dataLiveData = viewModel.getReservation();
                    boolean dataNonNull = (dataLiveData != null);
                    if (dataNonNull) {
                        com.kakao.beauty.model.taldanor.Reservation reservation = dataLiveData.getValue();
                        viewModel.onReservationCancelButtonClicked(reservation);
                    }
                }
                break;
            }
            case 5: {
                com.kakao.beauty.taldanor.ui.reservation.detail.ReservationDetailViewModel viewModel = this.viewModel;
                boolean viewModelNonNull = (viewModel != null);
                if (viewModelNonNull) {
                    androidx.lifecycle.LiveData<com.kakao.beauty.model.taldanor.Reservation> dataLiveData = viewModel.getReservation();
                    boolean dataNonNull = (dataLiveData != null);
                    if (dataNonNull) {
                        com.kakao.beauty.model.taldanor.Reservation reservation = dataLiveData.getValue();
                        viewModel.onRefundAccountButtonClicked(reservation);
                    }
                }
                break;
            }
            case 2: {
                com.kakao.beauty.taldanor.ui.reservation.detail.ReservationDetailViewModel viewModel = this.viewModel;
                boolean viewModelNonNull = (viewModel != null);
                if (viewModelNonNull) {
                    androidx.lifecycle.LiveData<com.kakao.beauty.model.taldanor.Reservation> dataLiveData = viewModel.getReservation();
                    boolean dataNonNull = (dataLiveData != null);
                    if (dataNonNull) {
                        com.kakao.beauty.model.taldanor.Reservation reservation = dataLiveData.getValue();
                        viewModel.onReviewButtonClicked(reservation);
                    }
                }
                break;
            }
            case 3: {
                com.kakao.beauty.taldanor.ui.reservation.detail.ReservationDetailViewModel viewModel = this.viewModel;
                boolean viewModelNonNull = (viewModel != null);
                if (viewModelNonNull) {
                    androidx.lifecycle.LiveData<com.kakao.beauty.model.taldanor.Reservation> dataLiveData = viewModel.getReservation();
                    boolean dataNonNull = (dataLiveData != null);
                    if (dataNonNull) {
                        com.kakao.beauty.model.taldanor.Reservation reservation = dataLiveData.getValue();
                        viewModel.onRebookButtonClicked(reservation);
                    }
                }
                break;
            }
            case 1: {
                com.kakao.beauty.taldanor.ui.reservation.detail.ReservationDetailViewModel viewModel = this.viewModel;
                boolean viewModelNonNull = (viewModel != null);
                if (viewModelNonNull) {
                    androidx.lifecycle.LiveData<com.kakao.beauty.model.taldanor.Reservation> dataLiveData = viewModel.getReservation();
                    boolean dataNonNull = (dataLiveData != null);
                    if (dataNonNull) {
                        com.kakao.beauty.model.taldanor.Reservation reservation = dataLiveData.getValue();
                        viewModel.onReservationChangeButtonClicked(reservation);
                    }
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.kakao.beauty.model.taldanor.Reservation> dataLiveData = null;
        boolean dataCanChangeRefundAccount = false;
        com.kakao.beauty.taldanor.ui.reservation.detail.ReservationDetailViewModel viewModel = this.viewModel;
        com.kakao.beauty.model.taldanor.Reservation reservation = null;

        // Mask 0x7 covers all three bits, so any change (data, view model or full rebind)
        // recomputes the reservation from scratch.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    dataLiveData = viewModel.getReservation();
                }
                // This runs even when dataLiveData is null. A new LiveData replaces the old one in
                // slot 0, and a null one drops observation of the previous LiveData.
                updateLiveDataRegistration(0, dataLiveData);


                if (dataLiveData != null) {
                    reservation = dataLiveData.getValue();
                }


                // With no reservation the flag stays false and the refund-account button is
                // hidden. The other four adapters receive the null reservation and decide on their
                // own.
                if (reservation != null) {
                    dataCanChangeRefundAccount = reservation.getHasRefundInfo();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.kakao.beauty.taldanor.ui.reservation.detail.ReservationDetailBindingAdapters.setDetailChangeButtonVisibility(this.mboundView1, reservation);
            com.kakao.beauty.taldanor.ui.reservation.detail.ReservationDetailBindingAdapters.setDetailReviewButtonVisibility(this.mboundView2, reservation);
            com.kakao.beauty.taldanor.ui.reservation.detail.ReservationDetailBindingAdapters.setDetailRebookButtonVisibility(this.mboundView3, reservation);
            com.kakao.beauty.taldanor.ui.reservation.detail.ReservationDetailBindingAdapters.setDetailCancelButtonVisibility(this.mboundView4, reservation);
            com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.mboundView5, dataCanChangeRefundAccount);
        }
        // Only the full-rebind bit reattaches listeners. For example, a setViewModel call leaves
        // 0x2, and 0x2 & 0x4 is 0, so this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            com.kakao.beauty.util.BindingAdapters.setOnSingleClick(this.mboundView1, mCallback1);
            com.kakao.beauty.util.BindingAdapters.setOnSingleClick(this.mboundView2, mCallback2);
            com.kakao.beauty.util.BindingAdapters.setOnSingleClick(this.mboundView3, mCallback3);
            com.kakao.beauty.util.BindingAdapters.setOnSingleClick(this.mboundView4, mCallback4);
            com.kakao.beauty.util.BindingAdapters.setOnSingleClick(this.mboundView5, mCallback5);
        }
    }
}
