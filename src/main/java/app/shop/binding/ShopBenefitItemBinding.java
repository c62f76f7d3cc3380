/*
 * Binds one Around.SimpleAround benefit into a row with an icon and a title, and forwards row
 * clicks to a ShopEventListener. Setters record bits in dirtyFlags (0x1 view model, 0x2 item) and
 * invalidateAll sets 0x4. executeBindings reads and clears the bits under a lock and updates only
 * the views whose bits are set. The view model is never bound to a view; onItemClick reads it when
 * the click happens.
 */
package app.shop.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.dorlavel.ShopEventListener;
import app.model2.Around;
import app.resourceids.BindingIds;
import app.resourceids.ResourceIds;
import app.viewer.listener.ClickListener;
import com.kakao.beauty.util.BindingAdapters;

public class ShopBenefitItemBinding extends ShopSectionBinding implements ClickListener.ClickCallback {
	@Nullable
	private static final IncludedLayouts includedLayouts = null;
	@Nullable
	private static final SparseIntArray viewsWithIds = null;

	@NonNull
	private final LinearLayoutCompat container;

	@NonNull
	private final AppCompatImageView iconView;

	@NonNull
	private final AppCompatTextView titleView;

	/**
	 * Built once in the constructor and attached to the container during the first full bind.
	 */
	@Nullable
	private final View.OnClickListener clickListener;

	private long dirtyFlags = -1L;

	public ShopBenefitItemBinding(@Nullable final DataBindingComponent bindingComponent,
	                              @NonNull final View root) {
		this(bindingComponent,
				root,
				ViewDataBinding.mapBindings(bindingComponent,
						root,
						3,
						includedLayouts,
						viewsWithIds));
	}

	private ShopBenefitItemBinding(final DataBindingComponent bindingComponent,
	                               final View root,
	                               @NonNull final Object[] bindings) {
		super(bindingComponent, root, 0);

		this.container = (LinearLayoutCompat) bindings[0];
		this.container.setTag(null);

		this.iconView = (AppCompatImageView) bindings[1];
		this.iconView.setTag(null);

		this.titleView = (AppCompatTextView) bindings[2];
		this.titleView.setTag(null);

		setRootTag(root);

		// This binding is passed in as the callback; onItemClick does not read the index it
		// receives.
		this.clickListener = new ClickListener(this, 1);

		invalidateAll();
	}

	@Override
	public void onItemClick(final int index, final View view) {
		// Reads both variables at click time, so a later setViewModel or setSection takes effect
		// without a rebind. With no view model the click is dropped, while a null item is still
		// passed on.
		final ShopEventListener viewModel = this.viewModel;
		final Around.SimpleAround item = this.benefit;
		final boolean variable = viewModel != null;

		if (variable) {
			viewModel.onShopOperationBoardClick(item);
		}
	}

	@Override
	public void setViewModel(@Nullable final ShopEventListener variable) {
		this.viewModel = variable;

		synchronized (this) {
			// Bit 0x1 lies outside the masks checked in executeBindings, so setting the view model
			// updates no view.
			this.dirtyFlags |= 0x1L;
		}

		notifyPropertyChanged(BindingIds.viewModel);

		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;

		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		final Around.SimpleAround item = this.benefit;

		String imageUrl = null;
		String name = null;

		// Mask 0x6 covers a new item (0x2) and a full invalidation (0x4). For example, after
		// setSection alone the flags are 0x2, and only the icon and title are rebound.
		final boolean variableDirty = (dirtyFlags & 0x6L) != 0L;

		if (variableDirty) {
			// With a null item, imageUrl and name stay null, so both views are given null values
			// instead of keeping the previous benefit's data.
			if (item != null) {
				imageUrl = item.getImageUrl();
				name = item.getName();
			}
		}

		// The click listener is only attached on a full invalidation.
		if ((dirtyFlags & 0x4L) != 0L) {
			BindingAdapters.setOnSingleClick(this.container, this.clickListener);
		}

		if (variableDirty) {
			// The extra drawable is resolved from the icon's own context each time this runs.
			BindingAdapters.setImageUrl(this.iconView, imageUrl, AppCompatResources.getDrawable(this.iconView.getContext(), ResourceIds.resIdSecond));
			TextViewBindingAdapter.setText(this.titleView, name);
		}
	}

	@Override
	public void setSection(@Nullable final Around.SimpleAround value) {
		this.benefit = value;

		synchronized (this) {
			this.dirtyFlags |= 0x2L;
		}

		notifyPropertyChanged(BindingIds.item);

		super.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, so this also wipes the initial -1; 0x4 then satisfies both
			// the listener mask and the view data mask.
			this.dirtyFlags = 0x4L;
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
		// Returns false for any id other than viewModel and item.
		boolean variableSet = true;

		if (BindingIds.viewModel == variableId) {
			setViewModel((ShopEventListener) value);
		} else if (BindingIds.item == variableId) {
			setSection((Around.SimpleAround) value);
		} else {
			variableSet = false;
		}

		return variableSet;
	}
}
