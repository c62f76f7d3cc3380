/*
 * Pushes the brand shop variables into the views. Each setter stores its value, sets a dirty bit
 * and requests a rebind. executeBindings later takes and clears those bits under the lock and
 * refreshes only the views whose inputs changed. Bit 0x1 is listViewModel, 0x2 is itemViewModel
 * and 0x4 means a full refresh; invalidateAll sets 0x4, and the constructor calls it so the first
 * pass binds everything.
 */
package databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model2.BrandShop;
import app.br.BindingVariables;

import com.kakao.beauty.taldanor.ui.etc.brandshop.BrandShopBindingAdapters;
import com.kakao.beauty.taldanor.ui.etc.brandshop.BrandShopEventListener;
import com.kakao.beauty.taldanor.ui.etc.brandshop.BrandShopItem;
import com.kakao.beauty.util.BindingAdapters;

import java.util.List;

public class BrandShopBindingImpl extends BrandShopBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	@Nullable
	private static final SparseIntArray sViewsWithIds = null;

	@NonNull
	private final ConstraintLayout mboundView0;

	/**
	 * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4;
	 * guarded by this object's lock.
	 */
	private long mDirtyFlags = -1;
	public BrandShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings returns an array of 7 views: index 0 is the root ConstraintLayout, and
		// indices 1 to 6 are the titles and lists in the order cast below.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}
	private BrandShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The local field count is 0 because nothing observable is registered, which is why
		// onFieldChange simply returns false.
		super(bindingComponent, root, 0
			  , (androidx.recyclerview.widget.RecyclerView) bindings[6]
			  , (android.widget.TextView) bindings[5]
			  , (androidx.recyclerview.widget.RecyclerView) bindings[2]
			  , (android.widget.TextView) bindings[1]
			  , (androidx.recyclerview.widget.RecyclerView) bindings[4]
			  , (android.widget.TextView) bindings[3]
			  );
		// Clears the tags the layout used to locate these views, so the views no longer carry
		// those binding markers.
		this.firstList.setTag(null);
		this.firstTitle.setTag(null);
		this.secondList.setTag(null);
		this.secondTitle.setTag(null);
		this.thirdList.setTag(null);
		this.thirdTitle.setTag(null);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Assigns rather than ORs; 0x4 alone is enough because every mask tested in
			// executeBindings includes it.
			mDirtyFlags = 0x4L;
		}
		requestRebind();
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
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Returns false for an id this layout doesn't declare, so the caller can tell the variable
		// was not applied.
		boolean variableSet = true;
		if (BindingVariables.listViewModel == variableId) {
			setListViewModel((com.kakao.beauty.taldanor.ui.etc.brandshop.BrandShopItem) variable);
		}
		else if (BindingVariables.itemViewModel == variableId) {
			setItemViewModel((com.kakao.beauty.taldanor.ui.etc.brandshop.BrandShopEventListener) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setListViewModel(@Nullable BrandShopItem ListViewModel) {
		this.listViewModel = ListViewModel;
		synchronized(this) {
			// Marks only the list view model, yet executeBindings refreshes both the lists and the
			// titles from it.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BindingVariables.listViewModel);
		super.requestRebind();
	}

	@Override
	public void setItemViewModel(@Nullable com.kakao.beauty.taldanor.ui.etc.brandshop.BrandShopEventListener ItemViewModel) {
		this.itemViewModel = ItemViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BindingVariables.itemViewModel);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Snapshots and clears the bits in one locked step. A setter that runs during this
			// pass then sets fresh bits for the next pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		BrandShopItem listViewModel = this.listViewModel;
		BrandShopEventListener itemViewModel = this.itemViewModel;
		boolean listViewModelHasEstheticShopsValue = false;
		List<BrandShop> listViewModelEstheticShopsValue = null;
		List<BrandShop> listViewModelNailShopsValue;
		List<BrandShop> listViewModelHairShopsValue;
		boolean listViewModelHasHairShopsValue;
		boolean listViewModelHasNailShopsValue;

		// Mask 0x7 covers any change. Example: after setItemViewModel alone the bits are 0x2.
		// Since 0x2 & 0x7 is nonzero, the lists are read and rebound with the new listener; since
		// 0x2 & 0x5 is 0, the titles are not touched.
		if ((dirtyFlags & 0x7L) != 0) {
				if (listViewModel != null) {
					// read listViewModel.estheticShops
					listViewModelEstheticShopsValue = listViewModel.getEstheticShops();
					// read listViewModel.nailShops
					listViewModelNailShopsValue = listViewModel.getNailShops();
					// read listViewModel.hairShops
					listViewModelHairShopsValue = listViewModel.getHairShops();
				} else {
					listViewModelNailShopsValue = null;
					listViewModelHairShopsValue = null;
				}
				// the title flags are only read when the list view model itself changed
				if ((dirtyFlags & 0x5L) != 0 && listViewModel != null) {
					// A title flag is read only on 0x1 or 0x4. On any other path it stays false,
					// but it is never applied, because the title block below uses the same mask.
					listViewModelHasEstheticShopsValue = listViewModel.hasEstheticShops();
					listViewModelHasHairShopsValue = listViewModel.hasHairShops();
					listViewModelHasNailShopsValue = listViewModel.hasNailShops();
				} else {
					listViewModelHasNailShopsValue = false;
					listViewModelHasHairShopsValue = false;
				}
		} else {
				listViewModelHasNailShopsValue = false;
				listViewModelHasHairShopsValue = false;
				listViewModelNailShopsValue = null;
				listViewModelHairShopsValue = null;
		}
		if ((dirtyFlags & 0x7L) != 0) {
				// The first list gets esthetic shops, the second hair shops and the third nail
				// shops, all with the same listener; with no list view model each list receives
				// null.
				BrandShopBindingAdapters.bindBrandShopItems(this.firstList, listViewModelEstheticShopsValue, itemViewModel);
				BrandShopBindingAdapters.bindBrandShopItems(this.secondList, listViewModelHairShopsValue, itemViewModel);
				BrandShopBindingAdapters.bindBrandShopItems(this.thirdList, listViewModelNailShopsValue, itemViewModel);
		}
		if ((dirtyFlags & 0x5L) != 0) {
				// Each title receives its has-shops flag; when listViewModel is null, all three
				// receive false.
				BindingAdapters.setGoneUnless(this.firstTitle, listViewModelHasEstheticShopsValue);
				BindingAdapters.setGoneUnless(this.secondTitle, listViewModelHasHairShopsValue);
				BindingAdapters.setGoneUnless(this.thirdTitle, listViewModelHasNailShopsValue);
		}
	}
	/* flag mapping
		flag 0 (0x1L): listViewModel
		flag 1 (0x2L): itemViewModel
	flag mapping end*/
}
