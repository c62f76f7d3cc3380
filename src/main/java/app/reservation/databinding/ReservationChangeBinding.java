/*
 * Declares the typed views and the view-model variable for the reservation-change screen, whose
 * generated subclass binds them. bind attaches to an already inflated view, passing
 * Layouts.reservationChange to ViewDataBinding.bind and casting the result, so the view must come
 * from that layout. The views include an app bar with toolbar and title, a scroll view, four
 * fragment containers, a divider and a submit button.
 */
package app.reservation.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.kakao.beauty.taldanor.ui.reservation.change.ReservationChangeViewModel;
import com.kakao.beauty.taldanor.ui.reservation.request.Layouts;

public abstract class ReservationChangeBinding extends ViewDataBinding {
	@NonNull
	public final AppBarLayout appBar;

	@NonNull
	public final NestedScrollView scrollView;

	@NonNull
	public final MaterialButton submitButton;

	@NonNull
	public final FragmentContainerView firstFragmentContainer;

	@NonNull
	public final FragmentContainerView secondFragmentContainer;

	@NonNull
	public final FragmentContainerView thirdFragmentContainer;

	@NonNull
	public final FragmentContainerView fourthFragmentContainer;

	@NonNull
	public final View divider;

	@NonNull
	public final Toolbar toolbar;

	@NonNull
	public final TextView titleView;

	/**
	 * Supplies the loading, empty and canSubmit values and the submit action. It may be null,
	 * which leaves the submit button disabled.
	 */
	@Bindable
	protected ReservationChangeViewModel viewModel;

	/**
	 * Only the generated subclass calls this, with views already looked up in the bound layout;
	 * the local field count sizes its LiveData observer slots.
	 */
	protected ReservationChangeBinding(Object _bindingComponent, View _root,
			int _localFieldCount, AppBarLayout appBar, NestedScrollView scrollView,
			MaterialButton submitButton, FragmentContainerView firstFragmentContainer,
			FragmentContainerView secondFragmentContainer,
			FragmentContainerView thirdFragmentContainer,
			FragmentContainerView fourthFragmentContainer, View divider, Toolbar toolbar,
			TextView titleView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.appBar = appBar;
		this.scrollView = scrollView;
		this.submitButton = submitButton;
		this.firstFragmentContainer = firstFragmentContainer;
		this.secondFragmentContainer = secondFragmentContainer;
		this.thirdFragmentContainer = thirdFragmentContainer;
		this.fourthFragmentContainer = fourthFragmentContainer;
		this.divider = divider;
		this.toolbar = toolbar;
		this.titleView = titleView;
	}

	public abstract void setViewModel(@Nullable ReservationChangeViewModel viewModel);

	public static ReservationChangeBinding bind(@NonNull View view) {
		// Uses the default component from DataBindingUtil.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ReservationChangeBinding bind(@NonNull View view,
			@Nullable Object component) {
		return (ReservationChangeBinding)bind(component, view, Layouts.reservationChange);
	}
}
