/*
 * Shows one ShopBenefit as a single label. setBenefit stores the value and sets bit 0x1, and
 * invalidateAll sets 0x2. When either bit is set, executeBindings passes the benefit to
 * bindShopBenefitLabel, which fills the text view.
 */
package app.shop.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resourceids.BindingIds;
import com.kakao.beauty.model.taldanor.ShopBenefit;
import shop.benefit.ShopBenefitBindingsKt;

public class ShopBenefitTextBinding extends AbstractShopBenefitBinding {
	@Nullable
	private static final IncludedLayouts includedLayouts = null;
	@Nullable
	private static final SparseIntArray viewsWithIds = null;

	@NonNull
	private final AppCompatTextView textView;

	/**
	 * The initial -1 is overwritten by invalidateAll in the constructor, leaving 0x2 pending.
	 */
	private long dirtyFlags = -1L;

	public ShopBenefitTextBinding(@Nullable final DataBindingComponent bindingComponent,
	                              @NonNull final View root) {
		// One binding slot: the root itself is the text view.
		this(bindingComponent,
				root,
				ViewDataBinding.mapBindings(bindingComponent,
						root,
						1,
						includedLayouts,
						viewsWithIds));
	}

	private ShopBenefitTextBinding(final DataBindingComponent bindingComponent,
	                               final View root,
	                               @NonNull final Object[] bindings) {
		super(bindingComponent, root, 0);

		this.textView = (AppCompatTextView) bindings[0];
		// Clears the binding tag once the view has been found.
		this.textView.setTag(null);

		setRootTag(root);

		invalidateAll();
	}

	@Override
	public void setBenefit(@Nullable final ShopBenefit value) {
		this.benefit = value;

		synchronized (this) {
			this.dirtyFlags |= 1L;
		}

		notifyPropertyChanged(BindingIds.benefit);

		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;

		// Copying and clearing inside the lock means a setBenefit that lands after this block sets
		// a fresh bit and schedules another pass, so it is not lost.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		final ShopBenefit item = this.benefit;

		// Example: flags of 0x1 after setBenefit, or 0x2 after invalidateAll, both match 0x3. A
		// null benefit is passed through to bindShopBenefitLabel too.
		if ((dirtyFlags & 0x3L) != 0L) {
			ShopBenefitBindingsKt.bindShopBenefitLabel(this.textView, item);
		}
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
			this.dirtyFlags = 0x2L;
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

		// Only BindingIds.benefit is accepted; any other id returns false and leaves the state
		// untouched.
		if (BindingIds.benefit == variableId) {
			setBenefit((ShopBenefit) value);
		} else {
			variableSet = false;
		}

		return variableSet;
	}
}
