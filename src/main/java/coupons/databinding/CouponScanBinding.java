/*
 * Holds typed references to the views of the coupon scan screen and the CouponScanViewModel bound
 * to them, and turns an already inflated view into such a binding. The static bind methods pass
 * the view and a layout id from CouponLayouts to ViewDataBinding.bind and cast the result. The
 * subclass mapped to that layout does the actual binding work, and callers then hand it a view
 * model through setViewModel.
 */
package coupons.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.kakao.beauty.taldanor.ui.coupons.CouponLayouts;
import com.kakao.beauty.taldanor.ui.coupons.scan.CouponScanViewModel;
import com.kakao.beauty.hairshop.ui.coupons.scan.camera.CameraSourcePreview;
import com.kakao.beauty.hairshop.ui.coupons.scan.camera.GraphicOverlay;

public abstract class CouponScanBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView statusImage;

    @NonNull
    public final GraphicOverlay graphicOverlay;

    @NonNull
    public final CameraSourcePreview cameraPreview;

    @NonNull
    public final View dimmedBackground;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final View bottomDivider;

    @Bindable
    protected CouponScanViewModel viewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches; each view argument
     * is stored once and the fields are never reassigned.
     */
    protected CouponScanBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, TextView hintText, TextView titleText, ImageView statusImage, GraphicOverlay graphicOverlay, CameraSourcePreview cameraPreview, View dimmedBackground, Toolbar toolbar, TextView messageText, View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.hintText = hintText;
        this.titleText = titleText;
        this.statusImage = statusImage;
        this.graphicOverlay = graphicOverlay;
        this.cameraPreview = cameraPreview;
        this.dimmedBackground = dimmedBackground;
        this.toolbar = toolbar;
        this.messageText = messageText;
        this.bottomDivider = bottomDivider;
    }

    public abstract void setViewModel(@Nullable CouponScanViewModel viewModel);

    public static CouponScanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CouponScanBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The view must come from the layout whose id is passed here, since that layout decides
        // which binding class is created and cast.
        return (CouponScanBinding) bind(_bindingComponent, view, CouponLayouts.couponScanLayoutId);
    }
}
