/*
 * Declares the abstract binding for a coupon detail layout. It exposes nine views as public final
 * fields, keeps a bindable coupon and event listener with getters, and leaves the setters to
 * CouponDetailBindingImpl. The static inflate methods create the binding from
 * LayoutIds.LAYOUT_ITEM. inflate supplies the default binding component, while
 * inflateWithComponent lets a caller pass its own.
 */
package coupon.binding;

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

import com.kakao.beauty.model.taldanor.Coupon;

import app.coupon.ui.CouponEventListener;
import app.coupon.ui.LayoutIds;

/**
 * @see CouponDetailBindingImpl
 */
public abstract class CouponDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView downloadButton;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final TextView expireText;
    @NonNull
    public final TextView rateText;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final ImageView badge;
    /**
     * Receives click events through the implementation's onItemClick; while it is null, clicks are
     * dropped.
     */
    @Bindable
    protected CouponEventListener viewModel;
    /**
     * The coupon whose fields fill the texts and images. A null coupon binds null text and zero
     * amounts.
     */
    @Bindable
    protected Coupon coupon;

    /**
     * Stores the views in the order the implementation casts them from its bindings array.
     */
    protected CouponDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView downloadButton, View dividerTop, TextView expireText, TextView rateText
        , View dividerBottom, TextView priceText, TextView nameText, ImageView thumbnail
        , ImageView badge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadButton = downloadButton;
        this.dividerTop = dividerTop;
        this.expireText = expireText;
        this.rateText = rateText;
        this.dividerBottom = dividerBottom;
        this.priceText = priceText;
        this.nameText = nameText;
        this.thumbnail = thumbnail;
        this.badge = badge;
    }

    /**
     * Returns the listener last stored by setViewModel, or null before any call.
     */
    @Nullable
    public CouponEventListener getViewModel() {
        return viewModel;
    }

    @Nullable
    public Coupon getCoupon() {
        return coupon;
    }

    public abstract void setViewModel(@Nullable CouponEventListener viewModel);

    public abstract void setCoupon(@Nullable Coupon coupon);

    /**
     * Inflates the layout with the given binding component, passed as an Object.
     *
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static CouponDetailBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true,
        // and returns the binding created for that layout.
        return ViewDataBinding.<CouponDetailBinding>inflateInternal(
            inflater,
            LayoutIds.LAYOUT_ITEM,
            root,
            attachToRoot,
            component);
    }

    @NonNull
    public static CouponDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Passes the process-wide default component, which is null unless one was registered.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
