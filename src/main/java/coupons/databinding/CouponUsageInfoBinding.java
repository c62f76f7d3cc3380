/*
 * Holds the views of the coupon usage info dialog and its CouponUsageInfoViewModel, and inflates
 * that layout. inflate passes the layout id from CouponLayouts to ViewDataBinding.inflateInternal,
 * which builds the binding class mapped to that layout. Callers then set the view model, which
 * drives the dialog's close click and title text.
 */
package coupons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kakao.beauty.taldanor.ui.coupons.CouponLayouts;

public abstract class CouponUsageInfoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView statusImage;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final TextView emptyMessage;

    @Bindable
    protected com.kakao.beauty.taldanor.ui.coupons.info.CouponUsageInfoViewModel viewModel;

    /**
     * Each view is stored once here; _localFieldCount tells the superclass how many LiveData slots
     * the subclass watches.
     */
    protected CouponUsageInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView statusImage, RecyclerView itemList, TextView emptyMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusImage = statusImage;
        this.itemList = itemList;
        this.emptyMessage = emptyMessage;
    }

    public abstract void setViewModel(@Nullable com.kakao.beauty.taldanor.ui.coupons.info.CouponUsageInfoViewModel viewModel);

    @NonNull
    public static CouponUsageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CouponUsageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (CouponUsageInfoBinding) ViewDataBinding.inflateInternal(inflater, CouponLayouts.couponUsageInfoDialogLayoutId, root, attachToRoot, _bindingComponent);
    }
}
