/*
 * Binds the cash receipt dialog's view model to its views. Three LiveData sources (a loading flag,
 * a not-loading flag and the receipt) feed the shimmer skeleton, visibility and receipt text
 * adapters, and the confirm button calls the view model's onDismiss. Setting the view model,
 * invalidating, or a change in any observed LiveData sets a bit in dirtyFlags and requests a
 * rebind. executeBindings later snapshots and clears those bits and refreshes only the view groups
 * whose bits are set. Bits 0x1, 0x2 and 0x4 mark the three LiveData, 0x8 the view model and 0x10 a
 * full invalidation, so 0x8 and 0x10 reach every group.
 */
package app.reservation.binding;

import com.kakao.beauty.taldanor.ui.reservation.BR;
import app.listener.PositionClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.kakao.beauty.taldanor.ui.LinkBindingsKt;
import com.kakao.beauty.taldanor.ui.reservation.ReservationDetailViewIds;
import com.kakao.beauty.taldanor.ui.reservation.cash.receipt.CashReceiptBindingAdapters;
import com.kakao.beauty.taldanor.ui.reservation.cash.receipt.CashReceiptDialogViewModel;
import com.kakao.beauty.model.taldanor.CashReceipt;
import com.kakao.beauty.util.BindingAdapters;


public class CashReceiptDialogBindingImpl extends CashReceiptDialogBinding implements PositionClickListener.Callback {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Gives views that carry no binding expression fixed slots 23 to 27 of the 28-slot array built
     * by mapBindings, so the constructor can pick them out by index.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ReservationDetailViewIds.cashReceiptTitle, 23);
        sViewsWithIds.put(ReservationDetailViewIds.cashReceiptDivider1, 24);
        sViewsWithIds.put(ReservationDetailViewIds.cashReceiptDivider3, 25);
        sViewsWithIds.put(ReservationDetailViewIds.cashReceiptDivider2, 26);
        sViewsWithIds.put(ReservationDetailViewIds.cashReceiptContent, 27);

    }
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * The single listener, for the confirm button. It is built with source id 1 and this binding
     * as its callback, and this class implements that Callback through onItemClick.
     */
    @Nullable
    private final android.view.View.OnClickListener dismissClickListener;

    /**
     * Starting at -1 sets every bit before the first pass; the constructor then narrows it to 0x10
     * through invalidateAll, which still falls inside every group mask.
     */
    private long dirtyFlags = -1;

    public CashReceiptDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 28-element array whose index 0
        // holds the root ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private CashReceiptDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots watched through updateLiveDataRegistration (0
        // loading, 1 not-loading, 2 receipt) and must match the cases handled in onFieldChange.
        super(bindingComponent, root, 3,
                (TextView) bindings[23],
                (Button) bindings[22],
                (FrameLayout) bindings[27],
                (ShimmerFrameLayout) bindings[21],
                (TextView) bindings[20],
                (ShimmerFrameLayout) bindings[17],
                (TextView) bindings[16],
                (ShimmerFrameLayout) bindings[19],
                (TextView) bindings[18],
                (View) bindings[24],
                (ShimmerFrameLayout) bindings[5],
                (TextView) bindings[4],
                (ShimmerFrameLayout) bindings[7],
                (TextView) bindings[6],
                (ShimmerFrameLayout) bindings[3],
                (TextView) bindings[1],
                (TextView) bindings[2],
                (View) bindings[26],
                (ShimmerFrameLayout) bindings[13],
                (TextView) bindings[12],
                (ShimmerFrameLayout) bindings[15],
                (TextView) bindings[14],
                (View) bindings[25],
                (ShimmerFrameLayout) bindings[9],
                (TextView) bindings[8],
                (ShimmerFrameLayout) bindings[11],
                (TextView) bindings[10]);
        // Clears the tags mapBindings used to locate each bound view.
        this.confirmButton.setTag(null);
        this.nameShimmer.setTag(null);
        this.nameText.setTag(null);
        this.phoneShimmer.setTag(null);
        this.phoneText.setTag(null);
        this.numberShimmer.setTag(null);
        this.numberText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceShimmer.setTag(null);
        this.priceText.setTag(null);
        this.totalShimmer.setTag(null);
        this.totalText.setTag(null);
        this.typeShimmer.setTag(null);
        this.typeText.setTag(null);
        this.statusText.setTag(null);
        this.issueShimmer.setTag(null);
        this.issueText.setTag(null);
        this.cancelShimmer.setTag(null);
        this.cancelText.setTag(null);
        this.amountShimmer.setTag(null);
        this.amountText.setTag(null);
        this.feeShimmer.setTag(null);
        this.feeText.setTag(null);

        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);

        this.dismissClickListener = new PositionClickListener(this, 1);
        // Runs last so the first rebind sees every field assigned, the click listener included.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is still waiting for executeBindings; read under the same
            // lock the writers use.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 alone is enough: every group mask (0x19, 0x1a,
            // 0x1c and 0x10) includes it.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the cashReceiptViewModel variable id is accepted. Any other id returns false so the
        // caller knows nothing was applied, and a value of the wrong type fails the cast.
        if (BR.cashReceiptViewModel == variableId) {
            setViewModel((com.kakao.beauty.taldanor.ui.reservation.cash.receipt.CashReceiptDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.kakao.beauty.taldanor.ui.reservation.cash.receipt.CashReceiptDialogViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 makes the next pass re-read all three LiveData from the new model and move
            // the observers to them; a null model registers null in each slot.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.cashReceiptViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The runtime calls this with the slot id that was given to updateLiveDataRegistration,
        // and true means a rebind is needed. Slot 1 is registered with isNotLoading(), and its
        // handler is onChangeSubmitEnabled.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeSubmitEnabled((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeCashReceipt((LiveData<CashReceipt>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoading(LiveData<Boolean> Loading, int fieldId) {
        // Only BR._all, the id sent when a LiveData value changes, marks the slot dirty; any other
        // field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubmitEnabled(LiveData<Boolean> SubmitEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCashReceipt(LiveData<CashReceipt> CashReceipt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {

        // The field is copied to a local once, so the null check and the call see the same model;
        // sourceId is not consulted because only id 1 is in use.
        com.kakao.beauty.taldanor.ui.reservation.cash.receipt.CashReceiptDialogViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = false;
        viewModelNotNull = (viewModel != null);

        if (viewModelNotNull) {

            viewModel.onDismiss();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so flags set by another thread after this point are
        // kept for the next pass instead of lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<Boolean> Loading = null;
        LiveData<CashReceipt> CashReceipt = null;
        String receiptPublishInfo = null;
        int receiptPrice = 0;
        String receiptMailOrderNumber = null;
        CashReceipt.State receiptState = null;
        String receiptPaymentDate = null;
        String receiptType = null;
        LiveData<Boolean> IsNotLoading = null;
        String receiptMailOrder = null;
        boolean IsNotLoadingSafeUnboxViewModelIsNotLoading = false;
        com.kakao.beauty.taldanor.ui.reservation.cash.receipt.CashReceiptDialogViewModel viewModel = this.viewModel;
        boolean IsLoadingSafeUnboxViewModelIsLoading = false;
        CashReceipt receipt = null;

        // 0x1f is every bit; when none is set, no LiveData is re-read.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Mask 0x19 is invalidate 0x10, view model 0x8 and loading 0x1. Example: a loading
            // change alone leaves dirtyFlags at 0x1, so only this block and the shimmer block run,
            // and the receipt texts are untouched.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    Loading = viewModel.isLoading();
                }
                // Re-registering with the current LiveData, or null, keeps slot 0 observing
                // exactly what the view model now exposes.
                updateLiveDataRegistration(0, Loading);


                // safeUnbox turns a null LiveData or a null value into false, so without a model
                // every shimmer receives false.
                IsLoadingSafeUnboxViewModelIsLoading = ViewDataBinding.safeUnbox(Loading != null ? Loading.getValue() : null);
            }
            // Mask 0x1a is 0x10, 0x8 and not-loading 0x2.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    IsNotLoading = viewModel.isNotLoading();
                }
                updateLiveDataRegistration(1, IsNotLoading);


                IsNotLoadingSafeUnboxViewModelIsNotLoading = ViewDataBinding.safeUnbox(IsNotLoading != null ? IsNotLoading.getValue() : null);
            }
            // Mask 0x1c is 0x10, 0x8 and receipt 0x4.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    CashReceipt = viewModel.getReceipt();
                }
                updateLiveDataRegistration(2, CashReceipt);


                if (CashReceipt != null) {
                    receipt = CashReceipt.getValue();
                }


                // With no receipt yet, the strings and state stay null and the price stays 0, and
                // these defaults are still passed to the adapters below.
                if (receipt != null) {
                    receiptPublishInfo = receipt.getPublishInfo();
                    receiptPrice = receipt.getPrice();
                    receiptMailOrderNumber = receipt.getMailOrderNumber();
                    receiptState = receipt.getState();
                    receiptPaymentDate = receipt.getPaymentDate();
                    receiptType = receipt.getType();
                    receiptMailOrder = receipt.getMailOrder();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

                // Wired only on a full invalidation (0x10), since the listener object never
                // changes.
                BindingAdapters.setOnSingleClick(this.confirmButton, this.dismissClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                // All ten shimmer layouts receive the same unboxed loading flag.
                LinkBindingsKt.bindSkeletonLayout(this.nameShimmer, IsLoadingSafeUnboxViewModelIsLoading);
                LinkBindingsKt.bindSkeletonLayout(this.phoneShimmer, IsLoadingSafeUnboxViewModelIsLoading);
                LinkBindingsKt.bindSkeletonLayout(this.numberShimmer, IsLoadingSafeUnboxViewModelIsLoading);
                LinkBindingsKt.bindSkeletonLayout(this.priceShimmer, IsLoadingSafeUnboxViewModelIsLoading);
                LinkBindingsKt.bindSkeletonLayout(this.totalShimmer, IsLoadingSafeUnboxViewModelIsLoading);
                LinkBindingsKt.bindSkeletonLayout(this.typeShimmer, IsLoadingSafeUnboxViewModelIsLoading);
                LinkBindingsKt.bindSkeletonLayout(this.issueShimmer, IsLoadingSafeUnboxViewModelIsLoading);
                LinkBindingsKt.bindSkeletonLayout(this.cancelShimmer, IsLoadingSafeUnboxViewModelIsLoading);
                LinkBindingsKt.bindSkeletonLayout(this.amountShimmer, IsLoadingSafeUnboxViewModelIsLoading);
                LinkBindingsKt.bindSkeletonLayout(this.feeShimmer, IsLoadingSafeUnboxViewModelIsLoading);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                // All eleven value texts, statusText included, follow the unboxed not-loading
                // flag, which is false when the value is null.
                BindingAdapters.setInvisibleUnless(this.nameText, IsNotLoadingSafeUnboxViewModelIsNotLoading);
                BindingAdapters.setInvisibleUnless(this.phoneText, IsNotLoadingSafeUnboxViewModelIsNotLoading);
                BindingAdapters.setInvisibleUnless(this.numberText, IsNotLoadingSafeUnboxViewModelIsNotLoading);
                BindingAdapters.setInvisibleUnless(this.priceText, IsNotLoadingSafeUnboxViewModelIsNotLoading);
                BindingAdapters.setInvisibleUnless(this.totalText, IsNotLoadingSafeUnboxViewModelIsNotLoading);
                BindingAdapters.setInvisibleUnless(this.typeText, IsNotLoadingSafeUnboxViewModelIsNotLoading);
                BindingAdapters.setInvisibleUnless(this.statusText, IsNotLoadingSafeUnboxViewModelIsNotLoading);
                BindingAdapters.setInvisibleUnless(this.issueText, IsNotLoadingSafeUnboxViewModelIsNotLoading);
                BindingAdapters.setInvisibleUnless(this.cancelText, IsNotLoadingSafeUnboxViewModelIsNotLoading);
                BindingAdapters.setInvisibleUnless(this.amountText, IsNotLoadingSafeUnboxViewModelIsNotLoading);
                BindingAdapters.setInvisibleUnless(this.feeText, IsNotLoadingSafeUnboxViewModelIsNotLoading);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                // Each adapter receives the receipt state along with its value. numberText gets
                // the mail order and its number, totalText the payment date, typeText the price,
                // cancelText the publish info and feeText the receipt type. The remaining texts
                // get no receipt data from this binding.
                CashReceiptBindingAdapters.bindMailOrder(this.numberText, receiptMailOrder, receiptMailOrderNumber, receiptState);
                CashReceiptBindingAdapters.bindPaymentDate(this.totalText, receiptPaymentDate, receiptState);
                CashReceiptBindingAdapters.bindCashReceiptPrice(this.typeText, receiptPrice, receiptState);
                CashReceiptBindingAdapters.bindPublishInfo(this.cancelText, receiptPublishInfo, receiptState);
                CashReceiptBindingAdapters.bindCashReceiptType(this.feeText, receiptType, receiptState);
        }
    }

}
