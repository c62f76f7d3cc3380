/*
 * Base binding for a benefit detail card that exposes ten views, among them a NoTouchRecyclerView
 * list, and keeps one Around.DefaultAround item as its bindable variable. The concrete binding
 * passes the views in and implements setBenefitItem to store the item and refresh the views.
 */
package app.shop.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model2.Around;
import com.kakao.beauty.taldanor.ui.widget.NoTouchRecyclerView;

public abstract class AbstractShopBenefitDetailBinding extends ViewDataBinding {
	@NonNull
	public final AppCompatTextView titleView;

	@NonNull
	public final FrameLayout frameView;

	@NonNull
	public final ImageView iconView;

	@NonNull
	public final CardView cardView;

	@NonNull
	public final TextView infoView;

	@NonNull
	public final TextView subtitleView;

	@NonNull
	public final TextView ratingView;

	@NonNull
	public final TextView priceView;

	@NonNull
	public final NoTouchRecyclerView benefitList;

	@NonNull
	public final TextView footerView;

	/**
	 * Bindable item read when the concrete binding rebinds; change it only through setBenefitItem
	 * so the views are refreshed.
	 */
	@Bindable
	protected Around.DefaultAround benefitItem;

	/**
	 * Stores each view argument into the matching field after the base class records the root and
	 * local field count. Several arguments are plain TextViews, so a swapped pair would not be
	 * caught by the compiler.
	 */
	protected AbstractShopBenefitDetailBinding(final Object bindingComponent, final View root, final int localFieldCount, final AppCompatTextView titleView, final FrameLayout frameView, final ImageView iconView, final CardView cardView, final TextView infoView, final TextView subtitleView, final TextView ratingView, final TextView priceView, final NoTouchRecyclerView benefitList, final TextView footerView) {
		super(bindingComponent, root, localFieldCount);

		this.titleView = titleView;
		this.frameView = frameView;
		this.iconView = iconView;
		this.cardView = cardView;
		this.infoView = infoView;
		this.subtitleView = subtitleView;
		this.ratingView = ratingView;
		this.priceView = priceView;
		this.benefitList = benefitList;
		this.footerView = footerView;
	}

	public abstract void setBenefitItem(@Nullable final Around.DefaultAround value);
}
