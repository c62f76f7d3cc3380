/*
 * Base binding for a shop detail layout: ten views as public fields plus the bound Shop.
 * ShopDetailBinding2 extends it, passes the views from its mapped bindings array and implements
 * setShop.
 */
package app.shop.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.widget.NoTouchRecyclerView;
import com.kakao.beauty.model.taldanor.Shop;

public abstract class AbstractShopDetailBinding extends ViewDataBinding {
	@NonNull
	public final ImageView thumbnailView;

	@NonNull
	public final FrameLayout frameView;

	@NonNull
	public final ImageView logoView;

	@NonNull
	public final CardView cardView;

	@NonNull
	public final TextView nameView;

	@NonNull
	public final TextView addressView;

	@NonNull
	public final TextView subtitleView;

	@NonNull
	public final TextView descriptionView;

	@NonNull
	public final NoTouchRecyclerView benefitList;

	@NonNull
	public final TextView priceView;

	/**
	 * Read by the subclass's executeBindings; null is allowed and binds default values there.
	 */
	@Bindable
	protected Shop shop;

	/**
	 * Six of the arguments are TextViews, so a swapped pair still compiles. ShopDetailBinding2
	 * fills them from bindings indices 10, 8, 7, 9 and 3.
	 */
	protected AbstractShopDetailBinding(final Object bindingComponent, final View root, final int localFieldCount, final ImageView thumbnailView, final FrameLayout frameView, final ImageView logoView, final CardView cardView, final TextView nameView, final TextView addressView, final TextView subtitleView, final TextView descriptionView, final NoTouchRecyclerView benefitList, final TextView priceView) {
		super(bindingComponent, root, localFieldCount);

		this.thumbnailView = thumbnailView;
		this.frameView = frameView;
		this.logoView = logoView;
		this.cardView = cardView;
		this.nameView = nameView;
		this.addressView = addressView;
		this.subtitleView = subtitleView;
		this.descriptionView = descriptionView;
		this.benefitList = benefitList;
		this.priceView = priceView;
	}

	/**
	 * Implementations store the value, mark it dirty and request a rebind.
	 */
	public abstract void setShop(@Nullable final Shop value);
}
