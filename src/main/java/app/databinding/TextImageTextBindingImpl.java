/*
 * Concrete TextImageTextBinding that finds its three child views by id and binds no data: it has
 * no variables, tracks no observable fields, and its binding pass only clears the dirty flag. The
 * constructor maps the views, hands them to the superclass in title, icon, subtitle order, tags
 * the root and schedules one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.br.ViewIds;

public class TextImageTextBindingImpl extends TextImageTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds subtitleView, 2 titleView and 3 iconView; slot 0 is the root, for the four
        // slots requested from mapBindings.
        sViewsWithIds.put(ViewIds.subtitleView, 1);
        sViewsWithIds.put(ViewIds.titleView, 2);
        sViewsWithIds.put(ViewIds.iconView, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public TextImageTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TextImageTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These indices must match sViewsWithIds; if the two get out of step, the wrong view
        // reaches a field or a cast from text view to image view fails.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        rootLayout = (ConstraintLayout) bindings[0];
        // Only the root was found by binding tag, so only its tag is cleared.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks all bindings dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag; hasPendingBindings stays true until executeBindings resets it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                // No observable fields exist, so no change is ever handled here.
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
            // Nothing to write to the views; clearing the flag ends the pending state.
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
