/*
 * A binding for the reservation header layout with no view fields and no variables, so its only
 * use is inflating that layout through the two static factories.
 */
package app.reservation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.reservation.ReservationDetailLayoutIds;

public abstract class ReservationHeaderBinding extends ViewDataBinding {
    /**
     * Stores no view references and passes the local field count straight to ViewDataBinding.
     */
    protected ReservationHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ReservationHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReservationHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the header layout id produces a ReservationHeaderBinding.
        return (ReservationHeaderBinding) ViewDataBinding.inflateInternal(inflater,
                ReservationDetailLayoutIds.reservationHeader, root, attachToRoot, component);
    }
}
