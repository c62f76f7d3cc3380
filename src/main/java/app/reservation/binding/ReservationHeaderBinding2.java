/*
 * Declares the header views of the reservation detail screen and the view model they are bound
 * from: a notice text, the root layout, a hint text and a status text. A subclass implements
 * setViewModel to store the view model and schedule the rebind that fills these views.
 */
package app.reservation.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.reservation.detail.ReservationDetailViewModel;

public abstract class ReservationHeaderBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView noticeText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView statusText;
    /**
     * Holds the last view model passed to setViewModel; null is allowed.
     */
    @Bindable
    protected com.kakao.beauty.taldanor.ui.reservation.detail.ReservationDetailViewModel mViewModel;

    protected ReservationHeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , TextView noticeText
            , ConstraintLayout rootLayout
            , TextView hintText
            , TextView statusText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noticeText = noticeText;
        this.rootLayout = rootLayout;
        this.hintText = hintText;
        this.statusText = statusText;
    }

    public abstract void setViewModel(@Nullable ReservationDetailViewModel ViewModel);
}
