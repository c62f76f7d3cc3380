/*
 * Drives the map screen from a MyAroundMapViewModel. Each binding pass reads four LiveData values
 * (search filters, region name, location match flag, selected shop), keeps one observer per
 * LiveData, and pushes the values into the title and subtitle text, the button visibility, the two
 * sheet containers and two included bindings. A LiveData emission reaches onFieldChange, which
 * sets a dirty bit; setViewModel and invalidateAll set their own bits, and executeBindings
 * recomputes only the groups whose mask matches. The three action buttons go through
 * ItemClickListener to onPositionClick, which calls the view model. The two included bindings
 * share invalidation, pending checks, lifecycle owner and execution with this one.
 */
package app.binding.myaround;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.kakao.beauty.taldanor.ui.myaround.map.MyAroundBindingAdapters;
import com.kakao.beauty.taldanor.ui.myaround.map.MyAroundMapConstants;
import com.kakao.beauty.taldanor.ui.myaround.map.MyAroundMapViewModel;
import com.kakao.beauty.taldanor.ui.myaround.map.MyAroundViewIds;
import com.kakao.beauty.model.taldanor.AroundSearchFilters;
import com.kakao.beauty.util.BindingAdapters;
import com.kakao.vectormap.MapView;

import app.model2.Around;
import app.resourceids.LayoutIds;
import app.shop.binding.ShopDetailBinding;
import app.shop.binding.ShopSectionDetailBinding;
import app.ui.items.ItemClickListener;

