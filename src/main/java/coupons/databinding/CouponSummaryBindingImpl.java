/*
 * Binds a layout with three title/content text pairs to no variables. The views are only located
 * and handed to the base class; no binding pass writes to them. The binding state is a single
 * full-refresh bit, which executeBindings simply clears.
 */
package coupons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CouponSummaryBindingImpl extends CouponNumberInfoMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsById;
    static {
        // Maps six view ids to array slots 1 through 6. Slot 0 holds the root layout, which gives
        // the seven slots passed to mapBindings.
        viewsById = new android.util.SparseIntArray();
        viewsById.put(com.kakao.beauty.taldanor.ui.coupons.CouponIds.firstTitle, 1);
        viewsById.put(com.kakao.beauty.taldanor.ui.coupons.CouponIds.firstContent, 2);
        viewsById.put(com.kakao.beauty.taldanor.ui.coupons.CouponIds.secondTitle, 3);
        viewsById.put(com.kakao.beauty.taldanor.ui.coupons.CouponIds.secondContent, 4);
        viewsById.put(com.kakao.beauty.taldanor.ui.coupons.CouponIds.thirdTitle, 5);
        viewsById.put(com.kakao.beauty.taldanor.ui.coupons.CouponIds.thirdContent, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CouponSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsById));
    }
    private CouponSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots reach the base constructor as the three contents (2, 4, 6) followed by the
        // three titles (1, 3, 5). This order must match the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the only flag, so the first pass runs and then clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses. hasPendingBindings stays true from here
                // until the next executeBindings.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist (the local field count is 0), so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind. Clearing the flag is what lets hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
