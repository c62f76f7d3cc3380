/*
 * Binding for a layout whose single view is a ShimmerFrameLayout root, with no variables and no
 * bound expressions; it extends FilterLoadingBinding. Construction maps the root, clears its tag,
 * attaches the binding with setRootTag and calls invalidateAll. The resulting binding pass does
 * nothing but clear the dirty flag, so hasPendingBindings is true only between invalidateAll and
 * that pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerFrameBinding extends FilterLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ShimmerFrameLayout shimmerFrame;

    private long mDirtyFlags = -1L;

    public ShimmerFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because the root is the only view this binding keeps.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ShimmerFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        shimmerFrame = (ShimmerFrameLayout) bindings[0];
        // Clears the binding tag mapBindings used to find the root before setRootTag records this
        // binding on it.
        shimmerFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks all bindings dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag used; it stays set until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // No observable fields are registered, so every change notification is reported as
            // unhandled.
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        return true;
        }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is written; resetting the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // True only while a pass requested by invalidateAll has not yet run.
                return true;
            }
        }
        return false;
    }
}
