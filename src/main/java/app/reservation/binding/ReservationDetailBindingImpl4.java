/*
 * Binds a reservation's payment details from a view model to the text views of a detail screen,
 * and sends cash-receipt button clicks back to the view model. Pending work is kept as bits in
 * mDirtyFlags_0: 0x4 from invalidateAll, 0x2 from setViewModel, and 0x1 when the observed
 * reservation LiveData changes. Each change requests a rebind. executeBindings then takes and
 * clears the bits under the object lock, walks the reservation through null checks and pushes
 * every value through binding adapters. The click listener is attached only on passes that carry
 * 0x4.
 */
package app.reservation.binding;

import app.listener.PositionClickListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


/**
 * Serves as its own PositionClickListener.Callback, and is handed to the listener that the
 * constructor builds with id 1.
 */
public class ReservationDetailBindingImpl4 extends ReservationDetailBinding5 implements PositionClickListener.Callback {

    /**
     * Null because this layout pulls in no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists views that have ids but no binding expression. Each id maps to its slot in the
        // bindings array, filling slots 13 to 16 of the 17 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.kakao.beauty.taldanor.R.id.paymentTitle, 13);
        sViewsWithIds.put(com.kakao.beauty.taldanor.R.id.divider, 14);
        sViewsWithIds.put(com.kakao.beauty.taldanor.R.id.paymentMethodLabel, 15);
        sViewsWithIds.put(com.kakao.beauty.taldanor.R.id.paymentPriceLabel, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // pending change flags
    private long mDirtyFlags_0 = -1L;

    public ReservationDetailBindingImpl4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count: slot 0 holds the root and slots 1 to 16 hold the child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ReservationDetailBindingImpl4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single LiveData registered
        // under id 0 in executeBindings. The views are cast in the superclass constructor's
        // parameter order, so reordering these arguments would assign views to the wrong fields.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to find these views. All twelve listed
        // views receive values in executeBindings.
        this.cashReceiptButton.setTag(null);
        this.paymentPriceText.setTag(null);
        this.firstCouponText.setTag(null);
        this.firstCouponNameText.setTag(null);
        this.hairLengthExtraPriceText.setTag(null);
        this.hairLengthExtraLabel.setTag(null);
        this.normalPriceText.setTag(null);
        this.paymentMethodText.setTag(null);
        this.secondCouponText.setTag(null);
        this.secondCouponNameText.setTag(null);
        this.shopEventPriceText.setTag(null);
        this.shopEventTypeText.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // Comes last so that every field, including mCallback1, is assigned before the first pass
        // is scheduled; that pass carries 0x4 and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already makes the next pass rebind
                // every value and reattach the click listener.
                mDirtyFlags_0 = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x4 left by the constructor, counts as pending until
            // executeBindings clears the flags.
            if (mDirtyFlags_0 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id changes nothing and returns false, so
        // the caller can tell that the variable does not belong to this layout.
        if (com.kakao.beauty.taldanor.ui.reservation.BR.viewModel == variableId) {
            setViewModel((com.kakao.beauty.taldanor.ui.reservation.detail.ReservationDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.kakao.beauty.taldanor.ui.reservation.detail.ReservationDetailViewModel ViewModel) {
        // The field is stored before the bit is raised, so the pass scheduled by requestRebind
        // reads the new view model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags_0 |= 0x2L;
        }
        notifyPropertyChanged(com.kakao.beauty.taldanor.ui.reservation.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the reservation LiveData registered in executeBindings. Any other id is
        // not observed here and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((androidx.lifecycle.LiveData<com.kakao.beauty.model.taldanor.Reservation>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.lifecycle.LiveData<com.kakao.beauty.model.taldanor.Reservation> ViewModelData
        , int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. Returning true tells the base class
        // a rebind is needed; false drops the event.
        if (fieldId == com.kakao.beauty.taldanor.ui.reservation.BR._all) {
            synchronized(this) {
                mDirtyFlags_0 |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the flags in one locked step means a change during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags_0;
            mDirtyFlags_0 = 0;
        }
        // These defaults are used when any link of the chain is null: prices 0, booleans false,
        // names and coupons null. The defaults are still pushed to the views.
        java.lang.String viewModelReservationPaymentMethodId1 = null;
        com.kakao.beauty.taldanor.ui.reservation.detail.ReservationDetailViewModel viewModel = this.viewModel;
        int viewModelReservationPaymentInfoOriginalPrice = 0;
        boolean viewModelReservationPaymentInfoShopEventHasShopEvent = false;
        com.kakao.beauty.model.taldanor.Coupon viewModelReservationPaymentInfoFirstCoupon = null;
        int viewModelReservationPaymentInfoDiscountPrice = 0;
        int viewModelReservationPaymentInfoPaymentPrice = 0;
        int viewModelReservationPaymentInfoHairLengthExtraPrice = 0;
        com.kakao.beauty.model.taldanor.ReservationPayment.Normal viewModelReservationPaymentInfo2 = null;
        java.lang.String viewModelReservationPaymentInfoSecondCouponName3 = null;
        java.lang.String viewModelReservationPaymentInfoFirstCouponName6 = null;
        boolean viewModelReservationCashReceiptRequested2 = false;
        boolean viewModelReservationPaymentInfoHasFirstCoupon2 = false;
        com.kakao.beauty.model.taldanor.Coupon viewModelReservationPaymentInfoSecondCoupon1 = null;
        com.kakao.beauty.model.taldanor.ShopEventType viewModelReservationPaymentInfoShopEventType5 = null;
        com.kakao.beauty.model.taldanor.Reservation viewModelReservationValue = null;
        boolean viewModelReservationPaymentInfoHasSecondCoupon2 = false;
        boolean viewModelReservationPaymentInfoHasHairLengthExtra3 = false;
        androidx.lifecycle.LiveData<com.kakao.beauty.model.taldanor.Reservation> viewModelReservation5 = null;

        // Every bit in 0x7 leads here, so a view model swap, a reservation change or a full
        // invalidate each re-read the whole chain. For example, setViewModel alone leaves 0x2, and
        // 0x2 & 0x7 = 0x2 enters this block.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.reservation
                    viewModelReservation5 = viewModel.getReservation();
                }
                // Registers the current LiveData under local id 0, replacing any earlier
                // registration at that id, so a swapped view model's reservation is the one
                // observed.
                updateLiveDataRegistration(0, viewModelReservation5);


                // A null LiveData leaves the reservation null, and every later read falls back to
                // its default.
                if (viewModelReservation5 != null) {
                    // read viewModel.reservation.getValue()
                    viewModelReservationValue = viewModelReservation5.getValue();
                }


                // The payment method text, payment info and cash receipt flag are read only when a
                // reservation value exists.
                if (viewModelReservationValue != null) {
                    // read viewModel.reservation.getValue().paymentMethodText
                    viewModelReservationPaymentMethodId1 = viewModelReservationValue.getPaymentMethodText();
                    // read viewModel.reservation.getValue().paymentInfo
                    viewModelReservationPaymentInfo2 = viewModelReservationValue.getPaymentInfo();
                    // read viewModel.reservation.getValue().getHasCashReceipt()
                    viewModelReservationCashReceiptRequested2 = viewModelReservationValue.getHasCashReceipt();
                }


                // If the payment info is null, all prices stay 0, all has-flags stay false, and
                // both coupons and the event type stay null.
                if (viewModelReservationPaymentInfo2 != null) {
                    // read viewModel.reservation.getValue().paymentInfo.getHasShopEvent()
                    viewModelReservationPaymentInfoShopEventHasShopEvent = viewModelReservationPaymentInfo2.getHasShopEvent();
                    // read viewModel.reservation.getValue().paymentInfo.firstCoupon
                    viewModelReservationPaymentInfoFirstCoupon = viewModelReservationPaymentInfo2.getFirstCoupon();
                    // read viewModel.reservation.getValue().paymentInfo.normalPrice
                    viewModelReservationPaymentInfoOriginalPrice = viewModelReservationPaymentInfo2.getNormalPrice();
                    // read viewModel.reservation.getValue().paymentInfo.hairLengthExtraPrice
                    viewModelReservationPaymentInfoHairLengthExtraPrice = viewModelReservationPaymentInfo2.getHairLengthExtraPrice();
                    // read viewModel.reservation.getValue().paymentInfo.getHasFirstCoupon()
                    viewModelReservationPaymentInfoHasFirstCoupon2 = viewModelReservationPaymentInfo2.getHasFirstCoupon();
                    // read viewModel.reservation.getValue().paymentInfo.getHasSecondCoupon()
                    viewModelReservationPaymentInfoHasSecondCoupon2 = viewModelReservationPaymentInfo2.getHasSecondCoupon();
                    // read viewModel.reservation.getValue().paymentInfo.shopEventType
                    viewModelReservationPaymentInfoShopEventType5 = viewModelReservationPaymentInfo2.getShopEventType();
                    // read viewModel.reservation.getValue().paymentInfo.secondCoupon
                    viewModelReservationPaymentInfoSecondCoupon1 = viewModelReservationPaymentInfo2.getSecondCoupon();
                    // read viewModel.reservation.getValue().paymentInfo.discountPrice
                    viewModelReservationPaymentInfoDiscountPrice = viewModelReservationPaymentInfo2.getDiscountPrice();
                    // read viewModel.reservation.getValue().paymentInfo.getHasHairLengthExtra()
                    viewModelReservationPaymentInfoHasHairLengthExtra3 = viewModelReservationPaymentInfo2.getHasHairLengthExtra();
                    // read viewModel.reservation.getValue().paymentInfo.paymentPrice
                    viewModelReservationPaymentInfoPaymentPrice = viewModelReservationPaymentInfo2.getPaymentPrice();
                }


                // Coupon names are read only for a present coupon; otherwise setUsedCouponName
                // receives null.
                if (viewModelReservationPaymentInfoFirstCoupon != null) {
                    // read viewModel.reservation.getValue().paymentInfo.firstCoupon.name
                    viewModelReservationPaymentInfoFirstCouponName6 = viewModelReservationPaymentInfoFirstCoupon.getName();
                }


                if (viewModelReservationPaymentInfoSecondCoupon1 != null) {
                    // read viewModel.reservation.getValue().paymentInfo.secondCoupon.name
                    viewModelReservationPaymentInfoSecondCouponName3 = viewModelReservationPaymentInfoSecondCoupon1.getName();
                }

        }
        // Uses the same mask as the read block, so values are written only on passes that also
        // read them.
        if ((dirtyFlags & 0x7L) != 0) {
            // The button receives the cash receipt flag, which is false when the reservation is
            // missing.
            com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.cashReceiptButton, viewModelReservationCashReceiptRequested2);
            com.kakao.beauty.taldanor.ui.util.BindingAdapters.setPriceText(this.paymentPriceText, viewModelReservationPaymentInfoPaymentPrice);
            com.kakao.beauty.taldanor.ui.reservation.detail.ReservationDetailBindingAdapters.setCouponDiscountText(this.firstCouponText, viewModelReservationPaymentInfoFirstCoupon);
            // Each coupon's discount text and name text share one has-coupon flag, so both appear
            // or both are affected together.
            com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.firstCouponText, viewModelReservationPaymentInfoHasFirstCoupon2);
            com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.firstCouponNameText, viewModelReservationPaymentInfoHasFirstCoupon2);
            com.kakao.beauty.taldanor.ui.reservation.detail.ReservationDetailBindingAdapters.setUsedCouponName(this.firstCouponNameText, viewModelReservationPaymentInfoFirstCouponName6);
            com.kakao.beauty.util.BindingAdapters.setExtraPriceText(this.hairLengthExtraPriceText, viewModelReservationPaymentInfoHairLengthExtraPrice);
            // The hair-length price and its label share one flag, as do the shop event price and
            // type further down.
            com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.hairLengthExtraPriceText, viewModelReservationPaymentInfoHasHairLengthExtra3);
            com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.hairLengthExtraLabel, viewModelReservationPaymentInfoHasHairLengthExtra3);
            com.kakao.beauty.taldanor.ui.util.BindingAdapters.setPriceText(this.normalPriceText, viewModelReservationPaymentInfoOriginalPrice);
            com.kakao.beauty.taldanor.ui.util.BindingAdapters.setPaymentMethodText(this.paymentMethodText, viewModelReservationPaymentMethodId1);
            com.kakao.beauty.taldanor.ui.reservation.detail.ReservationDetailBindingAdapters.setCouponDiscountText(this.secondCouponText, viewModelReservationPaymentInfoSecondCoupon1);
            com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.secondCouponText, viewModelReservationPaymentInfoHasSecondCoupon2);
            com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.secondCouponNameText, viewModelReservationPaymentInfoHasSecondCoupon2);
            com.kakao.beauty.taldanor.ui.reservation.detail.ReservationDetailBindingAdapters.setUsedCouponName(this.secondCouponNameText, viewModelReservationPaymentInfoSecondCouponName3);
            com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.shopEventPriceText, viewModelReservationPaymentInfoShopEventHasShopEvent);
            com.kakao.beauty.taldanor.ui.reservation.detail.ReservationDetailBindingAdapters.setReservationDetailDiscountPrice(this.shopEventPriceText, viewModelReservationPaymentInfoDiscountPrice);
            com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.shopEventTypeText, viewModelReservationPaymentInfoShopEventHasShopEvent);
            com.kakao.beauty.taldanor.ui.reservation.detail.ReservationDetailBindingAdapters.setShopEventType(this.shopEventTypeText, viewModelReservationPaymentInfoShopEventType5);
        }
        // Only the invalidate bit attaches the listener. With dirty 0x2, 0x2 & 0x4 = 0 and this
        // block is skipped; with dirty 0x4 the listener is set. A view model swap does not
        // reattach it.
        if ((dirtyFlags & 0x4L) != 0) {

            com.kakao.beauty.util.BindingAdapters.setOnSingleClick(this.cashReceiptButton, mCallback1);
        }
    }
    /**
     * Handles the cash-receipt click. sourceId and the view are ignored, because this binding
     * creates only the one listener with id 1. The view model is read at click time, so a view
     * model set after the listener was attached still gets the call.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.kakao.beauty.taldanor.ui.reservation.detail.ReservationDetailViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no view model set does nothing.
        if (viewModelJavaLangObjectNull) {




            viewModel.onCashReceiptButtonClicked();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.reservation
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
