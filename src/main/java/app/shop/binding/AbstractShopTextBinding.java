/*
 * Base binding for a shop text layout with a bindable title and highlighted flag. Its static
 * factories inflate LayoutIds.shopText and return the binding cast to this type;
 * ShopTextFlagBinding is one concrete form.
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

public abstract class AbstractShopTextBinding extends ViewDataBinding {
	@Bindable
	protected String title;

	/**
	 * A boxed Boolean, so it can hold null as well as true or false; no abstract setter for it is
	 * declared here.
	 */
	@Bindable
	protected Boolean highlighted;

	protected AbstractShopTextBinding(final Object bindingComponent, final View root, final int localFieldCount) {
		super(bindingComponent, root, localFieldCount);
	}

	@NonNull
	public static AbstractShopTextBinding inflate(@NonNull final LayoutInflater inflater,
	                                              @Nullable final ViewGroup root,
	                                              final boolean attachToRoot) {
		// Delegates with the default component, which is null unless the app set one.
		return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static AbstractShopTextBinding inflateWithComponent(@NonNull final LayoutInflater inflater,
	                                                           @Nullable final ViewGroup root,
	                                                           final boolean attachToRoot,
	                                                           @Nullable final Object bindingComponent) {
		return (AbstractShopTextBinding) ViewDataBinding.inflateInternal(inflater,
				LayoutIds.shopText,
				root,
				attachToRoot,
				bindingComponent);
	}

	/**
	 * Implementations format and show the title; a null title is accepted.
	 */
	public abstract void setTitle(@Nullable final String value);
}
