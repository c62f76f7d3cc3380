/*
 * Connects the free-menu cancel-request layout to its view model. It keeps the confirm button's
 * enabled state, the agree checkbox's checked state and the menu card's elevation in step with the
 * model's agreeChargeChecked StateFlow, and routes four clicks to model handlers. setViewModel,
 * onFieldChange and invalidateAll record changes as bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object lock and touches only the
 * views they call for. Clicks come back through onItemClick, keyed by the id each
 * PositionClickListener was created with.
 */
package app.reservation.binding;

import app.listener.PositionClickListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.kakao.beauty.taldanor.ui.reservation.BR;

/**
 * Implements ClickHandler, so each listener created here reports back to onItemClick
 * with its own source id.
 */
public class ReservationCancelRequestFreeMenuBindingImpl extends ReservationCancelRequestFreeMenuBinding implements PositionClickListener.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to binding slots for views that are found by id rather than by layout tag:
        // 7 titleText, 8 footerLayout, 9 priceText, 10 descriptionText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.kakao.beauty.taldanor.ui.reservation.ReservationDetailViewIds.titleTextId, 7);
        sViewsWithIds.put(com.kakao.beauty.taldanor.ui.reservation.ReservationDetailViewIds.footerLayoutId, 8);
        sViewsWithIds.put(com.kakao.beauty.taldanor.ui.reservation.ReservationDetailViewIds.priceTextId, 9);
        sViewsWithIds.put(com.kakao.beauty.taldanor.ui.reservation.ReservationDetailViewIds.descriptionTextId, 10);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    // bit 0: agreeChargeChecked, bit 1: viewModel, bit 2: full rebind
    private long mDirtyFlags = -1L;

    public ReservationCancelRequestFreeMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ReservationCancelRequestFreeMenuBindingImpl(DataBindingComponent bindingComponent, View root,
                                                        Object[] bindings) {
        // The local field count is 1 because the agreeChargeChecked StateFlow, at local id 0, is
        // the only observed value. Slot 1 is the thumbnail, 3 the agree checkbox, 4 cancel, 5 the
        // menu card and 6 confirm.
        super(bindingComponent, root, 1, (android.widget.ImageView) bindings[1], (android.widget.Button) bindings[4],
                (android.widget.Button) bindings[6], (androidx.cardview.widget.CardView) bindings[5], (android.widget.TextView) bindings[7],
                (androidx.appcompat.widget.AppCompatCheckBox) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[10], (android.widget.LinearLayout) bindings[8],
                (android.widget.TextView) bindings[9]
        );
        this.thumbnail.setTag(null);
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.menuCard.setTag(null);
        this.agreeCheckBox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new PositionClickListener(this, 4);
        mCallback4 = new PositionClickListener(this, 2);
        mCallback1 = new PositionClickListener(this, 3);
        mCallback2 = new PositionClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings both attaches the listeners and
        // reads the flow.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. The value 4 alone (bit 2) satisfies both the 0x4 and 0x7
            // masks in executeBindings, so every bound view is refreshed.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.kakao.beauty.taldanor.ui.reservation.cancel.free.ReservationCancelRequestFreeMenuViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.kakao.beauty.taldanor.ui.reservation.cancel.free.ReservationCancelRequestFreeMenuViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 1 falls inside the 0x7 mask, so the next pass re-reads the flow from the new
            // model and moves the flow registration over to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onStateFlowChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }

    private boolean onStateFlowChanged(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelAgreeChargeChecked, int fieldId) {
        switch (fieldId) {
            // Only a BR.all notification sets bit 0. Returning true tells the base class that a
            // rebind is needed.
            case BR.all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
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
            // Copying and clearing the flags in one synchronized block means a change arriving
            // during this pass sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelAgreeChargeCheckedGetValue = null;
        com.kakao.beauty.taldanor.ui.reservation.cancel.free.ReservationCancelRequestFreeMenuViewModel viewModel = this.viewModel;
        boolean viewModelAgreeChargeCheckedGetValueUnboxBoolean = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelAgreeChargeChecked = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.agreeChargeChecked
                viewModelAgreeChargeChecked = viewModel.getAgreeChargeChecked();
            }
            // track StateFlow (viewModel.agreeChargeChecked)
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelAgreeChargeChecked);

            if (viewModelAgreeChargeChecked != null) {
                // read viewModel.agreeChargeChecked.getValue()
                viewModelAgreeChargeCheckedGetValue = viewModelAgreeChargeChecked.getValue();
            }


            // read safeUnbox(viewModel.agreeChargeChecked.getValue())
            viewModelAgreeChargeCheckedGetValueUnboxBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAgreeChargeCheckedGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only on a full rebind because they are fixed at construction
            // and never change.
            this.cancelButton.setOnClickListener(this.mCallback1);
            this.confirmButton.setOnClickListener(this.mCallback3);
            this.contentLayout.setOnClickListener(this.mCallback4);
            this.thumbnail.setOnClickListener(this.mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.confirmButton.setEnabled(viewModelAgreeChargeCheckedGetValueUnboxBoolean);
            // This adapter receives the boxed value, so it sees null when the model or its value
            // is missing, unlike the two unboxed calls beside it.
            com.kakao.beauty.taldanor.ui.reservation.cancel.CardViewBindingAdapter.setCardElevationVisibility(this.menuCard, viewModelAgreeChargeCheckedGetValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, viewModelAgreeChargeCheckedGetValueUnboxBoolean);
        }
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        boolean viewModelIsNotNull = false;
        // localize variables for thread safety
        com.kakao.beauty.taldanor.ui.reservation.cancel.free.ReservationCancelRequestFreeMenuViewModel viewModel = this.viewModel;
        // A click made while no model is set is ignored in every case below.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelIsNotNull = viewModel != null;
                if (viewModelIsNotNull) {



                    viewModel.onCloseButtonClicked();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelIsNotNull = viewModel != null;
                if (viewModelIsNotNull) {



                    viewModel.onCloseButtonClicked();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelIsNotNull = viewModel != null;
                if (viewModelIsNotNull) {



                    viewModel.onApplyButtonClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelIsNotNull = viewModel != null;
                if (viewModelIsNotNull) {



                    viewModel.onAgreeChargeCheckClicked();
                }
                break;
            }
        }
    }
}
