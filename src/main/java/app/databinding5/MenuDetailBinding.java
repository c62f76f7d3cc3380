/*
 * Binds the menu detail screen to a MenuDetailViewModel and to an included header binding. The
 * constructor maps the view tree into a 15-slot array, creates two click listeners tagged with ids
 * 1 and 2, and marks everything dirty. Setting the view model, or a change in one of its five
 * observed LiveData values, sets a bit in dirtyFlags. executeBindings takes and clears those bits
 * under the lock, re-reads only the affected LiveData, and passes the values to the header
 * binding, the name text and the first button, then runs the header's own pending bindings. Button
 * clicks come back through onItemClick, which calls into the same view model.
 */
package app.databinding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailBR;
import com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailIds;
import com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailLayouts;

import app.listener.PositionClickListener;

/**
 * Implements PositionClickListener.Callback so that both button listeners report to this one
 * object, which dispatches on the id each listener was created with.
 */
public class MenuDetailBinding extends MenuDetailBaseBinding implements PositionClickListener.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The fifteen slots cover every tagged view, the included binding and every view found by
        // id. The include entry says the view in slot 1 holds the header layout, whose binding
        // goes into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"include_menu_detail_header"},
            new int[] {5},
            new int[] { MenuDetailLayouts.include_menu_detail_header});
        // Views found by id go into slots 6 to 14. The private constructor reads them back by
        // these same indices, so a change here must be matched there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(MenuDetailIds.coordinatorLayout, 6);
        sViewsWithIds.put(MenuDetailIds.fragmentContainer, 7);
        sViewsWithIds.put(MenuDetailIds.appBarLayout, 8);
        sViewsWithIds.put(MenuDetailIds.collapsingToolbarLayout, 9);
        sViewsWithIds.put(MenuDetailIds.toolbar, 10);
        sViewsWithIds.put(MenuDetailIds.tabLayout, 11);
        sViewsWithIds.put(MenuDetailIds.tabDivider, 12);
        sViewsWithIds.put(MenuDetailIds.toolbarDivider, 13);
        sViewsWithIds.put(MenuDetailIds.viewPager, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameContainer;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final com.google.android.material.button.MaterialButton firstButton;
    @NonNull
    private final com.google.android.material.button.MaterialButton secondButton;

    @Nullable
    private final android.view.View.OnClickListener secondClickListener;
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;

    /**
     * Bit meanings: 0x1 review count, 0x2 menu detail, 0x4 header binding, 0x8 favorite count,
     * 0x10 coupon total price and 0x20 favorite (LiveData slots 0 to 5), 0x40 view model, 0x80
     * full rebind. Every bit starts set until the constructor's invalidateAll narrows the value to
     * 0x80.
     */
    private long dirtyFlags = -1L;
    public MenuDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 15-element array using the include and id tables; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MenuDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching cases 0 to 5 in onFieldChange. Slot 3
        // is the name TextView, which is handed to the base class.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (MenuHeaderBinding) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            , (android.view.View) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // Marks the header as contained in this binding, so the header's rebind requests are
        // routed through this binding.
        setContainedBinding(this.header);
        this.frameContainer = (android.widget.FrameLayout) bindings[0];
        this.frameContainer.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.firstButton = (com.google.android.material.button.MaterialButton) bindings[2];
        this.firstButton.setTag(null);
        this.secondButton = (com.google.android.material.button.MaterialButton) bindings[4];
        this.secondButton.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        this.secondClickListener = new PositionClickListener(this, 2);
        this.firstClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings contains 0x80, so
                // this one bit is enough to redo every block.
                dirtyFlags = 0x80L;
        }
        // The header is reset as well, because its bindings run from this binding's
        // executeBindings.
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has any dirty bit or if the included header
            // still has work of its own.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false, so a caller can tell that
        // the variable does not belong to this layout.
        if (MenuDetailBR.viewModel == variableId) {
            setViewModel((com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every mask except the 0x80-only one. A new view model therefore re-reads
            // all five LiveData and re-sends them, but does not re-attach the click listeners.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(MenuDetailBR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so the LiveData it observes follows the same lifecycle.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. A true
        // result asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onReviewCountChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onSummaryChanged((androidx.lifecycle.LiveData<app.model2.MenuDetail>) object, fieldId);
            case 2 :
                return onHeaderChanged((MenuHeaderBinding) object, fieldId);
            case 3 :
                return onFavoriteCountChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onCouponDownloadCountChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onFavoriteChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onHeaderChanged(MenuHeaderBinding object, int fieldId) {
        if (fieldId == MenuDetailBR._all) {
            synchronized(this) {
                    // 0x4 matches none of the masks in executeBindings. It only keeps
                    // hasPendingBindings true until the next pass clears it.
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSummaryChanged(androidx.lifecycle.LiveData<app.model2.MenuDetail> object, int fieldId) {
        if (fieldId == MenuDetailBR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFavoriteCountChanged(androidx.lifecycle.LiveData<java.lang.Integer> object, int fieldId) {
        if (fieldId == MenuDetailBR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onCouponDownloadCountChanged(androidx.lifecycle.LiveData<java.lang.Integer> object, int fieldId) {
        if (fieldId == MenuDetailBR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onReviewCountChanged(androidx.lifecycle.LiveData<java.lang.Integer> object, int fieldId) {
        if (fieldId == MenuDetailBR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFavoriteChanged(androidx.lifecycle.LiveData<java.lang.Boolean> object, int fieldId) {
        if (fieldId == MenuDetailBR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives mid-pass sets bits
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean javaLangBooleanViewModelGetFavoriteGetValue = null;
        java.lang.Integer javaLangIntegerViewModelReviewCountGetValue = null;
        // Read once into a local, so every block works on the same view model even if setViewModel
        // runs meanwhile.
        com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailViewModel viewModel = mViewModel;
        java.lang.Integer javaLangIntegerViewModelCouponDownloadCountLabelGetValue = null;
        app.model2.MenuDetail viewModelSummaryGetValue = null;
        java.lang.Integer javaLangIntegerViewModelFavoriteCountGetValue = null;
        java.lang.String viewModelSummaryName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFavorite = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelReviewCount = null;
        androidx.lifecycle.LiveData<app.model2.MenuDetail> viewModelSummary = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCouponDownloadCountLabel = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelFavoriteCount = null;

        // 0xe0 means favorite (0x20), view model (0x40) or full rebind (0x80). For example, when
        // the favorite LiveData emits, onFavoriteChanged sets 0x20, and only this read and
        // header.setFavorite run.
        if ((dirtyFlags & 0xe0L) != 0) {
                // read viewModel.getFavorite()
                viewModelFavorite = (viewModel != null) ? viewModel.getFavorite() : null;

                // Points observation slot 5 at the current LiveData, or at none when it is null,
                // which is what later routes its changes to onFavoriteChanged.
                updateLiveDataRegistration(5, viewModelFavorite);


                if (viewModelFavorite != null) {
                    // read viewModel.getFavorite().getValue()
                    javaLangBooleanViewModelGetFavoriteGetValue = viewModelFavorite.getValue();
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                // read viewModel.getFavoriteCount()
                viewModelFavoriteCount = (viewModel != null) ? viewModel.getFavoriteCount() : null;

                updateLiveDataRegistration(3, viewModelFavoriteCount);


                if (viewModelFavoriteCount != null) {
                    // read viewModel.getFavoriteCount().getValue()
                    javaLangIntegerViewModelFavoriteCountGetValue = viewModelFavoriteCount.getValue();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                // read viewModel.getMenuDetail()
                viewModelSummary = (viewModel != null) ? viewModel.getMenuDetail() : null;

                updateLiveDataRegistration(1, viewModelSummary);


                if (viewModelSummary != null) {
                    // read viewModel.getMenuDetail().getValue()
                    viewModelSummaryGetValue = viewModelSummary.getValue();
                }


                // The name stays null when the view model, its LiveData or the value is null, and
                // the name text is then set to null.
                if (viewModelSummaryGetValue != null) {
                    // read viewModel.getMenuDetail().getValue().getName()
                    viewModelSummaryName = viewModelSummaryGetValue.getName();
                }
        }
        if ((dirtyFlags & 0xc1L) != 0) {
                // read viewModel.getReviewCount()
                viewModelReviewCount = (viewModel != null) ? viewModel.getReviewCount() : null;

                updateLiveDataRegistration(0, viewModelReviewCount);


                if (viewModelReviewCount != null) {
                    // read viewModel.getReviewCount().getValue()
                    javaLangIntegerViewModelReviewCountGetValue = viewModelReviewCount.getValue();
                }
        }
        if ((dirtyFlags & 0xd0L) != 0) {
                // read viewModel.getCouponTotalPrice()
                viewModelCouponDownloadCountLabel = (viewModel != null) ? viewModel.getCouponTotalPrice() : null;

                updateLiveDataRegistration(4, viewModelCouponDownloadCountLabel);


                if (viewModelCouponDownloadCountLabel != null) {
                    // read viewModel.getCouponTotalPrice().getValue()
                    javaLangIntegerViewModelCouponDownloadCountLabelGetValue = viewModelCouponDownloadCountLabel.getValue();
                }
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Runs only on a new view model or a full rebind; the view model itself is passed as
            // the header's event listener.
            this.header.setHeader(viewModel);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.header.setFavorite(javaLangBooleanViewModelGetFavoriteGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.header.setFavoriteCount(javaLangIntegerViewModelFavoriteCountGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.header.setSummary(viewModelSummaryGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelSummaryName);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.header.setReviewCount(javaLangIntegerViewModelReviewCountGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            com.kakao.beauty.taldanor.ui.menu.detail.header.MenuDetailBindingAdapters.setCouponDownloadLabel(this.firstButton, javaLangIntegerViewModelCouponDownloadCountLabelGetValue);
        }
        // Only a full rebind attaches the listeners. They are final fields created once, so a view
        // model change does not need them re-attached.
        if ((dirtyFlags & 0x80L) != 0) {
            com.kakao.beauty.util.BindingAdapters.setOnSingleClick(this.firstButton, this.firstClickListener);
            com.kakao.beauty.util.BindingAdapters.setOnSingleClick(this.secondButton, this.secondClickListener);
        }
        // Runs the header's pending bindings in this same pass, after the header has received the
        // new values above.
        executeBindingsOn(this.header);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onFavoriteClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onReserveClick();
                }
                break;
            }
        }
    }
}
