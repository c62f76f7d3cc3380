/*
 * Enables the sign-up save button from the view model's event marketing agreed state and sends its
 * click to requestSignUp. setViewModel marks bit 0x2 and schedules a rebind. executeBindings then
 * fetches that LiveData, watches it in slot 0, and sets the button's enabled state and elevation
 * from its value. When the LiveData changes, onFieldChange marks bit 0x1, so the next pass reads
 * the new value. The click listener is attached on the first bind.
 */
package app.signup.binding;

import app.listener.PositionClickListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.kakao.beauty.taldanor.ui.signup.BindingVariableIds;
import com.kakao.beauty.taldanor.ui.signup.SignUpViewModel;
import com.kakao.beauty.util.BindingAdapters;


public class SignUpToolbarBindingImpl extends SignUpToolbarBinding implements PositionClickListener.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Gives the app bar, toolbar and list slots 2 to 4; the constructor casts the same slots,
        // and the save button takes slot 1.
        sViewsWithIds.put(com.kakao.beauty.taldanor.ui.signup.SignUpViewIds.appBarLayout, 2);
        sViewsWithIds.put(com.kakao.beauty.taldanor.ui.signup.SignUpViewIds.toolbar, 3);
        sViewsWithIds.put(com.kakao.beauty.taldanor.ui.signup.SignUpViewIds.recyclerView, 4);
    }

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    // bit 0x1: live data of the view model, 0x2: view model, 0x4: initial binding
    private long mDirtyFlags = -1L;

    public SignUpToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SignUpToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        super(bindingComponent, root, 1, (com.google.android.material.appbar.AppBarLayout) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[4], (com.google.android.material.button.MaterialButton) bindings[1], (androidx.appcompat.widget.Toolbar) bindings[3]);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // Callback id 1 is passed, but onItemClick ignores the id, so any click from this listener
        // asks for sign-up.
        mCallback10 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Returns true only for a whole-object change, after setting bit 0x1 inside the lock.
     */
    private boolean onChangeViewModelEventMarketingAgreedState(MediatorLiveData<Boolean> viewModelEventMarketingAgreedState, int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Reads mViewModel when the click happens; with no view model the click does nothing.
     */
    @Override
    public final void onItemClick(int callbackId, View v) {
        com.kakao.beauty.taldanor.ui.signup.SignUpViewModel viewModel = mViewModel;
        if ((viewModel) != null) {
            viewModel.requestSignUp();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariableIds.VARIABLE_116 == variableId) {
            setViewModel((com.kakao.beauty.taldanor.ui.signup.SignUpViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.kakao.beauty.taldanor.ui.signup.SignUpViewModel Viewmodel) {
        this.mViewModel = Viewmodel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BindingVariableIds.VARIABLE_116);
        super.requestRebind();
    }

    /**
     * Mask 7 covers all three bits, so any change re-reads the state and re-applies both button
     * properties. Example: a new view model (0x2) whose state LiveData is null unregisters slot 0
     * and leaves the value null. The button is then disabled, and the elevation call gets that
     * null as it is.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelEventMarketingAgreedStateGetValueBoolean = false;
        Boolean viewModelEventMarketingAgreedStateGetValue = null;
        SignUpViewModel viewModel = mViewModel;
        long viewModelDirtyFlags = dirtyFlags & 7L;

        if (viewModelDirtyFlags != 0) {
            LiveData<Boolean> viewModelEventMarketingAgreedState = null;
            if (viewModel != null) {
                viewModelEventMarketingAgreedState = viewModel.getEventMarketingAgreedState();
            }
            updateLiveDataRegistration(0, viewModelEventMarketingAgreedState);
            if (viewModelEventMarketingAgreedState != null) {
                viewModelEventMarketingAgreedStateGetValue = viewModelEventMarketingAgreedState.getValue();
            }
            // safeUnbox turns a null value into false, so a state that has not been set keeps the
            // button disabled.
            viewModelEventMarketingAgreedStateGetValueBoolean = ViewDataBinding.safeUnbox(viewModelEventMarketingAgreedStateGetValue);
        }
        if (viewModelDirtyFlags != 0) {
            this.saveButton.setEnabled(viewModelEventMarketingAgreedStateGetValueBoolean);
            // Receives the boxed value, which may be null, rather than the unboxed false.
            com.kakao.beauty.taldanor.ui.ButtonBindings.bindButtonElevation(this.saveButton, viewModelEventMarketingAgreedStateGetValue);
        }
        // Bit 4 is set only at construction and by invalidateAll, so the single-click listener is
        // attached on the first bind and after each full invalidation.
        if ((dirtyFlags & 4L) != 0) {
            BindingAdapters.setOnSingleClick(this.saveButton, mCallback10);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only watched field.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelEventMarketingAgreedState((MediatorLiveData<Boolean>) object, fieldId);
    }
}