public class MyAroundMapBindingImpl extends MyAroundMapBinding implements ItemClickListener.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Sixteen slots in total. Slot 4 contains an include bound into slot 8 and slot 5 contains
        // one bound into slot 9, each with its own layout id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(16);
        includedLayouts.setIncludes(4, new String[] { "include_component_around_shop" }, new int[] { 8 }, new int[] { LayoutIds.includeComponentDorlaVel });
        includedLayouts.setIncludes(5, new String[] { "include_component_unregister_around_shop" }, new int[] { 9 }, new int[] { LayoutIds.includeComponentUnregisterDorlaVel });

        // Id-based slots 10 to 15; slots 0 to 7 have no id entry here.
        viewIds = new SparseIntArray();
        viewIds.put(MyAroundViewIds.divider, 10);
        viewIds.put(MyAroundViewIds.appBar, 11);
        viewIds.put(MyAroundViewIds.toolbar, 12);
        viewIds.put(MyAroundViewIds.mapView, 13);
        viewIds.put(MyAroundViewIds.coordinator, 14);
        viewIds.put(MyAroundViewIds.container, 15);
    }

    @NonNull
    private final CoordinatorLayout rootLayout;

    @NonNull
    private final AppCompatTextView titleText;

    @NonNull
    private final AppCompatTextView subtitleText;

    /**
     * Binding of the include in slot 8, nested in bottomSheet (slot 4). It receives the view model
     * and the selected shop during this binding's passes.
     */
    @Nullable
    private final ShopDetailBinding shopIncludeBinding;

    /**
     * Binding of the include in slot 9, nested in overlay (slot 5). It is fed the same view model
     * and shop as shopIncludeBinding.
     */
    @Nullable
    private final ShopSectionDetailBinding unregisterIncludeBinding;

    /**
     * Bit 0x1 is filters, 0x2 title, 0x4 selected shop and 0x8 location match; these are LiveData
     * slots 0, 1, 2 and 3 in that order. Bit 0x10 means the view model was replaced and 0x20 means
     * full refresh. The field starts with all bits set until the constructor's invalidateAll
     * replaces it with 0x20.
     */
    private long dirtyFlags = -1L;

    public MyAroundMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewIds));
    }

    private MyAroundMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 here is the number of LiveData observer slots (ids 0 to 3) later used by
        // updateLiveDataRegistration.
        super(bindingComponent,
                root,
                4,
                (AppBarLayout) bindings[11],
                (FrameLayout) bindings[15],
                (CoordinatorLayout) bindings[14],
                (FloatingActionButton) bindings[7],
                (MaterialButton) bindings[3],
                (ExtendedFloatingActionButton) bindings[6],
                (MapView) bindings[13],
                (FrameLayout) bindings[4],
                (View) bindings[10],
                (Toolbar) bindings[12],
                (FrameLayout) bindings[5]
        );
        rootLayout = (CoordinatorLayout) bindings[0];
        rootLayout.setTag(null);
        titleText = (AppCompatTextView) bindings[1];
        titleText.setTag(null);
        subtitleText = (AppCompatTextView) bindings[2];
        subtitleText.setTag(null);
        shopIncludeBinding = (ShopDetailBinding) bindings[8];
        // Makes this binding the include's container, so a rebind request from the include is
        // routed through this binding.
        setContainedBinding(shopIncludeBinding);
        unregisterIncludeBinding = (ShopSectionDetailBinding) bindings[9];
        setContainedBinding(unregisterIncludeBinding);
        fab.setTag(null);
        button.setTag(null);
        extendedFab.setTag(null);
        bottomSheet.setTag(null);
        overlay.setTag(null);
        setRootTag(root);
        // The second argument is the id that onPositionClick switches on: 1 for button, 2 for the
        // extended FAB and 3 for the FAB. The listeners must exist before invalidateAll so that
        // the first pass (bit 0x20) can attach them.
        extendedFabListener = new ItemClickListener(this, 2);
        fabListener = new ItemClickListener(this, 3);
        buttonListener = new ItemClickListener(this, 1);
        // Also invalidates both includes. The first pass then runs every group, because 0x20 is
        // contained in every mask used below.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a change arriving during the pass
        // keeps its bit for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<AroundSearchFilters> viewModelFilters = null;
        AroundSearchFilters viewModelFiltersValue = null;
        long viewModelFiltersReservationDateTime = 0;
        String viewModelTitleValue = null;
        LiveData<String> viewModelTitle = null;
        LiveData<Boolean> viewModelLoading = null;
        LiveData<Around.DetailedAround> viewModelShopInfo = null;
        boolean viewModelLoadingValue = false;
        MyAroundMapViewModel viewModel = this.viewModel;
        Around.DetailedAround viewModelShopInfoValue = null;

        // 0x3f covers every bit, so the read phase runs on any change. Inside it, each group runs
        // for its own LiveData bit, for 0x10 (new view model) or for 0x20 (full refresh).
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.filters
                    viewModelFilters = viewModel.getSearchFilters();
                }
                // Called even with null, so an observer left on a previous view model's LiveData
                // is dropped. Slot 0 routes this LiveData's emissions to onFiltersChanged.
                updateLiveDataRegistration(0, viewModelFilters);

                if (viewModelFilters != null) {
                    // read viewModel.filters.value
                    viewModelFiltersValue = viewModelFilters.getValue();
                }
                // With no filters or no value, the time stays 0, and that 0 is still passed to the
                // subtitle adapter.
                if (viewModelFiltersValue != null) {
                    // read viewModel.filters.value.reservationDateTime
                    viewModelFiltersReservationDateTime = viewModelFiltersValue.getReservationDateTime();
                }
            }
            // Example: the region LiveData emits and onTitleChanged sets 0x2. Only this group and
            // the title text then run, since 0x2 shares no bit with 0x31, 0x34 or 0x38.
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getRegionName();
                }
                updateLiveDataRegistration(1, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.value
                    viewModelTitleValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLocationMatch();
                }
                // Slot 3 pairs with bit 0x8, not 0x4. Slots and bits are matched up in
                // onFieldChange, so changing one requires changing the other.
                updateLiveDataRegistration(3, viewModelLoading);

                // read viewModel.loading.value
                viewModelLoadingValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.shopInfo
                    viewModelShopInfo = viewModel.getSelectedShop();
                }
                // Slot 2 pairs with bit 0x4. A null shop is still passed on to both includes and
                // both visibility adapters.
                updateLiveDataRegistration(2, viewModelShopInfo);

                if (viewModelShopInfo != null) {
                    // read viewModel.shopInfo.value
                    viewModelShopInfoValue = viewModelShopInfo.getValue();
                }
            }
        }
        // Views are written only after every value has been read, each under the same mask as its
        // read.
        if ((dirtyFlags & 0x32L) != 0) {
            MyAroundBindingAdapters.bindLocationNameText(this.titleText, viewModelTitleValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            MyAroundBindingAdapters.bindReservationTimeText(this.subtitleText, viewModelFiltersReservationDateTime);
        }
        // Runs only on full refresh. The include flags are constants, and the listeners read
        // this.viewModel at click time, so a new view model does not need to reattach them.
        if ((dirtyFlags & 0x20L) != 0) {
            this.shopIncludeBinding.setLoading(false);
            this.shopIncludeBinding.setExpanded(true);
            this.unregisterIncludeBinding.setLoading(false);
            BindingAdapters.setOnSingleClick(this.fab, this.fabListener);
            BindingAdapters.setOnSingleClick(this.button, this.buttonListener);
            BindingAdapters.setOnSingleClick(this.extendedFab, this.extendedFabListener);
        }
        // 0x30: a new view model or a full refresh hands the view model to both includes.
        if ((dirtyFlags & 0x30L) != 0) {
            this.shopIncludeBinding.setViewModel(viewModel);
            this.unregisterIncludeBinding.setViewModel(viewModel);
        }
        // The same shop value feeds both includes and the visibility adapters for bottomSheet and
        // overlay; the adapters decide which container is shown.
        if ((dirtyFlags & 0x34L) != 0) {
            this.shopIncludeBinding.setBenefit(viewModelShopInfoValue);
            this.unregisterIncludeBinding.setBenefit(viewModelShopInfoValue);
            MyAroundBindingAdapters.bindShopBottomSheetVisible(this.bottomSheet, viewModelShopInfoValue);
            MyAroundBindingAdapters.bindUnregisterShopBottomSheetVisible(this.overlay, viewModelShopInfoValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The button's visibility follows the location match flag read from getLocationMatch.
            BindingAdapters.setGoneUnless(this.button, viewModelLoadingValue);
        }
        // Runs the includes' pending passes now, after their variables were set above, so they
        // update within this pass instead of on a separate rebind.
        executeBindingsOn(shopIncludeBinding);
        executeBindingsOn(unregisterIncludeBinding);
    }

    // callback impls
    @Nullable
    private final View.OnClickListener extendedFabListener;
    @Nullable
    private final View.OnClickListener fabListener;
    @Nullable
    private final View.OnClickListener buttonListener;

    @Override
    public final void onPositionClick(int callbackArg_1, View callbackArg_0) {
        // Dispatches by the listener id given at construction. A null view model ignores the
        // click, and ids other than 1 to 3 do nothing.
        switch(callbackArg_1) {
            case 1: {
                // localize variables for thread safety
                MyAroundMapViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSearchInThisAreaClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                MyAroundMapViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onListButtonClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                MyAroundMapViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onUserLocationClick();
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(@Nullable MyAroundMapViewModel viewModel) {
        // Sets only bit 0x10. The next pass re-reads all four LiveData from the new model, and
        // updateLiveDataRegistration moves the observers onto them.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(MyAroundMapConstants.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or either include has work, so anything waiting for the bindings
        // to settle also waits for the includes.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (shopIncludeBinding.hasPendingBindings()) {
            return true;
        }
        if (unregisterIncludeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; 0x20 is in every mask, so no pending group is lost.
            dirtyFlags = 0x20L;
        }
        shopIncludeBinding.invalidateAll();
        unregisterIncludeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFiltersChanged((LiveData<AroundSearchFilters>) object, fieldId);
            case 1 :
                return onTitleChanged((LiveData<String>) object, fieldId);
            case 3 :
                return onLoadingChanged((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onShopInfoChanged((LiveData<Around.DetailedAround>) object, fieldId);
        }
        return false;
    }
    private boolean onFiltersChanged(LiveData<AroundSearchFilters> Filters, int fieldId) {
        // Only the whole-object id counts, which is the id that LiveData changes arrive with. Any
        // other id returns false and causes no rebind.
        if (fieldId == MyAroundMapConstants._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(LiveData<String> Title, int fieldId) {
        // Sets 0x2, which selects the title group (mask 0x32).
        if (fieldId == MyAroundMapConstants._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChanged(LiveData<Boolean> Loading, int fieldId) {
        // Sets 0x8 for slot 3, which selects the group that reads getLocationMatch.
        if (fieldId == MyAroundMapConstants._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onShopInfoChanged(LiveData<Around.DetailedAround> ShopInfo, int fieldId) {
        // Sets 0x4 for slot 2, which selects the selected-shop group (mask 0x34).
        if (fieldId == MyAroundMapConstants._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both includes, so their LiveData observers follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        shopIncludeBinding.setLifecycleOwner(lifecycleOwner);
        unregisterIncludeBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (MyAroundMapConstants.viewModel == variableId) {
            setViewModel((MyAroundMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
