/*
 * Binds the profile edit picker layout: it maps the root ConstraintLayout and two NumberPickers
 * and stores a ProfileEditViewModel without reading any of its data. mDirtyFlags only records
 * whether a pass is pending; invalidateAll sets it, executeBindings clears it and onFieldChange
 * never sets it.
 */
package app.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.profile.edit.BR;
import com.kakao.beauty.taldanor.ui.profile.edit.ProfileEditViewIds;
import com.kakao.beauty.taldanor.ui.profile.edit.ProfileEditViewModel;

public class ProfileEditPickerBinding extends ProfileEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // VIEW_FIRST lands at index 2 and becomes hourPicker; VIEW_SECOND lands at index 1 and
        // becomes minutePicker.
        sViewsWithIds.put(ProfileEditViewIds.VIEW_SECOND, 1);
        sViewsWithIds.put(ProfileEditViewIds.VIEW_FIRST, 2);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true until the first pass.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ProfileEditPickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: index 0 for the ConstraintLayout and indices 1-2
        // for the pickers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProfileEditPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (NumberPicker) bindings[2]
            , (NumberPicker) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This setter sets no dirty bit and requests no rebind, so a new view model changes no view.
     */
    public void setViewModel(@Nullable ProfileEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending flag; no view is written and mViewModel is never read.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((ProfileEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
