/*
 * Binds the menu view model to two visibility rules and to an included request-button binding. The
 * categories LiveData decides whether the empty-state text is shown. The totalPrice LiveData
 * decides whether the container holding the included layout is shown. The view model itself is
 * handed to the included binding. Invalidation, pending checks, the lifecycle owner and execution
 * are each forwarded to the included binding, so the two stay in step.
 */
package shop.reservation.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.br.BindingVariables;
import com.kakao.beauty.taldanor.ui.shop.reservation.ReservationLayouts;
import com.kakao.beauty.taldanor.ui.shop.reservation.ShopReservationViewIds;
import com.kakao.beauty.taldanor.ui.shop.reservation.menu.ShopReservationMenuViewModel;
import com.kakao.beauty.util.BindingAdapters;

import java.util.List;

import app.model2.MenuContents;

public class ShopReservationMenuBindingImpl extends ShopReservationMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in total. The include at slot 3 sits inside the view at slot 1 and is
        // inflated from the request-button layout ID.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1
            , new String[] {"include_shop_reservation_request_button"}
            , new int[] {3}
            , new int[] {ReservationLayouts.requestButton});
        sViewsWithIds = new SparseIntArray();
        // The IDs take slots 4 to 8. Slots 0 to 2 are the root, the include's container and the
        // text view, all found through tags.
        sViewsWithIds.put(ShopReservationViewIds.menuList, 4);
        sViewsWithIds.put(ShopReservationViewIds.menuBottomDivider, 5);
        sViewsWithIds.put(ShopReservationViewIds.menuTabLayout, 6);
        sViewsWithIds.put(ShopReservationViewIds.menuTopDivider, 7);
        sViewsWithIds.put(ShopReservationViewIds.menuOptionList, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    /**
     * The included layout's binding. executeBindings passes it the view model and then runs its
     * pending updates right after this binding's own.
     */
    @Nullable
    private final ReservationRequestButtonBinding mboundView3;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ShopReservationMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ShopReservationMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes categories and slot 1 observes totalPrice.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ReservationRequestButtonBinding) bindings[3];
        // Registers the included binding as a child, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.mboundView3);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 matches every mask in executeBindings (0xf, 0xd, 0xe and 0xc), so it
                // forces every read and every view update.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so its views are refreshed in the same full
        // rebind.
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding counts as pending here, even when this
        // binding's own flags are clear.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData observed by the included binding follows the same lifecycle
        // owner.
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.kakao.beauty.taldanor.ui.shop.reservation.menu.ShopReservationMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.kakao.beauty.taldanor.ui.shop.reservation.menu.ShopReservationMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 belongs to 0xd, 0xe and 0xc. A new view model therefore re-reads both LiveData
            // objects and is passed to the included binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 carries the categories list and slot 1 the totalPrice value, despite the handler
        // names.
        switch (localFieldId) {
            case 0 :
                return onMenuListChanged((androidx.lifecycle.LiveData<java.util.List<MenuContents>>) object, fieldId);
            case 1 :
                return onCountChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onMenuListChanged(androidx.lifecycle.LiveData<java.util.List<MenuContents>> MenuListChanged, int fieldId) {
        // Only the all id marks bit 0, which reruns the categories read and the text visibility.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountChanged(androidx.lifecycle.LiveData<java.lang.Integer> CountChanged, int fieldId) {
        // Bit 1 reruns only the totalPrice branch and the container visibility. It does not update
        // the included binding.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
        java.lang.Integer countChangedValueJavaLangObjectNull = null;
        boolean isEmptyMenuListValue = false;
        LiveData<List<MenuContents>> menuListChangedValue = null;
        List<MenuContents> menuListValue = null;
        ShopReservationMenuViewModel viewModel = mViewModel;
        LiveData<Integer> countChangedValue = null;
        boolean totalPriceNotNull = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers categories, the view model and invalidateAll. A null list leaves
            // isEmptyMenuListValue false, which hides the text; only a non-null empty list shows
            // it.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.categories
                    menuListChangedValue = viewModel.getCategories();
                }
                updateLiveDataRegistration(0, menuListChangedValue);

                if (menuListChangedValue != null) {
                    // read viewModel.categories.getValue()
                    menuListValue = menuListChangedValue.getValue();
                }

                if (menuListValue != null) {
                    // read viewModel.categories.getValue().isEmpty()
                    isEmptyMenuListValue = menuListValue.isEmpty();
                }
            }
            // 0xe covers totalPrice, the view model and invalidateAll. Any non-null value,
            // including 0, makes totalPriceNotNull true and shows the container.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.totalPrice
                    countChangedValue = viewModel.getTotalPrice();
                }
                updateLiveDataRegistration(1, countChangedValue);

                if (countChangedValue != null) {
                    // read viewModel.totalPrice.getValue()
                    countChangedValueJavaLangObjectNull = countChangedValue.getValue();
                }

                // read viewModel.totalPrice.getValue() != null
                totalPriceNotNull = countChangedValueJavaLangObjectNull != null;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.setGoneUnless(this.mboundView1, totalPriceNotNull);
        }
        // 0xc covers only bits 2 and 3. A categories or totalPrice change on its own does not pass
        // the view model to the included binding again.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView3.setMenuItem(viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.setGoneUnless(this.mboundView2, isEmptyMenuListValue);
        }
        // Runs the included binding's pending updates after this binding's own, in the same pass.
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.categories
        flag 1 (0x2L): viewModel.totalPrice
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
