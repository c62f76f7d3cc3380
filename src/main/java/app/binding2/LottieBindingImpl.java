/*
 * Supplies the concrete Lottie binding. It finds the animation view by its view id and the root
 * FrameLayout through its binding tag. With no variables, a rebind is bookkeeping only:
 * invalidateAll sets the pending flag and executeBindings clears it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.br.ViewIds;

public class LottieBindingImpl extends LottieBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the animation view's id to slot 1. Slot 0 is reserved for the root, so mapBindings is
     * asked for two slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long dirtyFlags = -1;

    @NonNull
    private final FrameLayout frameLayout;

    static {
        sViewsWithIds.put(ViewIds.animation_view, 1);
    }

    public LottieBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LottieBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objs) {
        super(bindingComponent, root, 0
                , (com.airbnb.lottie.LottieAnimationView) objs[1]
        );

        this.frameLayout = (android.widget.FrameLayout) objs[0];
        // The root was located through its binding tag, which is cleared here; the animation view,
        // found by id, is left as it is.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

}
