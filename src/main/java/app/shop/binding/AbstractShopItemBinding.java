/*
 * Base binding for one shop list item, holding a Shop and a ShopListener as bindable variables and
 * the binding of a nested shop detail layout.
 */
package app.shop.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.resourceids.ShopListener;
import com.kakao.beauty.model.taldanor.Shop;

public abstract class AbstractShopItemBinding extends ViewDataBinding {
	@Bindable
	protected Shop shop;

	@Bindable
	protected ShopListener presenter;

	@NonNull
	public final AbstractShopDetailBinding shopDetail;

	protected AbstractShopItemBinding(final Object bindingComponent,
	                                  final View root,
	                                  final int localFieldCount,
	                                  final AbstractShopDetailBinding shopDetail) {
		super(bindingComponent, root, localFieldCount);

		// The nested binding is supplied by the subclass and kept for this binding's lifetime.
		this.shopDetail = shopDetail;
	}
}
