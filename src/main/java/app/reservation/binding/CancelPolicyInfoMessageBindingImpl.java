/*
 * Renders a CancelTodayState into the title and message texts of the cancel-policy message block.
 * Setting the state raises dirty bit 0x1 and requests a rebind, and invalidateAll raises bit 0x2.
 * executeBindings then takes and clears the flags under the object lock and, if either bit is set,
 * hands the state to two detail adapters. The icon is only looked up by id and is never bound
 * here.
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

import app.model2.CancelTodayState;

import com.kakao.beauty.taldanor.ui.reservation.ReservationDetailViewIds;

public class CancelPolicyInfoMessageBindingImpl extends CancelPolicyInfoMessageBinding {
    @NonNull
    private final ConstraintLayout root;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    /**
     * Starts with every bit set, so a rebind is reported as pending before the first pass.
     */
    private long mDirtyFlags = -1L;
    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        // The icon has no bound value, so it is looked up by id into slot 3 of the four mapped
        // slots.
        viewIds.put(ReservationDetailViewIds.iconView, 3);
    }

    public CancelPolicyInfoMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    private CancelPolicyInfoMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[3]
        );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notification ever marks this binding
        // dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.cancelPolicyInfo == variableId) {
            setCancelPolicyInfo((CancelTodayState) variable);
        } else {
            variableSet = false;
        }
        // True only for BR.cancelPolicyInfo; any other id changes nothing.
        return variableSet;
    }

    @Override
    public void setCancelPolicyInfo(@Nullable CancelTodayState CancelPolicyInfo) {
        this.mCancelPolicyInfo = CancelPolicyInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cancelPolicyInfo);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags together under the lock means a setter call during
            // this pass leaves a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        CancelTodayState cancelPolicyInfo = mCancelPolicyInfo;

        // Both adapters run for either bit and receive the state even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {

            com.kakao.beauty.taldanor.ui.reservation.detail.ReservationDetailBindingAdapters.setDetailCancelPolicyDescriptionHighlight(this.titleText, cancelPolicyInfo);
            com.kakao.beauty.taldanor.ui.reservation.detail.ReservationDetailBindingAdapters.setReservationDetailCancelPolicyLabel(this.messageText, cancelPolicyInfo);
        }
    }
}
