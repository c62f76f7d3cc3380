/*
 * Binds one service policy row in both directions. setPolicy and setViewModel store the value,
 * mark a dirty bit and ask for a rebind. executeBindings then reads the policy's title, mandatory
 * flag and info link, looks up this policy's MutableLiveData in the view model's policyCheckStates
 * map, and writes all of it into the views. The check box writes back through an inverse listener
 * into that same LiveData, and a watch on it in slot 0 sets bit 0x1 so a later change re-runs the
 * bindings. Clicks on the row and on the detail button reach the view model through onItemClick.
 */
package app.signup.binding;

import app.listener.PositionClickListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.kakao.beauty.taldanor.ui.signup.BindingVariableIds;
import com.kakao.beauty.taldanor.ui.signup.SignUpViewModel;
import com.kakao.beauty.model.taldanor.ServicePolicy;
import com.kakao.beauty.util.BindingAdapters;

import java.util.Map;


public class ServicePolicyItemBindingImpl extends ServicePolicyItemBinding implements PositionClickListener.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    /**
     * Called when the checked state changes from the view side. Each lookup step stops at null:
     * with no view model, no map, or no entry for this policy in the map, the new state is not
     * stored anywhere.
     */
    private androidx.databinding.InverseBindingListener checkBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the check box state back into the view model's state for this policy
            boolean checkBoxChecked = checkBox.isChecked();
            com.kakao.beauty.taldanor.ui.signup.SignUpViewModel policyViewModel = mViewModel;
            com.kakao.beauty.model.taldanor.ServicePolicy policy = mPolicy;
            java.util.Map<ServicePolicy, androidx.lifecycle.MutableLiveData<Boolean>> policyViewModelPolicyCheckStates = null;
            boolean policyViewModelPolicyCheckStatesPolicyJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> policyCheckedState = null;

            // The one boolean is reused for both null checks, first on the view model and then on
            // the map.
            policyViewModelPolicyCheckStatesPolicyJavaLangObjectNull = policyViewModel != null;
            if (policyViewModelPolicyCheckStatesPolicyJavaLangObjectNull) {
                policyViewModelPolicyCheckStates = policyViewModel.getPolicyCheckStates();

                policyViewModelPolicyCheckStatesPolicyJavaLangObjectNull = (policyViewModelPolicyCheckStates) != (null);
                if (policyViewModelPolicyCheckStatesPolicyJavaLangObjectNull) {
                    policyCheckedState = policyViewModelPolicyCheckStates.get(policy);
                    if (policyCheckedState != null) {
                        // If a lifecycle owner is set so the watch on slot 0 is active, this write
                        // comes back through onFieldChange as bit 0x1 and leads to another rebind.
                        policyCheckedState.setValue(checkBoxChecked);
                    }
                }
            }
        }
    };
    // bit 0x1: check state of the policy, 0x2: policy, 0x4: view model, 0x8: initial binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ServicePolicyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots: the root at index 0 and the three bound views at indices 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ServicePolicyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        // A local field count of 1 is for the single observed slot, the policy's check state
        // LiveData.
        super(bindingComponent, root, 1
                , (android.widget.ImageButton) bindings[3]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.checkButton.setTag(null);
        this.checkBox.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Id 1 is the whole row and toggles the policy. Id 2 is the detail button and shows the
        // policy detail. onItemClick switches on these ids.
        mCallback12 = new PositionClickListener(this, 1);
        mCallback13 = new PositionClickListener(this, 2);
        // Sets only bit 0x8 and schedules the first executeBindings, which attaches the listeners.
        invalidateAll();
    }

    /**
     * Reads mPolicy and mViewModel when the click happens, so a row reused for another policy acts
     * on the policy bound last. Nothing happens when the view model is null; a null policy is
     * still passed on to the view model.
     */
    @Override
    public final void onItemClick(int callbackId, View v) {
        // Ids other than 1 and 2 fall through and do nothing.
        switch (callbackId) {
            case 1: {
                com.kakao.beauty.model.taldanor.ServicePolicy policy = this.mPolicy;
                com.kakao.beauty.taldanor.ui.signup.SignUpViewModel policyViewModel = this.mViewModel;
                boolean policyViewModelPolicyViewJavaLangObjectNull = false;

                policyViewModelPolicyViewJavaLangObjectNull = (policyViewModel) != (null);
                if (policyViewModelPolicyViewJavaLangObjectNull) {
                    policyViewModel.togglePolicy(policy);
                }
                break;
            }
            case 2: {
                com.kakao.beauty.model.taldanor.ServicePolicy policy = this.mPolicy;
                com.kakao.beauty.taldanor.ui.signup.SignUpViewModel policyViewModel = this.mViewModel;
                boolean policyViewModelPolicyViewJavaLangObjectNull = false;

                policyViewModelPolicyViewJavaLangObjectNull = (policyViewModel) != (null);
                if (policyViewModelPolicyViewJavaLangObjectNull) {
                    policyViewModel.showPolicyDetail(policy);
                }
                break;
            }
        }
    }

    /**
     * Routes a value by its id to the matching setter and returns false for any other id, so the
     * caller can tell it was ignored. A value of the wrong type for a known id fails with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariableIds.VARIABLE_91 == variableId) {
            setPolicy((com.kakao.beauty.model.taldanor.ServicePolicy) variable);
        } else if (BindingVariableIds.VARIABLE_116 == variableId) {
            setViewModel((com.kakao.beauty.taldanor.ui.signup.SignUpViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPolicy(@Nullable com.kakao.beauty.model.taldanor.ServicePolicy Policy) {
        this.mPolicy = Policy;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariableIds.VARIABLE_91);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.kakao.beauty.taldanor.ui.signup.SignUpViewModel Viewmodel) {
        this.mViewModel = Viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariableIds.VARIABLE_116);
        super.requestRebind();
    }

    /**
     * Takes and clears the dirty bits under the lock, so a change made during binding sets fresh
     * bits for the next pass. Example: after setViewModel alone the bits are 0x4; 0x4 & 0xf is
     * nonzero, so the check state is looked up again, but 0x4 & 0xa and 0x4 & 0x8 are zero, so the
     * title, info button and listeners are left as they were.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ServicePolicy policy = mPolicy;
        SignUpViewModel policyViewModel = mViewModel;
        boolean policyHasAdditionalInfoLink = false;
        boolean policyIsMandatory = false;
        String policyGetTitleString = null;
        boolean policyCheckedStateValue = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // Bits 0x2 or 0x8 (mask 0xa) mean a new policy or the first bind. With a null policy
            // the defaults stay, so the title becomes null and both flags are false.
            if ((dirtyFlags & 0xaL) != 0 && policy != null) {
                policyGetTitleString = policy.getTitle();
                policyHasAdditionalInfoLink = policy.hasAdditionalInfoLink();
                policyIsMandatory = policy.isMandatory();
            }
            Map<ServicePolicy, MutableLiveData<Boolean>> policyViewModelPolicyCheckStates = null;
            if (policyViewModel != null) {
                policyViewModelPolicyCheckStates = policyViewModel.getPolicyCheckStates();
            }
            MutableLiveData<Boolean> policyCheckedState = null;
            if (policyViewModelPolicyCheckStates != null) {
                // A missing entry for this policy gives null, which unregisters slot 0 and leaves
                // the box unchecked after safeUnbox.
                policyCheckedState = policyViewModelPolicyCheckStates.get(policy);
            }
            // Re-registered on each pass through this block, so the watch follows the LiveData of
            // the current policy and view model rather than an earlier one.
            updateLiveDataRegistration(0, policyCheckedState);
            policyCheckedStateValue = ViewDataBinding.safeUnbox(policyCheckedState != null ? policyCheckedState.getValue() : null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Done only on the first bind (bit 0x8). The listeners read mPolicy and mViewModel
            // when they fire, so they need no rebinding.
            this.mboundView0.setOnClickListener(mCallback12);
            this.checkButton.setOnClickListener(mCallback13);
            // Passing null sets no plain change listener; only the inverse listener above reports
            // changes.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener) null, checkBoxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.setGoneUnless(this.checkButton, policyHasAdditionalInfoLink);
            TextViewBindingAdapter.setText(this.titleView, policyGetTitleString);
            com.kakao.beauty.taldanor.ui.signup.BindingAdapters.setAddHeaderText(this.titleView, policyIsMandatory);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Runs on any dirty bit, including 0x1 from a check-state change, so the box follows
            // the LiveData after each pass.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, policyCheckedStateValue);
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
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Returns true only for a whole-object change (BindingVariableIds.ALL), which sets bit 0x1 so
     * the check box is refreshed on the next pass.
     */
    private boolean onChangeLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLiveData, int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
