/*
 * Binds the designer view model to the title, subtitle and arrow icon. A call to setViewModel, or
 * a change in either observed LiveData, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then copies and clears the bits under the lock. It re-reads only the LiveData
 * whose bits are set, re-registers their observers, and pushes the values to the views through
 * binding adapters.
 */
package shop.reservation.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.br.BindingVariables;
import com.kakao.beauty.taldanor.ui.shop.reservation.ShopReservationViewIds;
import com.kakao.beauty.taldanor.ui.shop.reservation.designer.DesignerBindingAdapters;
import com.kakao.beauty.taldanor.ui.shop.reservation.designer.ShopReservationDesignerViewModel;
import com.kakao.beauty.util.BindingAdapters;

public class ShopReservationDesignerBindingImpl extends ShopReservationDesignerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the divider and the list are found by ID, in slots 4 and 5. Slots 1 to 3 hold the
        // title, arrow icon and subtitle, which are found through their tags.
        sViewsWithIds.put(ShopReservationViewIds.designerDivider, 4);
        sViewsWithIds.put(ShopReservationViewIds.designerList, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ShopReservationDesignerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ShopReservationDesignerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes nickname and slot 1 observes reservationDateTime,
        // matching the ids passed to updateLiveDataRegistration below.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.arrowIcon.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone is enough for a full rebind, because every mask in executeBindings
                // (0xf, 0xd and 0xe) includes 0x8.
                mDirtyFlags = 0x8L;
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
        // Only the viewModel variable is accepted. Any other id returns false and changes nothing.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.kakao.beauty.taldanor.ui.shop.reservation.designer.ShopReservationDesignerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.kakao.beauty.taldanor.ui.shop.reservation.designer.ShopReservationDesignerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 is part of both 0xd and 0xe. A new view model therefore re-reads nickname and
            // reservationDateTime and moves both observers onto the new LiveData objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of updateLiveDataRegistration. Slot 0 is the
        // nickname LiveData, despite the handler's title name, and slot 1 is the
        // reservationDateTime LiveData.
        switch (localFieldId) {
            case 0 :
                return onTitleLiveDataChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onCountLiveDataChanged((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleLiveDataChanged(androidx.lifecycle.LiveData<java.lang.String> TitleLiveData, int fieldId) {
        // Only a whole-value change (the all id) marks bit 0. Returning true tells the base class
        // to schedule a rebind.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountLiveDataChanged(androidx.lifecycle.LiveData<java.lang.Long> CountLiveData, int fieldId) {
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
        // The flags are copied and zeroed in one locked step. A change that arrives during the
        // view updates then sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean countLiveDataValueGreaterThan0 = false;
        java.lang.String titleLiveDataValue = null;
        ShopReservationDesignerViewModel viewModel = mViewModel;
        LiveData<Long> viewModelReservationDateTime = null;
        LiveData<String> viewModelNickname = null;
        java.lang.Long countLiveDataValueJavaLangObjectNull = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers bits 0, 2 and 3: a nickname change, a new view model, or invalidateAll.
            // Example: a nickname change alone leaves the flags at 0x1, so 0x1 & 0xd is nonzero,
            // 0x1 & 0xe is zero, and the subtitle is left untouched.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.nickname
                    viewModelNickname = viewModel.getNickname();
                }
                // This runs even when viewModelNickname is null, so any earlier observer is
                // removed when the view model is cleared.
                updateLiveDataRegistration(0, viewModelNickname);

                if (viewModelNickname != null) {
                    // read viewModel.nickname.getValue()
                    titleLiveDataValue = viewModelNickname.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.reservationDateTime
                    viewModelReservationDateTime = viewModel.getReservationDateTime();
                }
                updateLiveDataRegistration(1, viewModelReservationDateTime);

                if (viewModelReservationDateTime != null) {
                    // read viewModel.reservationDateTime.getValue()
                    countLiveDataValueJavaLangObjectNull = viewModelReservationDateTime.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.reservationDateTime.getValue()) > 0
                countLiveDataValueGreaterThan0 = ViewDataBinding.safeUnbox(countLiveDataValueJavaLangObjectNull) > 0L;
            }
        }
        // Each view update is gated by the same mask as its read, so views whose inputs did not
        // change keep their last values.
        if ((dirtyFlags & 0xdL) != 0) {
            DesignerBindingAdapters.bindHelpMessage(this.title, titleLiveDataValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.setGoneUnless(this.arrowIcon, countLiveDataValueGreaterThan0);
            DesignerBindingAdapters.bindDateInfoMessage(this.subtitle, countLiveDataValueJavaLangObjectNull);
            BindingAdapters.setGoneUnless(this.subtitle, countLiveDataValueGreaterThan0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nickname
        flag 1 (0x2L): viewModel.reservationDateTime
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
