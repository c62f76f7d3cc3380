/*
 * Binds the shop detail screen to a ShopDetailViewModel. The view model's shopInfo LiveData
 * supplies thumbnail URLs for the recycler and a full name for the title, and a button click asks
 * the view model to open the write-review screen. A LiveData change sets bit 0x1 in mDirtyFlags,
 * setViewModel sets 0x2 and invalidateAll sets 0x4; executeBindings consumes these bits to rebuild
 * what changed. Each pass re-registers the single observed field slot, so the binding follows
 * whichever LiveData the current view model exposes.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailBR;
import com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailIds;
import com.kakao.beauty.util.BindingAdapters;

import app.model2.ShopDetail;
import app.shop.info.ShopInfoBindingAdapters;
import app.listener.PositionClickListener;

public class ShopDetailBindingImpl extends ShopDetailBinding implements PositionClickListener.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression get fixed array slots 4 to 14; slots 0 to 3
     * hold views found by binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ShopDetailIds.appBar, 4);
        sViewsWithIds.put(ShopDetailIds.collapsingToolbar, 5);
        sViewsWithIds.put(ShopDetailIds.spacer, 6);
        sViewsWithIds.put(ShopDetailIds.overlay, 7);
        sViewsWithIds.put(ShopDetailIds.toolbar, 8);
        sViewsWithIds.put(ShopDetailIds.lineIndicator, 9);
        sViewsWithIds.put(ShopDetailIds.tabs, 10);
        sViewsWithIds.put(ShopDetailIds.divider, 11);
        sViewsWithIds.put(ShopDetailIds.scrim, 12);
        sViewsWithIds.put(ShopDetailIds.pager, 13);
        sViewsWithIds.put(ShopDetailIds.contentLayout, 14);
    }
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView3;
    /**
     * Built once and reused; clicks reach onItemClick with position 1, which the handler ignores.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public ShopDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 15 covers slots 0 to 14, from the tags and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ShopDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, is reserved for observing viewModel.shopInfo.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.kakao.beauty.taldanor.ui.widget.LineIndicatorView) bindings[9]
            , (android.view.View) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.recycler.setTag(null);
        this.coordinator.setTag(null);
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Created after the views are captured and before invalidateAll, so the first bind pass
        // can attach it.
        mCallback13 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (ShopDetailBR.viewModel == variableId) {
            setViewModel((com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ShopDetailBR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShopInfo((androidx.lifecycle.LiveData<ShopDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShopInfo(androidx.lifecycle.LiveData<ShopDetail> ViewModelShopInfo, int fieldId) {
        // Only a whole-object change counts; returning true tells the base class a rebind is
        // needed, with bit 0x1 set.
        if (fieldId == ShopDetailBR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.String> ViewModelShopInfoGetValueGetThumbnailImageUrls = null;
        androidx.lifecycle.LiveData<ShopDetail> ViewModelShopInfo = null;
        com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailViewModel viewModel = this.viewModel;
        ShopDetail ViewModelShopInfoGetValue = null;
        java.lang.String ViewModelShopInfoGetValueGetFullName = null;

        // 0x7 covers a LiveData emission, a new view model and a full refresh, since any of the
        // three can change the shop data.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.shopInfo
                    ViewModelShopInfo = viewModel.getShopInfo();
                }
                // Runs even when ViewModelShopInfo is null, so slot 0 stops tracking the previous
                // view model's LiveData once the view model is cleared.
                updateLiveDataRegistration(0, ViewModelShopInfo);


                if (ViewModelShopInfo != null) {
                    // read viewModel.shopInfo.getValue()
                    ViewModelShopInfoGetValue = ViewModelShopInfo.getValue();
                }


                // Each step is null-checked, so a missing view model, LiveData or value leaves
                // both the URLs and the name null, and those nulls still reach the adapters below.
                if (ViewModelShopInfoGetValue != null) {
                    // read viewModel.shopInfo.getValue().getThumbnailImageUrls()
                    ViewModelShopInfoGetValueGetThumbnailImageUrls = ViewModelShopInfoGetValue.getThumbnailImageUrls();
                    // read viewModel.shopInfo.getValue().getFullName()
                    ViewModelShopInfoGetValueGetFullName = ViewModelShopInfoGetValue.getFullName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The click listener depends on no variable, so it is attached only on a full refresh
            // (0x4).
            BindingAdapters.setOnSingleClick(this.mboundView3, mCallback13);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ShopInfoBindingAdapters.bindShopInfoItems(this.recycler, ViewModelShopInfoGetValueGetThumbnailImageUrls, viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ViewModelShopInfoGetValueGetFullName);
        }
    }
    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.navigateToShopWriteReview();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
