/*
 * Declares the binding for a single brand shop row, with two bindable variables: the BrandShop
 * shown in the row and the BrandShopEventListener told when the row is clicked. Its views are kept
 * private in the concrete subclass, so the constructor takes none. Callers get an instance through
 * inflate for LayoutIds.brandShopItem.
 */
package databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model2.BrandShop;
import app.resource.ids.LayoutIds;

import com.kakao.beauty.taldanor.ui.etc.brandshop.BrandShopEventListener;

public abstract class BrandShopItemBinding extends ViewDataBinding {
	protected BrandShopItemBinding(Object _bindingComponent, View _root, int _localFieldCount
		) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	/**
	 * Implemented by the subclass to store the value, set its dirty bit and request a rebind.
	 */
	public abstract void setViewModel(@Nullable BrandShopEventListener viewModel);

	public abstract void setItem(@Nullable BrandShop item);


	@Bindable
	protected BrandShopEventListener viewModel;
	@Bindable
	protected BrandShop item;


	/**
	 * Delegates to the four-argument form with the default binding component.
	 */
	@NonNull
	public static BrandShopItemBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static BrandShopItemBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<BrandShopItemBinding>inflateInternal(inflater, LayoutIds.brandShopItem, root, attachToRoot, component);
	}
}
