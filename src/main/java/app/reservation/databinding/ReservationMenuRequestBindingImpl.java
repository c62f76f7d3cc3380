/*
 * Binds a reservation menu view model to a row of text views in a constraint layout, filling in
 * the menu name, shop id, sales price and extra price. The view model gives two LiveData sources,
 * a menu and an option info, which are observed under local field ids 0 and 1. A change in either
 * source, a new view model, or a full invalidation only sets a bit in dirtyFlags. Later,
 * executeBindings takes those bits and rewrites just the views that depend on what changed, so the
 * setters and change callbacks never touch views themselves.
 */
package app.reservation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.reservation.request.RequestBindingIds;
import com.kakao.beauty.taldanor.ui.reservation.request.RequestViewIds;

@SuppressWarnings("unchecked")
public class ReservationMenuRequestBindingImpl
        extends ReservationMenuBinding
{
    /**
     * Maps the two views that have ids but no binding tag to their slots, 6 and 7, in the array
     * that mapBindings fills; the other slots are found through tags.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    
    @NonNull
    private final ConstraintLayout rootLayout;
    
    /**
     * Bits of pending work: 0x1 menu LiveData changed, 0x2 info LiveData changed, 0x4 new view
     * model, 0x8 full refresh. It starts as -1L, with every bit set, until the constructor's
     * invalidateAll replaces it with 0x8.
     */
    private long dirtyFlags = -1L;
    static {
        viewIdMap.put(RequestViewIds.menuCaptionText, 6);
        viewIdMap.put(RequestViewIds.menuNoteText, 7);
    }
    /**
     * mapBindings walks the inflated tree once into an array of 8 slots, with slot 0 as the root,
     * and the array is handed to the private constructor.
     */
    public ReservationMenuRequestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8,
                includedLayouts, viewIdMap));
    }
    
    private ReservationMenuRequestBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The 2 is the local field count, one for each observed LiveData; slots 6 and 7 come from
        // viewIdMap and the rest from tags.
        super(bindingComponent, root, 2
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[7]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.extraPriceText.setTag(null);
        this.extraPriceLabel.setTag(null);
        this.menuNameText.setTag(null);
        this.salesPriceText.setTag(null);
        this.shopIdText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the views show the current state before any setter is
        // called.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing is enough because 0x8 is in both masks used by
            // executeBindings (0xd and 0xe), so every view is rewritten on the next pass.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id leaves the binding as it is and returns
        // false, so the caller can tell the variable does not belong to this layout.
        if (RequestBindingIds.viewModel == variableId) {
            setRequestData((com.kakao.beauty.taldanor.ui.reservation.schedule.menu.ReservationMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRequestData(@Nullable com.kakao.beauty.taldanor.ui.reservation.schedule.menu.ReservationMenuViewModel RequestData) {
        // Setting 0x4 makes both branches of executeBindings run, so a new view model refreshes
        // all five views; with null, names become null, prices 0 and flags false.
        this.mRequestData = RequestData;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(RequestBindingIds.viewModel);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the indexes passed to updateLiveDataRegistration: 0 is the menu
        // LiveData and 1 the info LiveData. Returning true tells the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRequestDataMenu((androidx.lifecycle.LiveData<app.model2.SimpleMenu>) object, fieldId);
            case 1 :
                return onChangeRequestDataInfo((androidx.lifecycle.LiveData<app.model2.MenuEntry.MenuOption>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRequestDataMenu(androidx.lifecycle.LiveData<app.model2.SimpleMenu> RequestDataMenu, int fieldId) {
        // A LiveData change comes with the whole-object field id, so only that id marks the menu
        // part dirty; any other id returns false and schedules nothing.
        if (fieldId == com.kakao.beauty.taldanor.ui.reservation.request.RequestBindingIds._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequestDataInfo(androidx.lifecycle.LiveData<app.model2.MenuEntry.MenuOption> RequestDataInfo, int fieldId) {
        // Works like the menu callback but sets bit 0x2, so only the price views are redone.
        if (fieldId == com.kakao.beauty.taldanor.ui.reservation.request.RequestBindingIds._all) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives while the
        // views are being written sets fresh bits and starts another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<app.model2.SimpleMenu> requestDataMenu = null;
        int requestDataInfoValueSalesPrice = 0;
        int requestDataInfoValueExtraPrice = 0;
        androidx.lifecycle.LiveData<app.model2.MenuEntry.MenuOption> requestDataInfo = null;
        java.lang.String requestDataMenuValueShopId = null;
        com.kakao.beauty.taldanor.ui.reservation.schedule.menu.ReservationMenuViewModel requestData = mRequestData;
        boolean requestDataInfoValueHasExtraPrice = false;
        java.lang.String requestDataMenuValueName = null;
        boolean requestDataInfoValueSalesPriceGreaterThan0 = false;
        app.model2.SimpleMenu requestDataMenuValue = null;
        app.model2.MenuEntry.MenuOption requestDataInfoValue = null;

        // 0xf covers every bit. Locals keep their defaults (null, 0, false) when their part is
        // skipped, and the view writes below use the same masks, so those defaults are never
        // written.
        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd is a menu change, a new view model, or a full refresh. Example: a menu
                // emission sets only 0x1, so this branch runs and the 0xe branch does not.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (requestData != null) {
                            // read requestData.menu
                            requestDataMenu = requestData.getMenu();
                        }
                    // This is called even when requestData is null, so an earlier menu LiveData
                    // stops being observed once the view model is cleared or replaced.
                    updateLiveDataRegistration(0, requestDataMenu);
                if (requestDataMenu != null) {
                    // read requestData.menu.getValue()
                    requestDataMenuValue = requestDataMenu.getValue();
                }
                // With no menu value, the name and shop id stay null and both text views are set
                // to null.
                if (requestDataMenuValue != null) {
                    // read requestData.menu.getValue().getName()
                    requestDataMenuValueName = requestDataMenuValue.getName();
                    // read requestData.menu.getValue().getShopId()
                    requestDataMenuValueShopId = String.valueOf(requestDataMenuValue.getShopId());
                }
            }
                // 0xe is an info change, a new view model, or a full refresh.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (requestData != null) {
                            // read requestData.info
                            requestDataInfo = requestData.getInfo();
                        }
                    // Registers the info LiveData under local field 1 and drops any earlier one,
                    // as with the menu above.
                    updateLiveDataRegistration(1, requestDataInfo);
                if (requestDataInfo != null) {
                    // read requestData.info.getValue()
                    requestDataInfoValue = requestDataInfo.getValue();
                }
                // Without an info value, both prices stay 0 and hasExtraPrice stays false.
                if (requestDataInfoValue != null) {
                    // read requestData.info.getValue().getSalesPrice()
                    requestDataInfoValueSalesPrice = requestDataInfoValue.getSalesPrice();
                    // read requestData.info.getValue().hasExtraPrice()
                    requestDataInfoValueHasExtraPrice = requestDataInfoValue.getHasExtraPrice();
                    // read requestData.info.getValue().getExtraPrice()
                    requestDataInfoValueExtraPrice = requestDataInfoValue.getExtraPrice();
                }
                // read (requestData.info.getValue().getSalesPrice() > 0)
                requestDataInfoValueSalesPriceGreaterThan0 = (requestDataInfoValueSalesPrice) > (0);
            }
        }
        // Example: a sales price of 0 gives false, so setInvisibleUnless gets false for the sales
        // price view, while 15000 gives true. Both price setters get the raw int, and the extra
        // price views use setGoneUnless with hasExtraPrice.
        if ((dirtyFlags & 0xeL) != 0) {
            com.kakao.beauty.util.BindingAdapters.setExtraPriceText(this.extraPriceText, requestDataInfoValueExtraPrice);
            com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.extraPriceText, requestDataInfoValueHasExtraPrice);
            com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.extraPriceLabel, requestDataInfoValueHasExtraPrice);
            com.kakao.beauty.util.BindingAdapters.setInvisibleUnless(this.salesPriceText, requestDataInfoValueSalesPriceGreaterThan0);
            com.kakao.beauty.taldanor.ui.util.BindingAdapters.setPriceText(this.salesPriceText, requestDataInfoValueSalesPrice);
        }
        // The menu texts are rewritten only for the 0xd bits, so a change to info alone leaves the
        // name and shop id as they are.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.menuNameText, requestDataMenuValueName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopIdText, requestDataMenuValueShopId);
        }
    }
}
