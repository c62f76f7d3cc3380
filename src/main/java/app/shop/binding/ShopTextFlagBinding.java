/*
 * Shows a title, formatted through a string resource, in a text view inside a container. setTitle
 * sets bit 0x2 and invalidateAll sets 0x4; executeBindings rebuilds the text when either bit is
 * set.
 */
package app.shop.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resourceids.BindingIds;
import app.resourceids.ReviewStringIds;

public class ShopTextFlagBinding extends AbstractShopTextBinding {
	@Nullable
	private static final IncludedLayouts includedLayouts = null;
	@Nullable
	private static final SparseIntArray viewsWithIds = null;

	@NonNull
	private final LinearLayoutCompat container;

	@NonNull
	private final AppCompatTextView textView;

	/**
	 * The initial -1 is replaced by 0x4 in the constructor's invalidateAll call.
	 */
	private long dirtyFlags = -1L;

	public ShopTextFlagBinding(@Nullable final DataBindingComponent bindingComponent,
	                           @NonNull final View root) {
		// Two slots, both found by binding tags: the container at 0 and the text view at 1.
		this(bindingComponent,
				root,
				ViewDataBinding.mapBindings(bindingComponent,
						root,
						2,
						includedLayouts,
						viewsWithIds));
	}

	private ShopTextFlagBinding(final DataBindingComponent bindingComponent,
	                            final View root,
	                            @NonNull final Object[] bindings) {
		super(bindingComponent, root, 0);

		this.container = (LinearLayoutCompat) bindings[0];
		this.container.setTag(null);

		this.textView = (AppCompatTextView) bindings[1];
		this.textView.setTag(null);

		setRootTag(root);

		invalidateAll();
	}

	@Override
	public void setTitle(@Nullable final String variable) {
		this.title = variable;

		synchronized (this) {
			// Bit 0x2 is inside the 0x6 mask checked by executeBindings; no setter here sets bit
			// 0x1.
			this.dirtyFlags |= 0x2L;
		}

		notifyPropertyChanged(BindingIds.title);

		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;

		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		final String item = this.title;
		String itemTitle = null;

		// Example: after setTitle the flags are 0x2, and 0x2 & 0x6 is nonzero, so the text is
		// rebuilt. After executeBindings the flags are 0, and nothing runs.
		final boolean itemDirty = (dirtyFlags & 0x6L) != 0L;

		if (itemDirty) {
			// The title is inserted as the format argument of ReviewStringIds.titleFormat; a null
			// title is passed through unchanged.
			itemTitle = this.textView.getResources().getString(ReviewStringIds.titleFormat, item);
		}

		if (itemDirty) {
			TextViewBindingAdapter.setText(this.textView, itemTitle);
		}
	}

	// Stored only; this layout binds nothing to it.
	public void setHighlighted(@Nullable final Boolean highlighted) {
		this.highlighted = highlighted;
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
			// The assignment replaces a pending 0x2, but 0x4 alone still satisfies the 0x6 mask,
			// so the title is rebuilt anyway.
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
		boolean variableSet = true;

		// highlighted is checked first. Both known ids return true; any other id returns false.
		if (BindingIds.highlighted == variableId) {
			setHighlighted((Boolean) value);
		} else if (BindingIds.title == variableId) {
			setTitle((String) value);
		} else {
			variableSet = false;
		}

		return variableSet;
	}
}
