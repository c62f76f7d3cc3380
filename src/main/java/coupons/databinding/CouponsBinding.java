/*
 * Holds typed references to the coupon list screen's views, from its search row down to the coupon
 * list and action button, plus the CouponsViewModel bound to them. The bind methods turn an
 * already inflated view into the subclass mapped to the layout id from CouponLayouts and cast it.
 * After binding, callers set the view model through setViewModel.
 */
package coupons.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.kakao.beauty.taldanor.ui.coupons.CouponLayouts;
import com.kakao.beauty.taldanor.ui.coupons.CouponsViewModel;

public abstract class CouponsBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final ImageButton clearButton;

    @NonNull
    public final ImageButton searchButton;

    @NonNull
    public final View searchDivider;

    @NonNull
    public final TextView countText;

    @NonNull
    public final RecyclerView couponList;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final View dividerView;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected CouponsViewModel viewModel;

    /**
     * _localFieldCount is the number of LiveData slots the subclass watches; each view is stored
     * once here.
     */
    protected CouponsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, EditText searchInput, ImageButton clearButton, ImageButton searchButton, View searchDivider, TextView countText, RecyclerView couponList, TextView messageText, Button actionButton, View dividerView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.searchButton = searchButton;
        this.searchDivider = searchDivider;
        this.countText = countText;
        this.couponList = couponList;
        this.messageText = messageText;
        this.actionButton = actionButton;
        this.dividerView = dividerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable CouponsViewModel viewModel);

    public static CouponsBinding bind(@NonNull View view) {
        // Uses the default binding component registered with DataBindingUtil, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CouponsBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The view must be inflated from the layout id given here, since that id picks which
        // binding class is created.
        return (CouponsBinding) bind(_bindingComponent, view, CouponLayouts.couponsLayoutId);
    }
}
