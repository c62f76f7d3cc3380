/*
 * Binds the reservation request view model to the request screen and drives two included child
 * bindings, an event card and a request button. Four LiveData sources from the view model, namely
 * price info, designer designated, option selected and time available, are observed under local
 * field ids 0 to 3. A change in any of them, a new view model, or a full invalidation sets a bit
 * in mDirtyFlags. executeBindings then reloads only the sources whose bits are set, updates the
 * card item, the visibility of the card and the containers, and the button's view model, and runs
 * both child bindings in the same pass.
 */
package app.reservation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.kakao.beauty.taldanor.ui.reservation.request.DataBindingBr;
import com.kakao.beauty.taldanor.ui.reservation.request.RequestBindingIds;
import com.kakao.beauty.taldanor.ui.reservation.request.RequestViewIds;

@SuppressWarnings("unchecked")
public class ReservationRequestBindingImpl
        extends ReservationRequestBinding
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    
    static {
        // There are 15 slots in all. The include inside the view at slot 1 puts its binding in
        // slot 5, and the include inside slot 4 puts its binding in slot 6; the constructor reads
        // them back from those slots.
        includedLayouts = new ViewDataBinding.IncludedLayouts(15);
        includedLayouts.setIncludes(1, new String[] {"include_reservation_event"}, new int[] {5}, new int[] {DataBindingBr.include_reservation_event});
        includedLayouts.setIncludes(4, new String[] {"include_reservation_request_button"}, new int[] {6}, new int[] {DataBindingBr.include_reservation_request_button});
        // These eight views have ids but no binding tag, so mapBindings finds them by id and puts
        // them in slots 7 to 14.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(RequestViewIds.divider, 7);
        viewIdMap.put(RequestViewIds.appBar, 8);
        viewIdMap.put(RequestViewIds.toolbar, 9);
        viewIdMap.put(RequestViewIds.titleText, 10);
        viewIdMap.put(RequestViewIds.nestedScrollView, 11);
        viewIdMap.put(RequestViewIds.eventContainer, 12);
        viewIdMap.put(RequestViewIds.couponContainer, 13);
        viewIdMap.put(RequestViewIds.menuContainer, 14);
    }
    
    /**
     * Child binding of the included event layout, read from slot 5. executeBindings gives it the
     * price info value and sets whether its root is gone.
     */
    @Nullable
    private final ItemCardBinding mboundView1;
    /**
     * The view at slot 1 that holds the event include.
     */
    @NonNull
    private final LinearLayout mboundView4;
    /**
     * Child binding of the included request button layout, read from slot 6; it gets the same view
     * model as this binding.
     */
    @Nullable
    private final ReservationRequestButtonBinding mboundView6;
    
    @NonNull
    private final CoordinatorLayout rootLayout;
    
    /**
     * The view at slot 4 that holds the button include.
     */
    @NonNull
    private final LinearLayout menuLayout;
    
    /**
     * Bits of pending work: 0x1 price info, 0x2 designer designated, 0x4 option selected, 0x8 time
     * available, 0x10 new view model, 0x20 full refresh. It is -1L until the constructor's
     * invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    public ReservationRequestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: index 0 is the root, 1 to 6 are tagged views and include bindings, and 7 to 14
        // come from viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15,
                includedLayouts, viewIdMap));
    }
    
    private ReservationRequestBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The 4 is one local field for each observed LiveData.
        super(bindingComponent, root, 4
                , (AppBarLayout) bindings[8]
                , (androidx.core.widget.NestedScrollView) bindings[11]
                , (FragmentContainerView) bindings[12]
                , (FragmentContainerView) bindings[14]
                , (FragmentContainerView) bindings[2]
                , (FragmentContainerView) bindings[13]
                , (FragmentContainerView) bindings[3]
                , (View) bindings[7]
                , (Toolbar) bindings[9]
                , (TextView) bindings[10]
        );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (ItemCardBinding) bindings[5];
        // setContainedBinding makes the included binding a child of this one, so its rebind
        // requests go through this binding.
        setContainedBinding(this.mboundView1);
        this.mboundView4 = (LinearLayout) bindings[1];
        this.mboundView4.setTag(null);
        this.mboundView6 = (ReservationRequestButtonBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.menuLayout = (LinearLayout) bindings[4];
        this.menuLayout.setTag(null);
        this.timeTableContainer.setTag(null);
        this.memoContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is in every mask that executeBindings tests (0x31, 0x32, 0x34, 0x38, 0x30), so
            // all views and the button's view model are refreshed.
            mDirtyFlags = 0x20L;
        }
        // The children are invalidated too, because this binding's flags do not cover their own
        // state.
        this.mboundView1.invalidateAll();
        this.mboundView6.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with work left counts as well, since its views are written by executeBindingsOn
        // at the end of this binding's pass.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled; any other id returns false and changes nothing.
        if (RequestBindingIds.viewModel == variableId) {
            setViewModel((com.kakao.beauty.taldanor.ui.reservation.request.ReservationRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.kakao.beauty.taldanor.ui.reservation.request.ReservationRequestViewModel RequestData) {
        // 0x10 is in every mask that writes views, so a new view model, or null, reloads all four
        // sources and hands the view model to the button binding again.
        this.viewModel = RequestData;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(RequestBindingIds.viewModel);
        super.requestRebind();
    }
    
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the included bindings observe their own LiveData with the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The indexes match the updateLiveDataRegistration calls: 0 price info, 1 designer
        // designated, 2 option selected, 3 time available. Returning true schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRequestDataPriceInfo((androidx.lifecycle.LiveData<app.model2.MenuEntry.ShopPeriod>) object, fieldId);
            case 1 :
                return onChangeRequestDataDesignerDesignatedStateLiveData((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeRequestDataOptionSelectedStateLiveData((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeRequestDataIsTimeAvailable((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRequestDataPriceInfo(androidx.lifecycle.LiveData<app.model2.MenuEntry.ShopPeriod> RequestDataPriceInfo, int fieldId) {
        // Only the whole-object id, which LiveData changes report, marks bit 0x1; any other id
        // returns false and no rebind is scheduled.
        if (fieldId == com.kakao.beauty.taldanor.ui.reservation.request.RequestBindingIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A designer designated change sets 0x2, which only affects whether the time table container
     * is gone.
     */
    private boolean onChangeRequestDataDesignerDesignatedStateLiveData(androidx.lifecycle.LiveData<Boolean> RequestDataDesignerDesignatedStateLiveData, int fieldId) {
        if (fieldId == com.kakao.beauty.taldanor.ui.reservation.request.RequestBindingIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * An option selected change sets 0x4, which only affects whether the memo container is gone.
     */
    private boolean onChangeRequestDataOptionSelectedStateLiveData(androidx.lifecycle.LiveData<Boolean> RequestDataOptionSelectedStateLiveData, int fieldId) {
        if (fieldId == com.kakao.beauty.taldanor.ui.reservation.request.RequestBindingIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A time available change sets 0x8, which only affects whether the event card's root is gone.
     */
    private boolean onChangeRequestDataIsTimeAvailable(androidx.lifecycle.LiveData<Boolean> RequestDataIsTimeAvailable, int fieldId) {
        if (fieldId == com.kakao.beauty.taldanor.ui.reservation.request.RequestBindingIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a change that arrives mid-pass sets
        // new bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<app.model2.MenuEntry.ShopPeriod> requestDataPriceInfo = null;
        androidx.lifecycle.LiveData<Boolean> requestDataDesignerDesignatedStateLiveData = null;
        com.kakao.beauty.taldanor.ui.reservation.request.ReservationRequestViewModel requestData = viewModel;
        app.model2.MenuEntry.ShopPeriod requestDataPriceInfoValue = null;
        java.lang.Boolean requestDataDesignerDesignatedStateLiveDataValue = null;
        java.lang.Boolean requestDataOptionSelectedStateLiveDataValue = null;
        boolean requestDataOptionSelectedStateLiveDataValueUnboxed = false;
        androidx.lifecycle.LiveData<Boolean> requestDataOptionSelectedStateLiveData = null;
        androidx.lifecycle.LiveData<Boolean> requestDataIsTimeAvailable = null;
        boolean requestDataDesignerDesignatedStateLiveDataValueUnboxed = false;
        boolean requestDataIsTimeAvailableValueUnboxed = false;
        java.lang.Boolean requestDataIsTimeAvailableValue = null;

        // 0x3f covers every bit. Each block below checks its own source bit plus 0x10 and 0x20,
        // so, for example, an option selected change (0x4) matches only 0x34 and reloads only that
        // LiveData.
        if ((dirtyFlags & 0x3fL) != 0) {
                if ((dirtyFlags & 0x31L) != 0) {
                        if (requestData != null) {
                            // read requestData.priceInfo
                            requestDataPriceInfo = requestData.getPriceInfo();
                        }
                    // Registration happens even when the view model is null, so the old LiveData
                    // is dropped and no longer observed.
                    updateLiveDataRegistration(0, requestDataPriceInfo);
                if (requestDataPriceInfo != null) {
                    // read requestData.priceInfo.getValue()
                    requestDataPriceInfoValue = requestDataPriceInfo.getValue();
                }
            }
                // safeUnbox turns a null value into false, so a LiveData with no value yet counts
                // as false here and in the next two blocks.
                if ((dirtyFlags & 0x32L) != 0) {
                        if (requestData != null) {
                            // read requestData.designerDesignatedStateLiveData
                            requestDataDesignerDesignatedStateLiveData = requestData.getDesignerDesignatedStateLiveData();
                        }
                        updateLiveDataRegistration(1, requestDataDesignerDesignatedStateLiveData);
                if (requestDataDesignerDesignatedStateLiveData != null) {
                    // read requestData.designerDesignatedStateLiveData.getValue()
                    requestDataDesignerDesignatedStateLiveDataValue = requestDataDesignerDesignatedStateLiveData.getValue();
                }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(requestData.designerDesignatedStateLiveData.getValue())
                        requestDataDesignerDesignatedStateLiveDataValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(requestDataDesignerDesignatedStateLiveDataValue);
            }
                if ((dirtyFlags & 0x34L) != 0) {
                        if (requestData != null) {
                            // read requestData.optionSelectedStateLiveData
                            requestDataOptionSelectedStateLiveData = requestData.getOptionSelectedStateLiveData();
                        }
                        updateLiveDataRegistration(2, requestDataOptionSelectedStateLiveData);
                if (requestDataOptionSelectedStateLiveData != null) {
                    // read requestData.optionSelectedStateLiveData.getValue()
                    requestDataOptionSelectedStateLiveDataValue = requestDataOptionSelectedStateLiveData.getValue();
                }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(requestData.optionSelectedStateLiveData.getValue())
                        requestDataOptionSelectedStateLiveDataValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(requestDataOptionSelectedStateLiveDataValue);
            }
                // Time available decides whether the event card is shown, separately from the
                // price info it displays.
                if ((dirtyFlags & 0x38L) != 0) {
                        if (requestData != null) {
                            // read requestData.isTimeAvailable
                            requestDataIsTimeAvailable = requestData.isTimeAvailable();
                        }
                        updateLiveDataRegistration(3, requestDataIsTimeAvailable);
                if (requestDataIsTimeAvailable != null) {
                    // read requestData.isTimeAvailable.getValue()
                    requestDataIsTimeAvailableValue = requestDataIsTimeAvailable.getValue();
                }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(requestData.isTimeAvailable.getValue())
                        requestDataIsTimeAvailableValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(requestDataIsTimeAvailableValue);
            }
        }
        // The price info value, which can be null, goes straight to the card's setItem; the card
        // writes its own views when executeBindingsOn runs below.
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView1.setItem(requestDataPriceInfoValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Example: if isTimeAvailable holds null or false, false is passed for the card root,
            // and true if it holds true; the card item is still set from price info.
            com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.mboundView1.getRoot(), requestDataIsTimeAvailableValueUnboxed);
        }
        // Only a new view model or a full refresh passes the view model to the button again;
        // LiveData changes seen here never trigger this.
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView6.setViewModel(requestData);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The time table container follows designer designated, and the memo container below
            // follows option selected.
            com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.timeTableContainer, requestDataDesignerDesignatedStateLiveDataValueUnboxed);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.memoContainer, requestDataOptionSelectedStateLiveDataValueUnboxed);
        }
        // The children run after their inputs were set above, so they show the new item and view
        // model in this same pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView6);
    }
}
