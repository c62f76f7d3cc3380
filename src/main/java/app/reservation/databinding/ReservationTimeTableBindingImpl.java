/*
 * Binds the time table view model to a linear layout that holds a title text and a RecyclerView.
 * Three LiveData sources, title, has designers and edit enabled, are observed under local field
 * ids 0 to 2. A change in any of them, a new view model, or a full invalidation sets a bit in
 * mDirtyFlags, and executeBindings rewrites only what those bits affect. The has-designers flag
 * picks between the two views: the title gets the negated flag and the list gets the flag itself.
 */
package app.reservation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kakao.beauty.taldanor.ui.reservation.request.RequestBindingIds;

@SuppressWarnings("unchecked")
public class ReservationTimeTableBindingImpl
        extends ReservationTimeTableBinding
{
    /**
     * Null because every bound view here has a binding tag, so mapBindings needs no lookup by id.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = null;
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    
    @NonNull
    private final TextView titleText;
    
    @NonNull
    private final LinearLayout rootLayout;
    
    /**
     * Bits: 0x1 title, 0x2 has designers, 0x4 edit enabled, 0x8 new view model, 0x10 full refresh.
     * It is -1L until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    public ReservationTimeTableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 is the root layout, 1 the list, 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                includedLayouts, viewIdMap));
    }
    
    private ReservationTimeTableBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The 3 is one local field for each observed LiveData; the base class keeps only the list,
        // and the title stays private to this class.
        super(bindingComponent, root, 3
                , (RecyclerView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.timeTableList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is in all three masks of executeBindings (0x19, 0x1a, 0x1c), so this refreshes
            // every view.
            mDirtyFlags = 0x10L;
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
        // Only the viewModel id is handled; any other id returns false and changes nothing.
        if (RequestBindingIds.viewModel == variableId) {
            setViewModel((com.kakao.beauty.taldanor.ui.reservation.schedule.timetable.ReservationTimeTableViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.kakao.beauty.taldanor.ui.reservation.schedule.timetable.ReservationTimeTableViewModel RequestData) {
        this.viewModel = RequestData;
        synchronized(this) {
            // 0x8 is in every mask, so a new view model, or null, reloads all three LiveData
            // sources.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(RequestBindingIds.viewModel);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The indexes match updateLiveDataRegistration: 0 title, 1 has designers, 2 edit enabled.
        // Returning true schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRequestDataTitleLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRequestDataHasDesignersLiveData((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeRequestDataEditEnabledLiveData((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRequestDataTitleLiveData(androidx.lifecycle.LiveData<java.lang.String> RequestDataTitleLiveData, int fieldId) {
        // Only the whole-object id that LiveData changes report counts; bit 0x1 redoes only the
        // title text.
        if (fieldId == com.kakao.beauty.taldanor.ui.reservation.request.RequestBindingIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 redoes whether the title and the list are gone.
     */
    private boolean onChangeRequestDataHasDesignersLiveData(androidx.lifecycle.LiveData<Boolean> RequestDataHasDesignersLiveData, int fieldId) {
        if (fieldId == com.kakao.beauty.taldanor.ui.reservation.request.RequestBindingIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 redoes only the edit-enabled state of the title.
     */
    private boolean onChangeRequestDataEditEnabledLiveData(androidx.lifecycle.LiveData<Boolean> RequestDataEditEnabledLiveData, int fieldId) {
        if (fieldId == com.kakao.beauty.taldanor.ui.reservation.request.RequestBindingIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means later changes set new bits for
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> requestDataTitleLiveData = null;
        androidx.lifecycle.LiveData<Boolean> requestDataEditEnabledLiveData = null;
        androidx.lifecycle.LiveData<Boolean> requestDataHasDesignersLiveData = null;
        com.kakao.beauty.taldanor.ui.reservation.schedule.timetable.ReservationTimeTableViewModel requestData = viewModel;
        java.lang.String requestDataTitleLiveDataValue = null;
        java.lang.Boolean requestDataHasDesignersLiveDataValue = null;
        java.lang.Boolean requestDataEditEnabledLiveDataValue = null;
        boolean requestDataHasDesignersLiveDataValueUnboxed = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxRequestDataHasDesignersLiveDataValueInvRequestDataHasDesignersLiveDataValueUnboxed = false;

        // 0x1f covers every bit. Skipped locals stay null or false, and the view writes below use
        // the same masks, so those defaults are never written.
        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x19L) != 0) {
                        if (requestData != null) {
                            // read requestData.titleLiveData
                            requestDataTitleLiveData = requestData.getTitleLiveData();
                        }
                        // Registered even when the view model is null, so the old LiveData stops
                        // being observed.
                        updateLiveDataRegistration(0, requestDataTitleLiveData);
                if (requestDataTitleLiveData != null) {
                    // read requestData.titleLiveData.getValue()
                    requestDataTitleLiveDataValue = requestDataTitleLiveData.getValue();
                }
            }
                // Example: if has designers holds true, it unboxes to true and its negation to
                // false, so the list gets true and the title false. A null value or no view model
                // gives false for the list and true for the title.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (requestData != null) {
                            // read requestData.hasDesignersLiveData
                            requestDataHasDesignersLiveData = requestData.getHasDesignersLiveData();
                        }
                        updateLiveDataRegistration(1, requestDataHasDesignersLiveData);
                if (requestDataHasDesignersLiveData != null) {
                    // read requestData.hasDesignersLiveData.getValue()
                    requestDataHasDesignersLiveDataValue = requestDataHasDesignersLiveData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(requestData.hasDesignersLiveData.getValue())
                requestDataHasDesignersLiveDataValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(requestDataHasDesignersLiveDataValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(requestData.hasDesignersLiveData.getValue()))
                androidxDatabindingViewDataBindingSafeUnboxRequestDataHasDesignersLiveDataValueInvRequestDataHasDesignersLiveDataValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(Boolean.valueOf(!requestDataHasDesignersLiveDataValueUnboxed));
            }
                // Edit enabled stays a boxed Boolean, so null can reach setEditEnabled.
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (requestData != null) {
                            // read requestData.editEnabledLiveData
                            requestDataEditEnabledLiveData = requestData.getEditEnabledLiveData();
                        }
                        updateLiveDataRegistration(2, requestDataEditEnabledLiveData);
                if (requestDataEditEnabledLiveData != null) {
                    // read requestData.editEnabledLiveData.getValue()
                    requestDataEditEnabledLiveDataValue = requestDataEditEnabledLiveData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null value, from an empty LiveData or a missing view model, is passed on as the
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, requestDataTitleLiveDataValue);
        }
        // The title and the list are given opposite flags, both taken from the same unboxed value.
        if ((dirtyFlags & 0x1aL) != 0) {
            com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.titleText, androidxDatabindingViewDataBindingSafeUnboxRequestDataHasDesignersLiveDataValueInvRequestDataHasDesignersLiveDataValueUnboxed);
            com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.timeTableList, requestDataHasDesignersLiveDataValueUnboxed);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Gets the value as read, without safeUnbox.
            adapter.BindingAdapters.setEditEnabled(this.titleText, requestDataEditEnabledLiveDataValue);
        }
    }
}
