/*
 * Concrete binding for the ad card layout with no variables: it only finds the six views and hands
 * them to AbstractShopAdBinding. Its dirty-flag methods keep the data binding life cycle working,
 * but executeBindings writes nothing to the views.
 */
package app.shop.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.br.ViewIds;
import com.kakao.adfit.ads.media.MediaAdView;

public class ShopAdBinding extends AbstractShopAdBinding {
	@Nullable
	private static final IncludedLayouts includedLayouts;
	@Nullable
	private static final SparseIntArray viewsWithIds;

	/**
	 * Starts with all bits set, so hasPendingBindings is true until the first executeBindings
	 * clears it.
	 */
	private long dirtyFlags = -1L;

	public ShopAdBinding(@Nullable final DataBindingComponent bindingComponent,
	                     @NonNull final View root) {
		// mapBindings fills a six-slot array, using the id table in the static block for slots 1
		// to 5 and the root for slot 0.
		this(bindingComponent,
				root,
				ViewDataBinding.mapBindings(bindingComponent,
						root,
						6,
						includedLayouts,
						viewsWithIds));
	}

	private ShopAdBinding(final DataBindingComponent bindingComponent,
	                      final View root,
	                      @NonNull final Object[] bindings) {
		// Passes 0 local observable fields, which is why onFieldChange always returns false. The
		// casts rely on the slot numbers set in the static block.
		super(bindingComponent,
				root,
				0,
				(AppCompatTextView) bindings[5],
				(ConstraintLayout) bindings[0],
				(MediaAdView) bindings[2],
				(CardView) bindings[1],
				(AppCompatImageView) bindings[4],
				(AppCompatTextView) bindings[3]);

		// Clears the binding tag that was used to find the root layout.
		this.rootLayout.setTag(null);

		setRootTag(root);

		invalidateAll();
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 0x1L;
		}

		requestRebind();
	}

	@Override
	protected boolean onFieldChange(final int index,
	                                final Object object,
	                                final int bindingIndex) {
		return false;
	}

	@Override
	public boolean setVariable(final int variableId, @Nullable final Object value) {
		// Returns true for any id and stores nothing.
		return true;
	}

	static {
		includedLayouts = null;
		// Maps each view id to its slot in the bindings array; changing a number here moves a
		// different view into that field.
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(ViewIds.adCardView, 1);
		viewsWithIds.put(ViewIds.adView, 2);
		viewsWithIds.put(ViewIds.adDescriptionView, 3);
		viewsWithIds.put(ViewIds.adImageView, 4);
		viewsWithIds.put(ViewIds.adTitleView, 5);
	}
}
