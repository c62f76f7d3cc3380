/*
 * Binds a Coupon and a CouponEventListener to the compact coupon row, with the same dirty-bit
 * scheme as the detail binding. Setters store the value and set a bit under the object lock.
 * executeBindings takes and clears the bits, then hands the coupon's fields to the coupon binding
 * adapters. Only the root layout gets a click listener, attached on a full rebind, and each click
 * reports onCouponUseClick with the current coupon.
 */
package coupon.binding;

import app.listener.PositionClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kakao.beauty.model.taldanor.Coupon;
import com.kakao.beauty.util.BindingAdapters;

import app.coupon.ui.CouponBindingAdapters;
import app.coupon.ui.CouponEventListener;
import app.coupon.ui.MiscIds;
import app.coupon.ui.ViewIds;

/**
 * @see CouponItemBinding
 */
public class CouponItemBindingImpl extends CouponItemBinding implements PositionClickListener.Callback {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray idIndexMap = new SparseIntArray();

    static {
        // The two dividers are located by id: divider goes to slot 7 and dividerTop to slot 8.
        idIndexMap.put(ViewIds.VIEW_SUBMIT, 7);
        idIndexMap.put(ViewIds.VIEW_CONTENT, 8);
    }

    @Nullable
    private final View.OnClickListener rootClickListener;

    @NonNull
    private final ConstraintLayout rootLayout;

    // bit 0: view model, bit 1: coupon, bit 2: full rebind
    private long mDirtyFlags = -1L;

    public CouponItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 9 slots: the root at 0, six tagged views at 1 to 6, and the dividers at 7 and
        // 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, idIndexMap));
    }

    private CouponItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((ImageView) bindings[1])
            , ((View) bindings[8]),
            ((TextView) bindings[5]),
            ((TextView) bindings[6]),
            ((View) bindings[7]),
            ((TextView) bindings[3]),
            ((TextView) bindings[4]),
            ((ImageView) bindings[2]));

        // Clears tags on the six views found by tag; the id-mapped dividers are left as they are.
        photoView.setTag(null);
        titleText.setTag(null);
        ratingText.setTag(null);
        priceText.setTag(null);
        nameText.setTag(null);
        badge.setTag(null);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);

        // Only id 1 is created here, so onItemClick does not check the position.
        rootClickListener = new PositionClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Ignores position and view, reads listener and coupon at click time, and drops the click
        // when the listener is null.
        CouponEventListener viewModel = this.viewModel;
        Coupon coupon = this.coupon;
        if (viewModel != null) {
            viewModel.onCouponUseClick(coupon);
        }
    }

    @Override
    public void setCoupon(@Nullable Coupon coupon) {
        this.coupon = coupon;
        synchronized (this) {
            mDirtyFlags |= 0b10L;
        }
        // SPACING_SMALL is the coupon's variable id in setVariable, so the notification names the
        // same property.
        notifyPropertyChanged(MiscIds.SPACING_SMALL);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears under the lock, so a setter running during the pass keeps its bit
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        String name = null;
        String endDay = null;
        int mustPayAmount = 0;
        int discountAmount = 0;
        Coupon coupon = this.coupon;
        // Bit 1 or 2 recomputes the values. With a null coupon, name and endDay stay null and both
        // amounts stay 0, and these values still go to the adapters.
        if ((dirtyFlags & 0b110L) != 0L) {
            if (coupon != null) {
                discountAmount = coupon.getDiscountAmount();
                name = coupon.getName();
                mustPayAmount = coupon.getMustPayAmount();
                endDay = coupon.getEndDateTimeOfValidity();
            }
        }
        if ((dirtyFlags & 0b110L) != 0L) {
            // photoView takes the start-line adapter and badge the type-image adapter, the reverse
            // of the detail layout's thumbnail and badge.
            CouponBindingAdapters.bindCouponTypeStartLine(this.photoView, coupon);

            CouponBindingAdapters.bindDeadline(this.titleText, endDay);
            CouponBindingAdapters.bindPurchaseOverText(this.ratingText, mustPayAmount);
            CouponBindingAdapters.bindPrice(this.priceText, discountAmount);
            TextViewBindingAdapter.setText(this.nameText, name);
            CouponBindingAdapters.bindCouponTypeImage(this.badge, coupon);
            CouponBindingAdapters.bindEnabled(this.rootLayout, coupon);
        }
        // The single listener is final, so it is set only on a full rebind.
        if ((dirtyFlags & 0b100L) != 0L) {
            BindingAdapters.setOnSingleClick(this.rootLayout, this.rootClickListener);
        }
    }

    @Override
    public void setViewModel(@Nullable CouponEventListener viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(MiscIds.SPACING_LARGE);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while any bit remains set, including the full-rebind bit from construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone runs both the value block and the listener wiring.
            mDirtyFlags = 0b100L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (MiscIds.SPACING_LARGE == variableId) {
            setViewModel((CouponEventListener) variable);
        } else if (MiscIds.SPACING_SMALL == variableId) {
            setCoupon((Coupon) variable);
        } else {
            return false;
        }
        return true;
    }
}
