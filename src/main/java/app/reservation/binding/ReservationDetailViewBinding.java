/*
 * Declares the abstract base for a reservation detail layout binding: it exposes five views as
 * final public fields and holds the view model that a concrete binding sets through setViewModel.
 */
package app.reservation.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.reservation.detail.ReservationDetailViewModel;

public abstract class ReservationDetailViewBinding extends ViewDataBinding {

    @NonNull
    public final TextView timeText;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final LinearLayout buttonLayout;
    @NonNull
    public final TextView memoText;
    @Bindable
    protected ReservationDetailViewModel mViewModel;

    /**
     * The local field count goes straight to ViewDataBinding and sets how many observable fields a
     * subclass may register.
     */
    protected ReservationDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView timeText, View divider, TextView priceText, LinearLayout buttonLayout,
        TextView memoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeText = timeText;
        this.divider = divider;
        this.priceText = priceText;
        this.buttonLayout = buttonLayout;
        this.memoText = memoText;
    }

    public abstract void setViewModel(@Nullable ReservationDetailViewModel viewModel);

}
