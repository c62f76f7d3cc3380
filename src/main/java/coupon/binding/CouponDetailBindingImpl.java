/*
 * Binds a Coupon and a CouponEventListener to the coupon detail layout. setCoupon and setViewModel
 * store the value, set a dirty bit under the object lock and request a rebind. executeBindings
 * takes and clears the bits and passes the coupon's name, deadline, amounts and the coupon itself
 * to binding adapters. Two click listeners, one on the root layout and one on the download button,
 * are attached only on a full rebind and report back through onItemClick. MiscIds.SPACING_LARGE
 * and MiscIds.SPACING_SMALL serve as the variable ids of the listener and the coupon, both in
 * setVariable and in property notifications.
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
 * @see CouponDetailBinding
 */
public class CouponDetailBindingImpl extends CouponDetailBinding implements PositionClickListener.Callback {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray idIndexMap = new SparseIntArray();

    static {
        // The two dividers are found by id rather than by tag: dividerBottom lands in slot 8 and
        // dividerTop in slot 9.
        idIndexMap.put(ViewIds.VIEW_TITLE, 8);
        idIndexMap.put(ViewIds.VIEW_TOOLBAR, 9);
    }

    @Nullable
    private final View.OnClickListener rootClickListener;
    @Nullable
    private final View.OnClickListener buttonClickListener;
    @NonNull
    private final ConstraintLayout mboundView0;
    // bit 0: view model, bit 1: coupon, bit 2: full rebind
    private long mDirtyFlags = -1L;

    public CouponDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 10 slots: the root at 0, seven tagged views at 1 to 7, and the two id-mapped
        // dividers at 8 and 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, idIndexMap));
    }

    private CouponDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((TextView) bindings[7])
            , ((View) bindings[9]),
            ((TextView) bindings[5]),
            ((TextView) bindings[6]),
            ((View) bindings[8]),
            ((TextView) bindings[3]),
            ((TextView) bindings[4]),
            ((ImageView) bindings[2]),
            ((ImageView) bindings[1]));
        // Clears tags only on the seven views located by tag; the dividers were found by id and
        // are left alone.
        downloadButton.setTag(null);
        expireText.setTag(null);
        rateText.setTag(null);
        priceText.setTag(null);
        nameText.setTag(null);
        thumbnail.setTag(null);
        badge.setTag(null);

        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);

        // Id 1 belongs to the root layout's listener and id 2 to the download button's, matching
        // the cases in onItemClick.
        rootClickListener = new PositionClickListener(this, 1);
        buttonClickListener = new PositionClickListener(this, 2);

        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View view) {
        switch (position) {
            // A root click reports onCouponUseClick and a download-button click (case 2) reports
            // onCouponClick. Both read listener and coupon now, and a null listener drops the
            // click.
            case 1:
                CouponEventListener viewModel = this.viewModel;
                Coupon coupon = this.coupon;
                if (viewModel != null) {
                    viewModel.onCouponUseClick(coupon);
                }
                break;
            case 2:
                viewModel = this.viewModel;
                coupon = this.coupon;
                if (viewModel != null) {
                    viewModel.onCouponClick(coupon);
                }
                break;
        }
    }

    @Override
    public void setCoupon(@Nullable Coupon coupon) {
        this.coupon = coupon;
        synchronized (this) {
            mDirtyFlags |= 0b10L;
        }
        // Notifies with SPACING_SMALL, the id that setVariable maps to the coupon, so observers of
        // that id see the change.
        notifyPropertyChanged(MiscIds.SPACING_SMALL);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the flags in one locked step, so bits set by setters during this
            // pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        String name = null;
        String endDay = null;
        int mustPayAmount = 0;
        int discountAmount = 0;

        Coupon coupon = this.coupon;
        // Bits 1 or 2 refresh the views, while a listener-only change skips them. With a null
        // coupon the name and deadline stay null and both amounts stay 0.
        if ((dirtyFlags & 0b110L) != 0L) {
            if (coupon != null) {
                discountAmount = coupon.getDiscountAmount();
                name = coupon.getName();
                mustPayAmount = coupon.getMustPayAmount();
                endDay = coupon.getEndDateTimeOfValidity();
            }
        }
        if ((dirtyFlags & 0b110L) != 0L) {
            // Besides the extracted values, the adapters receive the coupon itself, possibly null,
            // for the download text, the type images and the root's enabled state.
            CouponBindingAdapters.bindCouponDescription(this.downloadButton, coupon);
            CouponBindingAdapters.bindDeadline(this.expireText, endDay);
            CouponBindingAdapters.bindPurchaseOverText(this.rateText, mustPayAmount);
            CouponBindingAdapters.bindPrice(this.priceText, discountAmount);
            TextViewBindingAdapter.setText(this.nameText, name);
            CouponBindingAdapters.bindCouponTypeImage(this.thumbnail, coupon);
            CouponBindingAdapters.bindCouponTypeStartLine(this.badge, coupon);
            CouponBindingAdapters.bindEnabled(this.mboundView0, coupon);
        }
        // The listeners are final, so they are attached only once, on a full rebind.
        if ((dirtyFlags & 0b100L) != 0L) {
            BindingAdapters.setOnSingleClick(this.downloadButton, this.buttonClickListener);
            BindingAdapters.setOnSingleClick(this.mboundView0, this.rootClickListener);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 alone, which drives both the value block and the listener wiring in
            // executeBindings.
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
