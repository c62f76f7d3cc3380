/*
 * Binds the sign-up list's agree-to-all row: the check box follows a LiveData<Boolean> from the
 * view model, and taps on the row and the box go to a SignUpListener. Setters record a dirty bit
 * and ask for a rebind. executeBindings takes and clears the bits under the lock, then reapplies
 * only the views they cover. The LiveData is observed through local field slot 0, so a new value
 * reaches onFieldChange, sets bit 0x1 and leads to another pass. Click listeners are attached only
 * on the full pass.
 */
package app.signup.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.listener.PositionClickListener;

import com.kakao.beauty.taldanor.ui.signup.BindingVariableIds;
import com.kakao.beauty.taldanor.ui.signup.SignUpListener;
import com.kakao.beauty.taldanor.ui.signup.SignUpViewModel;

/**
 * The "agree to all" row of the sign-up list: the check box follows the view model's all-agreed
 * state, and a click on the row hands the action to the policy item listener.
 */
public class ServicePolicyHeaderBindingImpl extends TermsAgreementBinding implements PositionClickListener.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    // bit 0x1: all-agreed LiveData, 0x2: policy item, 0x4: view model, 0x8: initial binding
    private long mDirtyFlags = -1L;

    public ServicePolicyHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views fill bindings[0] to bindings[2]: root layout, check box and text
        // view; there are no includes and no views found by id alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ServicePolicyHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 holds the observed all-agreed LiveData.
        super(bindingComponent, root, 1, (androidx.appcompat.widget.AppCompatCheckBox) bindings[1], (android.widget.TextView) bindings[2]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.checkBox.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // One listener object is shared by the root and the check box, both set in
        // executeBindings, so both taps take the same path.
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int callbackId, View v) {
        // With no listener attached a click does nothing.
        SignUpListener policyItem = mPolicyItem;
        if (policyItem != null) {
            policyItem.onAction();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false, telling the caller this layout has no such variable.
        boolean variableSet = true;
        if (BindingVariableIds.VARIABLE_21 == variableId) {
            setPolicyItem((SignUpListener) variable);
        } else if (BindingVariableIds.VARIABLE_116 == variableId) {
            setViewModel((SignUpViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPolicyItem(@Nullable SignUpListener policyItem) {
        this.mPolicyItem = policyItem;
        synchronized (this) {
            // Bit 0x2 is in neither mask of executeBindings, so a new listener changes no view.
            // onItemClick reads mPolicyItem at tap time, so the change still takes effect on the
            // next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariableIds.VARIABLE_21);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SignUpViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariableIds.VARIABLE_116);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignUpViewModel viewModel = mViewModel;
        Boolean allAgreed = null;
        // 0xd = LiveData bit + view model bit + initial bit: any of them reads the state again.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<Boolean> allAgreedState = viewModel != null ? viewModel.getAllAgreedState() : null;
            // Replaces whatever LiveData slot 0 observed; passing null drops the old observation,
            // so a replaced view model stops updating the box.
            updateLiveDataRegistration(0, allAgreedState);
            if (allAgreedState != null) {
                allAgreed = allAgreedState.getValue();
            }
            // null (no view model or no value yet) shows the box unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, ViewDataBinding.safeUnbox(allAgreed));
        }
        // mCallback1 is final, so setting it once on the full pass is enough.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
            this.checkBox.setOnClickListener(mCallback1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: 0x8 lies in both masks checked in executeBindings. Example: a
            // later setViewModel gives 0x8 | 0x4 = 0xc, which passes both checks, so the state is
            // read and the listeners are set.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 reported with ALL counts; returning true lets the base class schedule a
        // rebind, while false drops the report.
        if (localFieldId == 0 && fieldId == BindingVariableIds.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
