/*
 * Implements the empty layout's binding, which has no variables and no observed fields, so binding
 * does nothing beyond clearing a flag. The constructor maps one view, the `ConstraintLayout` root,
 * clears its tag and calls `invalidateAll` to schedule a first rebind. `dirtyFlags` is the only
 * state: `invalidateAll` sets it, `executeBindings` clears it and `hasPendingBindings` reads it,
 * each under the instance lock.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class EmptyLayoutBindingImpl extends EmptyLayoutBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending until the first
     * `executeBindings` clears it.
     */
    private long dirtyFlags = -1;
    public EmptyLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 sizes the bindings array for the root view alone; with both tables null, no
        // views are looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
    }
    private EmptyLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
        // Zero local fields means nothing observable is registered, which is why `onFieldChange`
        // always returns false.
        super(bindingComponent, root, 0);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Registers this binding on the root after the root's own tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variable id and discards the value, because the layout has
        // nothing to store it in.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
