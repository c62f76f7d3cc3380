/*
 * Holds the six views of an ad card layout as public final fields, so callers can reach them
 * without lookups. A subclass finds the views and hands them up through the constructor.
 */
package app.shop.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.kakao.adfit.ads.media.MediaAdView;

public abstract class AbstractShopAdBinding extends ViewDataBinding {
	@NonNull
	public final AppCompatTextView titleView;

	@NonNull
	public final ConstraintLayout rootLayout;

	@NonNull
	public final MediaAdView adView;

	@NonNull
	public final CardView cardView;

	@NonNull
	public final AppCompatImageView imageView;

	@NonNull
	public final AppCompatTextView descriptionView;

	/**
	 * Each view argument is stored as is into its field. The two text view arguments share a type,
	 * so passing them in swapped order still compiles and only shows up on screen.
	 */
	protected AbstractShopAdBinding(final Object bindingComponent, final View root, final int localFieldCount, final AppCompatTextView titleView, final ConstraintLayout rootLayout, final MediaAdView adView, final CardView cardView, final AppCompatImageView imageView, final AppCompatTextView descriptionView) {
		super(bindingComponent, root, localFieldCount);

		this.titleView = titleView;
		this.rootLayout = rootLayout;
		this.adView = adView;
		this.cardView = cardView;
		this.imageView = imageView;
		this.descriptionView = descriptionView;
	}
}
