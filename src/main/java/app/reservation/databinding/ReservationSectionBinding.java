/*
 * Holds the title text view, barrier and RecyclerView of one reservation section and exposes them
 * to a generated subclass that binds the item. Callers create it with inflate, which inflates
 * Layouts.reservationSection through ViewDataBinding.inflateInternal.
 */
package app.reservation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kakao.beauty.taldanor.ui.reservation.request.Layouts;

import app.model2.ScheduleState;

/**
 * Base binding for a section with a title, a barrier and a list. The bound item is a
 * ScheduleState.Designer.
 */
public abstract class ReservationSectionBinding extends ViewDataBinding {
	@NonNull
	public final TextView titleView;

	@NonNull
	public final Barrier barrier;

	@NonNull
	public final RecyclerView listView;

	/**
	 * May be null until setItem is called.
	 */
	@Bindable
	protected ScheduleState.Designer item;

	/**
	 * Only the generated subclass calls this, with views already found in the inflated layout.
	 */
	protected ReservationSectionBinding(Object _bindingComponent, View _root,
			int _localFieldCount, TextView titleView, Barrier barrier,
			RecyclerView listView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleView = titleView;
		this.barrier = barrier;
		this.listView = listView;
	}

	/**
	 * Implemented by the subclass, which stores the item and accepts null.
	 */
	public abstract void setItem(@Nullable ScheduleState.Designer item);

	@NonNull
	public static ReservationSectionBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the default component from DataBindingUtil; root and attachToRoot behave as for
		// LayoutInflater.inflate.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ReservationSectionBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<ReservationSectionBinding>inflateInternal(inflater, Layouts.reservationSection, root, attachToRoot, component);
	}
}
