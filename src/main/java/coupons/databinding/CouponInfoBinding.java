/*
 * Declares the binding for the coupon info layout. It holds a coupon and a usage-info listener as
 * bindable properties, and leaves their setters to a subclass. Its static factory methods create
 * instances by inflating couponInfoLayout.
 */
package coupons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CouponInfoBinding extends androidx.databinding.ViewDataBinding {


    /**
     * Kept here so a subclass can read it when a click arrives, rather than binding it to a view.
     */
    @Bindable
    protected com.kakao.beauty.taldanor.ui.coupons.info.CouponUsageInfoListener mViewModel;
    @Bindable
    protected app.model2.Coupon3 mCoupon;

    protected CouponInfoBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount
        );
    }

    public abstract void setViewModel(@Nullable com.kakao.beauty.taldanor.ui.coupons.info.CouponUsageInfoListener ViewModel);

    public abstract void setCoupon(@Nullable app.model2.Coupon3 Coupon);

    @NonNull
    public static CouponInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the DataBindingUtil default component, so callers that use no custom component
        // can leave out the fourth argument.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CouponInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal builds the view tree of couponInfoLayout and returns its binding. If a
        // binding of another type came back for that layout, this cast would throw
        // ClassCastException.
        return (CouponInfoBinding) ViewDataBinding.inflateInternal(inflater, com.kakao.beauty.taldanor.ui.coupons.CouponLayouts.couponInfoLayout, root, attachToRoot, component);
    }
}
