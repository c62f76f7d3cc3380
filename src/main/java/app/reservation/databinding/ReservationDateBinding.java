/*
 * Declares the list view and view-model variable for the reservation-date layout. bind attaches to
 * an already inflated view of Layouts.reservationDate and casts the result to this type.
 */
package app.reservation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kakao.beauty.taldanor.ui.reservation.request.Layouts;
import com.kakao.beauty.taldanor.ui.reservation.schedule.date.ReservationDateViewModel;

public abstract class ReservationDateBinding extends ViewDataBinding {
	@NonNull
	public final RecyclerView listView;

	@Bindable
	protected ReservationDateViewModel viewModel;

	/**
	 * Only the generated subclass calls this, passing the list view found by id.
	 */
	protected ReservationDateBinding(Object _bindingComponent, View _root,
			int _localFieldCount, RecyclerView listView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.listView = listView;
	}

	public abstract void setViewModel(@Nullable ReservationDateViewModel viewModel);

	public static ReservationDateBinding bind(@NonNull View view) {
		// Uses the default component from DataBindingUtil.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ReservationDateBinding bind(@NonNull View view,
			@Nullable Object component) {
		return (ReservationDateBinding)bind(component, view, Layouts.reservationDate);
	}
}
