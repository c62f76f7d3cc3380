/*
 * Forwards viewModel and item into the included section binding. Each setter records a bit in
 * dirtyFlags and requests a rebind. executeBindings later copies and clears the flags under the
 * lock, passes only what changed to the child, then runs the child's own bindings. invalidateAll
 * marks a full rebind here and in the child, and hasPendingBindings reports work in either one.
 */
package app.shop.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.dorlavel.ShopEventListener;
import app.model2.Around;
import app.resourceids.BindingIds;
import app.resourceids.LayoutIds;

/**
 * Dirty bits: 1 = unregisterDorlaVelBinding child, 2 = viewModel, 4 = item, 8 = full rebind.
 */
public class ComponentUnregisterBindingImpl extends ComponentUnregisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdToIndex;

    static {
        // Two slots in the bindings array, matching the size 2 passed to mapBindings: slot 0 is
        // the root FrameLayout and slot 1 holds the included layout's binding.
        includedLayouts = new ViewDataBinding.IncludedLayouts(2);
        includedLayouts.setIncludes(0,
                new String[]{"include_component_unregister_around_shop"},
                new int[]{1},
                new int[]{LayoutIds.include_component_unregister_around_shop});
        viewIdToIndex = null;
    }

    /**
     * Starts with every bit set, but the constructor body calls invalidateAll afterwards, so the
     * first pass sees only the full-rebind bit 8.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final FrameLayout rootLayout;

    public ComponentUnregisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdToIndex));
    }

    private ComponentUnregisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is registered, the included binding, which onFieldChange receives as
        // localFieldId 0.
        super(bindingComponent, root, 1,
                (ShopSectionDetailBinding) bindings[1]);
        setContainedBinding(this.unregisterDorlaVelBinding);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first full bind; without it the child would never get its loading flag or the
        // initial values.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        // Copying and clearing under the lock means a setter running at the same time either lands
        // in this pass or sets a bit for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShopEventListener viewModel = this.viewModel;
        Around.DetailedAround item = this.item;
        // 0xA is viewModel (2) or full rebind (8); 0xC is item (4) or full rebind. Example: after
        // only setItem the flags are 4, so 4 & 0xA is 0 and the view model is not sent again,
        // while 4 & 0xC is 4 and the item is.
        boolean viewModelChanged = (dirtyFlags & 0xA) != 0;
        boolean itemChanged = (dirtyFlags & 0xC) != 0;
        if ((dirtyFlags & 8) != 0) {
            // The child is told it is loading only on a full rebind; ordinary setter changes leave
            // that value alone.
            this.unregisterDorlaVelBinding.setLoading(Boolean.TRUE);
        }
        if (viewModelChanged) {
            this.unregisterDorlaVelBinding.setViewModel(viewModel);
        }
        if (itemChanged) {
            this.unregisterDorlaVelBinding.setBenefit(item);
        }
        // Runs the child's pending bindings in the same pass so the values just set take effect
        // now.
        executeBindingsOn(this.unregisterDorlaVelBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so the full-rebind bit replaces any pending bits and covers
            // them all.
            this.dirtyFlags = 8;
        }
        this.unregisterDorlaVelBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.unregisterDorlaVelBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for the viewModel and item ids and false for any other id, so callers can
        // tell whether the variable belongs to this layout.
        boolean z = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((ShopEventListener) variable);
        } else if (BindingIds.item != variableId) {
            z = false;
        } else {
            setItem((Around.DetailedAround) variable);
        }
        return z;
    }

    @Override
    public void setViewModel(@Nullable ShopEventListener viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        // A null view model is accepted and is passed to the child on the next pass.
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable Around.DetailedAround item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.unregisterDorlaVelBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onUnregisterDorlaVelBindingChange((ShopSectionDetailBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onUnregisterDorlaVelBindingChange(ShopSectionDetailBinding componentUnregisterDorlaVel, int fieldId) {
        // Only a change reported for all fields of the child sets bit 1; other field ids return
        // false and leave the flags untouched. Bit 1 is not tested in executeBindings, but it
        // keeps dirtyFlags nonzero so hasPendingBindings reports work.
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
}
