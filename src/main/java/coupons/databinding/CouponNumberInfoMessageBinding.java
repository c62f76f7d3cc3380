/*
 * Holds the six TextViews of the inflated guide as final fields, so callers reach each title and
 * content directly. A concrete subclass passes the views to the protected constructor, which hands
 * the root and local-field count to ViewDataBinding before storing them.
 */
package coupons.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of include_coupons_number_info_message, the coupon-number guide under the coupon screen's input: three
 * titles with their contents.
 */
public abstract class CouponNumberInfoMessageBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstContent;
    @NonNull
    public final TextView secondContent;
    @NonNull
    public final TextView thirdContent;
    @NonNull
    public final TextView firstTitle;
    @NonNull
    public final TextView secondTitle;
    @NonNull
    public final TextView thirdTitle;

    protected CouponNumberInfoMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView firstContent, TextView secondContent, TextView thirdContent,
            TextView firstTitle, TextView secondTitle, TextView thirdTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.thirdContent = thirdContent;
        this.firstTitle = firstTitle;
        this.secondTitle = secondTitle;
        this.thirdTitle = thirdTitle;
    }
}
