/*
 * Declares the typed view references and bindable variables for one designer list item. The
 * setters are left to a generated subclass, which also writes the views. Callers get an instance
 * through inflate, which hands the Layouts.designerItem layout to ViewDataBinding.inflateInternal.
 * They then supply a designer, a count and an event listener, and each setter schedules a rebind
 * in the subclass.
 */
package app.reservation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.reservation.request.Layouts;
import com.kakao.beauty.taldanor.ui.reservation.schedule.designer.DesignerEventListener;
import com.kakao.beauty.model.taldanor.Designer;

public abstract class DesignerItemBinding extends ViewDataBinding {
	@NonNull
	public final ImageView photoView;

	@NonNull
	public final TextView nameView;

	@NonNull
	public final TextView careerView;

	@NonNull
	public final ImageView badgeView;

	@NonNull
	public final TextView bookingCountView;

	@NonNull
	public final TextView ratingView;

	@NonNull
	public final TextView introView;

	/**
	 * Read by the subclass on each rebind and passed back to the listener on clicks; may be null.
	 */
	@Bindable
	protected Designer designer;

	/**
	 * Drives an extra-price text and the visibility of two text views in the subclass, where a
	 * count of zero or less hides them.
	 */
	@Bindable
	protected int count;

	@Bindable
	protected DesignerEventListener designerViewModel;

	/**
	 * Only the generated subclass calls this, passing views already found in the inflated layout.
	 */
	protected DesignerItemBinding(Object _bindingComponent, View _root,
			int _localFieldCount, ImageView photoView, TextView nameView,
			TextView careerView, ImageView badgeView, TextView bookingCountView,
			TextView ratingView, TextView introView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.photoView = photoView;
		this.nameView = nameView;
		this.careerView = careerView;
		this.badgeView = badgeView;
		this.bookingCountView = bookingCountView;
		this.ratingView = ratingView;
		this.introView = introView;
	}

	public abstract void setDesigner(@Nullable Designer designer);

	public abstract void setCount(int count);

	public abstract void setDesignerViewModel(
			@Nullable DesignerEventListener designerViewModel);

	@NonNull
	public static DesignerItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Delegates with the default component from DataBindingUtil.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static DesignerItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<DesignerItemBinding>inflateInternal(inflater, Layouts.designerItem, root, attachToRoot, component);
	}
}
