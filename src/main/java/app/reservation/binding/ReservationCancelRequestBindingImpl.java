/*
 * Binds the cancel-request screen to a ReservationCancelRequestViewModel. It observes two LiveData
 * values from the model, reads an agree-charge flag directly, and turns clicks on six views into
 * model calls. Setters and LiveData changes only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose inputs
 * changed. Bit 0x1 is the status-text LiveData, 0x2 the can-submit LiveData, 0x4 the view model,
 * and 0x8 a full invalidation, the only case that also attaches the click listeners.
 */
package app.reservation.binding;

import com.kakao.beauty.taldanor.ui.reservation.BR;
import app.listener.PositionClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;


import com.kakao.beauty.taldanor.ui.reservation.ReservationDetailViewIds;
import com.kakao.beauty.taldanor.ui.reservation.cancel.CardViewBindingAdapter;
import com.kakao.beauty.taldanor.ui.reservation.cancel.ReservationCancelRequestViewModel;
import com.kakao.beauty.model.taldanor.RefundRequestStatus;
import com.kakao.beauty.util.BindingAdapters;

public class ReservationCancelRequestBindingImpl extends ReservationCancelRequestBinding implements PositionClickListener.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to their slots in the array that mapBindings fills: titleText 11,
        // refundOptions 12, agreeCheckBox 13 and policyText 14. None of these four is retagged or
        // given a listener in this class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ReservationDetailViewIds.titleText, 11);
        sViewsWithIds.put(ReservationDetailViewIds.refundOptions, 12);
        sViewsWithIds.put(ReservationDetailViewIds.agreeCheckBox, 13);
        sViewsWithIds.put(ReservationDetailViewIds.policyText, 14);
    }

    /**
     * These views are used only inside this binding and are not exposed by the base class.
     * rootLayout is slot 0, and allRefundLayout is slot 7 and also clickable. statusText is slot
     * 3, and its visibility follows refundRadioGroup.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ConstraintLayout allRefundLayout;
    @NonNull
    private final TextView statusText;
    /**
     * Six click listeners, each carrying a source id from 1 to 6 that is routed through
     * onItemClick.
     */
    @Nullable
    private final View.OnClickListener submitCallback;
    @Nullable
    private final View.OnClickListener closeCallback;
    @Nullable
    private final View.OnClickListener penaltyRefundCallback;
    @Nullable
    private final View.OnClickListener allRefundCallback;
    @Nullable
    private final View.OnClickListener requestCallback;
    @Nullable
    private final View.OnClickListener backCallback;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8, so the
     * first pass is a full one.
     */
    private long mDirtyFlags = -1;

    public ReservationCancelRequestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has fifteen slots, indices 0 to 14, which covers the highest index cast in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ReservationCancelRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares two observable slots, as onFieldChange dispatches them: 0 is the status-text
        // LiveData and 1 is the can-submit LiveData.
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (Button) bindings[8]
            , (Button) bindings[10]
            , (CardView) bindings[9]
            , (TextView) bindings[11]
            , (AppCompatCheckBox) bindings[13]
            , (AppCompatTextView) bindings[14]
            , (RadioButton) bindings[6]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[2]
            , (RadioButton) bindings[5]
            , (RadioGroup) bindings[4]
            );
        // Clears the binding tag that each tag-located view carried from the layout. The four
        // id-located views keep their tags.
        this.closeIcon.setTag(null);
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.cardView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (TextView) bindings[3];
        this.statusText.setTag(null);
        this.allRefundLayout = (ConstraintLayout) bindings[7];
        this.allRefundLayout.setTag(null);
        this.penaltyRadio.setTag(null);
        this.amountText.setTag(null);
        this.allRefundRadio.setTag(null);
        this.refundRadioGroup.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding on the root view returns
        // it.
        setRootTag(root);
        // Each listener is built once and kept for the binding's life. Its id selects a case in
        // onItemClick, so changing an id changes which model method that view calls.
        submitCallback = new PositionClickListener(this, 6);
        closeCallback = new PositionClickListener(this, 4);
        penaltyRefundCallback = new PositionClickListener(this, 2);
        allRefundCallback = new PositionClickListener(this, 3);
        requestCallback = new PositionClickListener(this, 5);
        backCallback = new PositionClickListener(this, 1);
        // Schedules the first full pass, which attaches the listeners and reads every model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x8 is in every mask
                // executeBindings tests, so any pending partial bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, whether from a setter or a LiveData change, means the views are
            // stale until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view-model variable is recognised. Any other id returns false so the caller can
        // tell the value was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((ReservationCancelRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReservationCancelRequestViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 matches all three value branches in executeBindings but not the 0x8 listener
            // branch. A new model therefore re-reads every value and re-registers both LiveData
            // slots without reattaching listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the updateLiveDataRegistration calls in executeBindings. Returning true
        // makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onStatusTextChanged((LiveData<String>) object, fieldId);
            case 1 :
                return onEnabledChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only the 0xd checks match bit 0x1. A status-text change therefore re-reads that one value
     * and rewrites amountText alone, and other field ids return false.
     */
    private boolean onStatusTextChanged(LiveData<String> StatusText, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only the 0xe checks match bit 0x2, so a can-submit change refreshes just cancelButton and
     * cardView.
     */
    private boolean onEnabledChanged(LiveData<Boolean> Enabled, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under one lock means a change that lands during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isAgreeCharge = false;
        LiveData<String> statusText = null;
        LiveData<Boolean> enabled = null;
        String statusTextValue = null;

        boolean enabledValueJavaLangObjectNull = false;
        Boolean enabledValue = null;
        // The model is read once into a local, so every branch sees the same instance even if
        // setViewModel runs meanwhile.
        ReservationCancelRequestViewModel viewModel = this.viewModel;
        int allRefundLayoutViewVISIBLEViewGONE = 0;
        int refundRadioGroupViewVISIBLEViewGONE1 = 0;

        // Example: after setViewModel alone the flags are 0x4. 0x4 & 0xe, 0x4 & 0xc and 0x4 & 0xd
        // are all non-zero, so every value is read again. 0x4 & 0x8 is zero, so the listeners stay
        // as they are.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.enabled
                    enabled = viewModel.getCanSubmit();
                }
                // Observes the model's getCanSubmit LiveData in slot 1 and replaces whatever was
                // observed there before. With no model, null is passed and the slot stops
                // observing.
                updateLiveDataRegistration(1, enabled);

                // A null LiveData or a null value both leave enabledValue null. safeUnbox turns
                // null into false, so cancelButton stays disabled until the model reports true.
                if (enabled != null) {
                    // read viewModel.enabled.getValue()
                    enabledValue = enabled.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enabled.getValue())
                enabledValueJavaLangObjectNull = (ViewDataBinding.safeUnbox(enabledValue)) ? (true) : (false);
            }
            // isAgreeCharge is a plain getter and is not observed. On this binding's side, only
            // bits 0x4 or 0x8, set by setViewModel or invalidateAll, make the views read it again.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAgreeCharge()
                        isAgreeCharge = viewModel.isAgreeCharge();
                    }
                if((dirtyFlags & 0xcL) != 0) {
                    if(isAgreeCharge) {
                            dirtyFlags |= 0x20L | 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L | 0x40L;
                    }
                }

                    // read isAgreeCharge ? View.GONE : View.VISIBLE
                    refundRadioGroupViewVISIBLEViewGONE1 = ((isAgreeCharge) ? (View.GONE) : (View.VISIBLE));
                    // read isAgreeCharge ? View.VISIBLE : View.GONE
                    allRefundLayoutViewVISIBLEViewGONE = ((isAgreeCharge) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.statusText
                    statusText = viewModel.getSettingMessage();
                }
                // Slot 0 follows getSettingMessage. Its current value may be null and is then
                // passed on as null.
                updateLiveDataRegistration(0, statusText);

                if (statusText != null) {
                    // read viewModel.statusText.getValue()
                    statusTextValue = statusText.getValue();
                }
            }
        }
        // Listeners are attached only on full invalidation. closeIcon gets id 1, confirmButton 5,
        // cancelButton 6, allRefundLayout 4, penaltyRadio 2, and allRefundRadio 3.
        if ((dirtyFlags & 0x8L) != 0) {

            this.closeIcon.setOnClickListener(backCallback);
            this.confirmButton.setOnClickListener(requestCallback);
            this.cancelButton.setOnClickListener(submitCallback);
            this.allRefundLayout.setOnClickListener(closeCallback);
            this.penaltyRadio.setOnClickListener(penaltyRefundCallback);
            this.allRefundRadio.setOnClickListener(allRefundCallback);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Both views take the can-submit value: the button gets the unboxed boolean, and the
            // card adapter gets the raw Boolean, which may be null.
            this.cancelButton.setEnabled(enabledValueJavaLangObjectNull);
            CardViewBindingAdapter.setCardElevationVisibility(this.cardView, enabledValue);
        }
        // The same value drives statusText and refundRadioGroup, so they always show or hide
        // together, opposite to allRefundLayout. When isAgreeCharge is true the first two are GONE
        // and allRefundLayout is VISIBLE. When it is false, including when there is no model, the
        // reverse holds.
        if ((dirtyFlags & 0xcL) != 0) {

            this.statusText.setVisibility(refundRadioGroupViewVISIBLEViewGONE1);
            this.allRefundLayout.setVisibility(allRefundLayoutViewVISIBLEViewGONE);
            this.refundRadioGroup.setVisibility(refundRadioGroupViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The status-text value goes into amountText. statusText itself only has its
            // visibility set in this method.
            BindingAdapters.setHtmlText(this.amountText, statusTextValue);
        }
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // The model is read at click time, so a click with no model set does nothing. An id
        // outside 1 to 6 matches no case and is ignored.
        ReservationCancelRequestViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        boolean viewModelJavaLangObjectNull1 = false;
        boolean viewModelJavaLangObjectNull2 = false;
        boolean viewModelJavaLangObjectNull3 = false;
        boolean viewModelJavaLangObjectNull4 = false;
        boolean viewModelJavaLangObjectNull5 = false;
        RefundRequestStatus viewModelPENALTYREFUNDPENALTYREFUNDRefundRequestStatus = null;
        RefundRequestStatus viewModelALLREFUNDALLREFUNDRefundRequestStatus = null;

        switch(sourceId) {
            // Id 1 (closeIcon) and id 5 (confirmButton) both call emitApplyEvent, so those two
            // views behave the same.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.emitApplyEvent();
                }
                break;
            }
            // Ids 2 and 3 pass a fixed RefundRequestStatus: PENALTY_REFUND from penaltyRadio and
            // ALL_REFUND from allRefundRadio.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {

                    viewModelPENALTYREFUNDPENALTYREFUNDRefundRequestStatus = RefundRequestStatus.PENALTY_REFUND;

                    viewModel.selectRefundStatus(viewModelPENALTYREFUNDPENALTYREFUNDRefundRequestStatus);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull2) {

                    viewModelALLREFUNDALLREFUNDRefundRequestStatus = RefundRequestStatus.ALL_REFUND;

                    viewModel.selectRefundStatus(viewModelALLREFUNDALLREFUNDRefundRequestStatus);
                }
                break;
            }
            // Id 4 comes from allRefundLayout and toggles the agree-charge flag. The views read
            // that flag only in a pass that has bit 0x4 or 0x8.
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull3 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull3) {

                    viewModel.toggleAgreeCharge();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull4 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull4) {

                    viewModel.emitApplyEvent();
                }
                break;
            }
            // Id 6 comes from cancelButton, the only view whose enabled state follows the
            // can-submit value. It is the only path to onApplyButtonClicked.
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull5 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull5) {

                    viewModel.onApplyButtonClicked();
                }
                break;
            }
        }
    }
}
