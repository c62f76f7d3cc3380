/*
 * Binds a coupon to a single title text, and turns clicks on the root layout into a call on a
 * usage-info listener. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits, and updates only the views those bits touch.
 * Clicks go through a position listener that is created with this binding as its callback.
 * onItemClick reads the current coupon and listener at click time, so the listener does not need
 * to be set before the first binding pass.
 */
package coupons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CouponInfoBindingImpl extends CouponInfoBinding implements app.listener.tertiary.PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsById;
    static {
        viewsById = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    // listeners
    @Nullable
    private final View.OnClickListener clickListener;

    public CouponInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array. The private constructor reads slot 0 as the root
        // layout and slot 1 as the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsById));
    }
    private CouponInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which is why onFieldChange
        // returns false for every change.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout used to mark this view for binding, once the view has been
        // located.
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        clickListener = new app.listener.tertiary.PositionClickListener(this, 1);
        // Marks everything dirty, so the first binding pass attaches the listener and sets the
        // label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means full refresh. Bit 0x1 (coupon) and bit 0x2 (view model) come from
                // the setters.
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
        // An id that matches neither variable returns false, telling the caller this layout has no
        // such variable.
        if (com.kakao.beauty.taldanor.ui.coupons.CouponsBindingIds.thirdBindingId == variableId) {
            setCoupon((app.model2.Coupon3) variable);
        }
        else if (com.kakao.beauty.taldanor.ui.coupons.CouponsBindingIds.secondBindingId == variableId) {
            setViewModel((com.kakao.beauty.taldanor.ui.coupons.info.CouponUsageInfoListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.kakao.beauty.taldanor.ui.coupons.info.CouponUsageInfoListener ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only the view-model bit. No mask in executeBindings reacts to 0x2 alone,
            // because the listener is read in onItemClick rather than bound to a view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.kakao.beauty.taldanor.ui.coupons.CouponsBindingIds.secondBindingId);
        super.requestRebind();
    }

    @Override
    public void setCoupon(@Nullable app.model2.Coupon3 Coupon) {
        this.mCoupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.kakao.beauty.taldanor.ui.coupons.CouponsBindingIds.thirdBindingId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs during the pass
            // then sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.model2.Coupon3 coupon = mCoupon;
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        // 0x5 means coupon changed or full refresh. Example: after setCoupon alone the flags are
        // 0x1. 0x1 & 0x5 is nonzero, so the label is rebound. 0x1 & 0x4 is zero, so the click
        // listener is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            com.kakao.beauty.taldanor.ui.coupons.info.CouponUsageInfoBindingsKt.bindCouponUsageInfoLabel(this.titleText, coupon);
        }
    }

    @Override
    public final void onItemClick(int position, android.view.View locationIndicatorView) {
        app.model2.Coupon3 coupon = mCoupon;
        com.kakao.beauty.taldanor.ui.coupons.info.CouponUsageInfoListener viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        // A null listener turns the click into a no-op. The coupon is passed on even when it is
        // null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onInfoSelected(coupon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
