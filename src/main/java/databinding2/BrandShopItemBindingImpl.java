/*
 * Binds one brand shop row and forwards its clicks. setViewModel sets dirty bit 0x1, setItem sets
 * 0x2 and invalidateAll sets 0x4. executeBindings fills the image and title from the item on 0x2
 * or 0x4. It attaches the single click listener only on 0x4, because that listener is created once
 * in the constructor and reads the view model and item itself at click time.
 */
package databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model2.BrandShop;
import app.br.BindingVariables;

import com.kakao.beauty.taldanor.ui.etc.brandshop.BrandShopEventListener;
import com.kakao.beauty.util.BindingAdapters;

import app.listener.PositionClickListener;

public class BrandShopItemBindingImpl extends BrandShopItemBinding implements PositionClickListener.Callback {

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String itemImageUrl = null;
		java.lang.String itemText = null;
		BrandShop item = this.item;

		// Example: setViewModel alone leaves bits 0x1. Both 0x1 & 0x6 and 0x1 & 0x4 are 0, so no
		// view is touched; that is enough because onItemClick reads this.viewModel when the click
		// happens.
		if ((dirtyFlags & 0x6L) != 0 && item != null) {
				// item.imageUrl
				itemImageUrl = item.getImageUrl();
				// item.text
				itemText = item.getText();
		}
		if ((dirtyFlags & 0x4L) != 0) {
				BindingAdapters.setOnSingleClick(this.rootLayout, mCallback15);
		}
		if ((dirtyFlags & 0x6L) != 0) {
				// A null item yields a null URL and null text for these adapters.
				BindingAdapters.setCircleImageUrl(this.image, itemImageUrl, 0.0F, 0);
				TextViewBindingAdapter.setText(this.title, itemText);
		}
	}
	@Override
	public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
		BrandShopEventListener viewModel = this.viewModel;
		BrandShop item = this.item;
		// viewModel != null
		boolean viewModelJavaLangObjectNull = false;

		viewModelJavaLangObjectNull = (viewModel) != (null);
		if (viewModelJavaLangObjectNull) {

			viewModel.onShopClicked(item);
		}
	}

	@NonNull
	private final android.widget.LinearLayout rootLayout;
	@NonNull
	private final android.widget.ImageView image;
	@NonNull
	private final android.widget.TextView title;

	// OnClickListener mCallback15: rootLayout onClick -> viewModel.onShopClicked(item)

	private long mDirtyFlags = -1;
	public BrandShopItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings returns 3 views: the root LinearLayout at index 0, the image at 1 and the
		// title at 2.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private BrandShopItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			  );
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.image = (android.widget.ImageView) bindings[1];
		this.image.setTag(null);
		this.title = (android.widget.TextView) bindings[2];
		this.title.setTag(null);
		setRootTag(root);
		// listeners
		mCallback15 = new PositionClickListener(this, 1);
		// Runs after the callback above is built, since the first full pass attaches it.
		invalidateAll();
	}
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final android.util.SparseIntArray sViewsWithIds = null;

	private final android.view.View.OnClickListener mCallback15;

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// The view model arrives under the itemViewModel variable id, and setViewModel notifies
		// with that same id.
		if (BindingVariables.itemViewModel == variableId) {
			setViewModel((com.kakao.beauty.taldanor.ui.etc.brandshop.BrandShopEventListener) variable);
		}
		else if (BindingVariables.item == variableId) {
			setItem((BrandShop) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable com.kakao.beauty.taldanor.ui.etc.brandshop.BrandShopEventListener ViewModel) {
		this.viewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BindingVariables.itemViewModel);
		super.requestRebind();
	}
	@Override
	public void setItem(@Nullable BrandShop Item) {
		this.item = Item;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BindingVariables.item);
		super.requestRebind();
	}
	/* flag mapping
		flag 0 (0x1L): viewModel
		flag 1 (0x2L): item
	flag mapping end*/
}
