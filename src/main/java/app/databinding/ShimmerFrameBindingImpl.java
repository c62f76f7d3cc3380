/*
 * Binding for a layout with a lone ShimmerFrameLayout root and nothing bound, built on
 * ViewBindingBase. The constructor maps the root from a one-slot array, clears its binding tag,
 * calls setRootTag and then invalidateAll. executeBindings only clears mDirtyFlags, so this
 * class's work amounts to holding the root view and reporting whether that empty pass is still
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerFrameBindingImpl extends ViewBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ShimmerFrameLayout shimmerFrame;

    /**
     * After construction, only invalidateAll (which sets 0x1) and executeBindings (which sets 0)
     * change this field, both under the instance lock.
     */
    private long mDirtyFlags = -1L;

    public ShimmerFrameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 matches the single root slot read in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ShimmerFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        shimmerFrame = (ShimmerFrameLayout) bindings[0];
        // The tag is cleared after mapBindings has found the root by it; setRootTag then attaches
        // this binding.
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
            // Setting 0x1 makes hasPendingBindings true until the next executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // There are no tracked observable fields, so this always returns false.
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
            // Nothing is bound; clearing the flag completes the pass.
            mDirtyFlags = 0;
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
}
