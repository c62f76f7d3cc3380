/*
 * Declares the typed holder for the reservation detail buttons layout. It exposes no views, only a
 * nullable detail view model that a subclass applies through setViewModel.
 */
package app.reservation.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.reservation.detail.ReservationDetailViewModel;

public abstract class ReservationDetailButtonsBinding extends ViewDataBinding {

    // Bindable Fields
    @Bindable
    protected ReservationDetailViewModel viewModel;

    protected ReservationDetailButtonsBinding(Object component, View root, int index) {
        super(component, root, index);
    }

    public abstract void setViewModel(@Nullable ReservationDetailViewModel viewModel);
}
