/*
 * Declares the abstract binding for a compact coupon row. It exposes eight views as public final
 * fields, keeps a bindable coupon and event listener with getters, and leaves the setters to
 * CouponItemBindingImpl. The static inflate methods build it from LayoutIds.LAYOUT_HEADER, and
 * inflate passes the default binding component to inflateWithComponent.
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
 * @see CouponItemBindingImpl
 */
public abstract class CouponItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView photoView;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView badge;
    /**
     * Read in onItemClick when the root is clicked; a null value drops the click.
     */
    @Bindable
    protected CouponEventListener viewModel;
    /**
     * Source of the row's texts and images. A null coupon binds null text and zero amounts.
     */
    @Bindable
    protected Coupon coupon;

    /**
     * Stores the views in the order CouponItemBindingImpl casts them from its bindings array.
     */
    protected CouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView photoView
        , View dividerTop, TextView titleText, TextView ratingText, View divider, TextView priceText
        , TextView nameText, ImageView badge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoView = photoView;
        this.dividerTop = dividerTop;
        this.titleText = titleText;
        this.ratingText = ratingText;
        this.divider = divider;
        this.priceText = priceText;
        this.nameText = nameText;
        this.badge = badge;
    }

    @Nullable
    public CouponEventListener getViewModel() {
        return viewModel;
    }

    /**
     * Returns the coupon last stored by setCoupon, or null if none has been set.
     */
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
    public static CouponItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under LayoutIds.LAYOUT_HEADER and returns its binding, attached to
        // root only when attachToRoot is true.
        return ViewDataBinding.<CouponItemBinding>inflateInternal(
            inflater,
            LayoutIds.LAYOUT_HEADER,
            root,
            attachToRoot,
            component);
    }

    @NonNull
    public static CouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Supplies the default binding component, which is null unless one was registered.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
