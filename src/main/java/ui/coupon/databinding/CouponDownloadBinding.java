/*
 * Holds typed references to the views of the coupon download dialog layout and the bindable
 * confirm listener. The views are an image, a count text, a title text and a list. The static
 * inflate methods create the layout from CouponDownloadDialogLayoutIds.layoutId and return the
 * binding for it. A concrete subclass receives the views through the protected constructor.
 */
package ui.coupon.databinding;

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

import com.kakao.beauty.taldanor.ui.coupon.download.CouponDownloadConfirmListener;
import com.kakao.beauty.taldanor.ui.coupon.download.CouponDownloadDialogLayoutIds;

public abstract class CouponDownloadBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView countText;
    @NonNull
    public final RecyclerView itemList;

    /**
     * Typed as the confirm listener, which the subclass calls when the image is clicked.
     */
    @Bindable
    protected CouponDownloadConfirmListener mViewModel;

    @NonNull
    public final TextView titleText;

    /**
     * Arguments follow the field order, except that titleText comes last.
     */
    protected CouponDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView countText, RecyclerView itemList, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.countText = countText;
        this.itemList = itemList;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable CouponDownloadConfirmListener viewModel);

    @NonNull
    public static CouponDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component installed as the default in DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CouponDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater: when it is true, the inflated layout is added to
        // root.
        return ViewDataBinding.inflateInternal(inflater, CouponDownloadDialogLayoutIds.layoutId, root, attachToRoot, component);
    }
}
