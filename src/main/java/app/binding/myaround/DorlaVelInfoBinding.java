/*
 * Declares typed handles for the views of the shop label layout, plus two bindable inputs: a shop
 * detail and a loading flag. It also inflates that layout through the data binding library. The
 * concrete subclass supplies the two setters and decides which views change when those inputs are
 * set. Callers inflate, then call setShopInfo and setLoading.
 */
package app.binding.myaround;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.myaround.map.MyAroundMapLayoutIds;

import app.model2.Around;

public abstract class DorlaVelInfoBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @Bindable
    protected Around.DetailedAround shopInfo;

    /**
     * Boxed so that null is possible; the subclass's binding pass treats null as false.
     */
    @Bindable
    protected Boolean loading;

    protected DorlaVelInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout root, View divider, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.divider = divider;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @NonNull
    public static DorlaVelInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        // attachToRoot keeps LayoutInflater's meaning: when true, the new view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DorlaVelInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id passed here decides which binding class inflateInternal creates for the
        // new view tree, so it must stay the shop label layout.
        return ViewDataBinding.<DorlaVelInfoBinding>inflateInternal(inflater, MyAroundMapLayoutIds.shopLabelLayoutId, root, attachToRoot, component);
    }

    public abstract void setShopInfo(@Nullable Around.DetailedAround shopInfo);

    public abstract void setLoading(@Nullable Boolean loading);
}
