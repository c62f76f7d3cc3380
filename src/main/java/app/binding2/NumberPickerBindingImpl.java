/*
 * Wraps an inflated view tree whose two NumberPicker views are found by id and handed to the base
 * binding. The layout has no variables, so each bind pass only clears the dirty flag that
 * invalidateAll set.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.R;

/**
 * Views of include_date_picker looked up by id, no variables: minute_picker in slot 1 is the
 * second picker, hour_picker in slot 2 the first.
 */
public class NumberPickerBindingImpl extends NumberPickerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots of the array that mapBindings returns. Slot 0 is the root, so the
     * pickers take slots 1 and 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.minute_picker, 1);
        sViewsWithIds.put(R.id.hour_picker, 2);
    }

    private long dirtyFlags;

    public NumberPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two pickers. The count must exceed the highest slot in
        // sViewsWithIds, or that picker has no place in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NumberPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objs) {
        // The base constructor takes slot 2 before slot 1, so swapping these two casts would swap
        // the picker fields.
        super(bindingComponent, root, 0, (NumberPicker) objs[2], (NumberPicker) objs[1]);
        // All bits are set until invalidateAll below narrows the value to 0x1; either way
        // hasPendingBindings reports true.
        this.dirtyFlags = -1;
        ((View) objs[0]).setTag(null);
        // The root's tag is cleared first, and setRootTag then stores this binding on the root.
        setRootTag(root);
        // Marks the binding dirty and asks for the first bind pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, resetting the flag is the whole pass; hasPendingBindings then
            // returns false.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells callers that no variable id is known here.
        return false;
    }
}
