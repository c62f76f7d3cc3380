/*
 * Base binding for the shop benefit layout: it keeps the bound ShopBenefit and offers static
 * factories that inflate that layout and return the binding built for it. Subclasses implement
 * setBenefit to store the value and schedule a rebind.
 */
package app.shop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resourceids.LayoutIds;
import com.kakao.beauty.model.taldanor.ShopBenefit;

public abstract class AbstractShopBenefitBinding extends ViewDataBinding {
	/**
	 * Read by the subclass's executeBindings; set it through setBenefit so the change also marks
	 * the binding dirty.
	 */
	@Bindable
	protected ShopBenefit benefit;

	protected AbstractShopBenefitBinding(final Object bindingComponent, final View root, final int localFieldCount) {
		super(bindingComponent, root, localFieldCount);
	}

	@NonNull
	public static AbstractShopBenefitBinding inflate(@NonNull final LayoutInflater inflater,
	                                                 @Nullable final ViewGroup root,
	                                                 final boolean attachToRoot) {
		// Uses the app-wide default binding component, which is null unless the app set one.
		return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static AbstractShopBenefitBinding inflateWithComponent(@NonNull final LayoutInflater inflater,
	                                                              @Nullable final ViewGroup root,
	                                                              final boolean attachToRoot,
	                                                              @Nullable final Object bindingComponent) {
		// The cast fails with ClassCastException if the binding created for LayoutIds.shopBenefit
		// is not a subclass of this type.
		return (AbstractShopBenefitBinding) ViewDataBinding.inflateInternal(inflater,
				LayoutIds.shopBenefit,
				root,
				attachToRoot,
				bindingComponent);
	}

	public abstract void setBenefit(@Nullable final ShopBenefit value);
}
