/*
 * Declares the typed view holder for the cancel-request layout. It holds twelve public view
 * references, one bindable view-model slot, and static factories that inflate the layout and
 * return the concrete binding. Callers inflate through an inflate overload and then pass a
 * ReservationCancelRequestViewModel to setViewModel. The implementing class decides when the views
 * are refreshed. The view fields are final and set once by the constructor, so they stay valid for
 * the binding's whole life.
 */
package app.reservation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.kakao.beauty.taldanor.ui.reservation.cancel.ReservationCancelRequestViewModel;

public abstract class ReservationCancelRequestBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final AppCompatCheckBox agreeCheckBox;
    @NonNull
    public final AppCompatTextView policyText;
    @NonNull
    public final RadioButton penaltyRadio;
    @NonNull
    public final LinearLayout refundOptions;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final RadioButton allRefundRadio;
    @NonNull
    public final RadioGroup refundRadioGroup;
    /**
     * Only setViewModel both stores the model and schedules a rebind in the implementation.
     * Writing this field directly does not refresh any view.
     */
    @Bindable
    protected ReservationCancelRequestViewModel viewModel;

    /**
     * _localFieldCount is the number of observable slots the implementation tracks, and it goes
     * straight to ViewDataBinding with the root view. The view arguments arrive already resolved
     * from the mapped layout.
     */
    protected ReservationCancelRequestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeIcon
        , Button confirmButton
        , Button cancelButton
        , CardView cardView
        , TextView titleText
        , AppCompatCheckBox agreeCheckBox
        , AppCompatTextView policyText
        , RadioButton penaltyRadio
        , LinearLayout refundOptions
        , TextView amountText
        , RadioButton allRefundRadio
        , RadioGroup refundRadioGroup
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.cardView = cardView;
        this.titleText = titleText;
        this.agreeCheckBox = agreeCheckBox;
        this.policyText = policyText;
        this.penaltyRadio = penaltyRadio;
        this.refundOptions = refundOptions;
        this.amountText = amountText;
        this.allRefundRadio = allRefundRadio;
        this.refundRadioGroup = refundRadioGroup;
    }

    @NonNull
    public static ReservationCancelRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the component-taking overload. That parameter is @Nullable, so a null
        // default component is accepted.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReservationCancelRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout with the given parent and attach flag and returns
        // the binding created for it. The cast holds only if this layout id produces a
        // ReservationCancelRequestBinding.
        return (ReservationCancelRequestBinding) ViewDataBinding.inflateInternal(inflater,
                ReservationDetailLayoutIds.reservationCancelRequest, root, attachToRoot, component);
    }

    /**
     * Implementations store the model and schedule a rebind. Null is accepted, and the views are
     * then bound as if no model were present.
     */
    public abstract void setViewModel(@Nullable ReservationCancelRequestViewModel viewModel);
}
