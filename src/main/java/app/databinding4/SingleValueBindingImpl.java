/*
 * Concrete binding for the single value layout, whose root is itself the only TextView. setValue
 * sets dirty bit 1 and invalidateAll sets bit 2. executeBindings clears the flags under the lock,
 * and when either bit was set it hands the current OperatingDay to bindOperatingDay for that view.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.br.BindingVariables;
import com.kakao.beauty.taldanor.ui.designer.detail.DesignerDetailBindingAdapters;

import app.model2.OperatingDay;

public class SingleValueBindingImpl extends SingleValueBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    /**
     * Bits: 1 value, 2 full refresh; zero means the view is current.
     */
    private long mDirtyFlags;
    @NonNull
    private final TextView mboundView0;

    static {
        includedLayouts = null;
        viewIds = null;
    }

    public SingleValueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, because the root is the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIds));
    }

    private SingleValueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setValue(@Nullable OperatingDay value) {
        this.value = value;
        synchronized (this) {
            // ORed so that a pending full refresh is kept, although either bit leads to the same
            // call.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingVariables.value);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OperatingDay valueRef = this.value;
        // Mask 3 covers both bits, so setValue and invalidateAll lead to the same single adapter
        // call.
        if ((dirtyFlags & 3) != 0) {
            DesignerDetailBindingAdapters.bindOperatingDay(this.mboundView0, valueRef);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, so any pending bit 1 merges into this refresh, which
            // makes the same call anyway.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false without changing state, and an object of the wrong type throws
        // ClassCastException.
        if (BindingVariables.value != variableId) {
            return false;
        }
        setValue((OperatingDay) variable);
        return true;
    }
}
