/*
 * Declares the typed view holder for the free-menu cancel-request layout. Nine views from that
 * layout are exposed as final fields, and a nullable view model sits in a bindable field that a
 * concrete subclass applies to those views. Callers get an instance through the static inflate
 * methods, which inflate the layout and return the concrete instance cast to this type, then
 * supply the view model through setViewModel. The three-argument inflate passes the process-wide
 * default binding component to the four-argument form.
 */
package app.reservation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.reservation.ReservationDetailLayoutIds;
import com.kakao.beauty.taldanor.ui.reservation.cancel.free.ReservationCancelRequestFreeMenuViewModel;

public abstract class ReservationCancelRequestFreeMenuBinding extends ViewDataBinding {

    @NonNull
    public final ImageView thumbnail;
    
    @NonNull
    public final Button cancelButton;
    
    @NonNull
    public final Button confirmButton;
    
    @NonNull
    public final CardView menuCard;
    
    @NonNull
    public final TextView titleText;
    
    @NonNull
    public final AppCompatCheckBox agreeCheckBox;
    
    @NonNull
    public final AppCompatTextView descriptionText;
    
    @NonNull
    public final LinearLayout footerLayout;
    
    @NonNull
    public final TextView priceText;
    
    @Bindable
    protected ReservationCancelRequestFreeMenuViewModel viewModel;

    /**
     * _localFieldCount tells the base class how many observable values the subclass will track.
     * Each view argument is stored in the field of the same name, so a subclass must pass them in
     * exactly this order.
     */
    protected ReservationCancelRequestFreeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView thumbnail
        , Button cancelButton
        , Button confirmButton
        , CardView menuCard
        , TextView titleText
        , AppCompatCheckBox agreeCheckBox
        , AppCompatTextView descriptionText
        , LinearLayout footerLayout
        , TextView priceText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.menuCard = menuCard;
        this.titleText = titleText;
        this.agreeCheckBox = agreeCheckBox;
        this.descriptionText = descriptionText;
        this.footerLayout = footerLayout;
        this.priceText = priceText;
    }

    @NonNull
    public static ReservationCancelRequestFreeMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReservationCancelRequestFreeMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal picks the concrete binding class from the layout id, so this cast holds
        // only while that id resolves to a subclass of this type.
        return (ReservationCancelRequestFreeMenuBinding)inflateInternal(inflater, ReservationDetailLayoutIds.cancelRequestFreeMenuLayout, root, attachToRoot, bindingComponent);
    }

    public abstract void setViewModel(@Nullable ReservationCancelRequestFreeMenuViewModel viewModel);
}
