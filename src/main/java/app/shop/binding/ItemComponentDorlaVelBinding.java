/*
 * Binds an item layout that wraps one included ShopDetailBinding and forwards this binding's two
 * variables into it: the ShopEventListener and the Around.DetailedAround benefit. The setters set
 * dirty bits 0x2 and 0x4, and invalidateAll sets 0x8 and invalidates the child as well.
 * executeBindings pushes only the values whose bits are set, then runs the child's own bindings in
 * the same pass. The child is registered as contained, and both the lifecycle owner and the
 * pending state take the child into account.
 */
package app.shop.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.dorlavel.ShopEventListener;
import app.model2.Around;
import app.resourceids.BindingIds;
import app.resourceids.LayoutIds;

public class ItemComponentDorlaVelBinding extends DorlaVelBinding {
    
    @SuppressWarnings("UnusedDeclaration")
    private static final IncludedLayouts INCLUDES;
    
    static {
        // Two binding slots: slot 0 is the root FrameLayout, and slot 1 receives the binding of
        // the layout included at index 0.
        INCLUDES = new IncludedLayouts(2);
        INCLUDES.setIncludes(0, new String[]{"include_component_around_shop"}, new int[]{1}, new int[]{LayoutIds.INCLUDE_COMPONENT_AROUND_SHOP});
    }
    
    private static final SparseIntArray SPARSE_INCLUDES = null;
    
    private long dirtyFlags = -1L;
    
    @NonNull
    private final FrameLayout rootLayout;
    
    public ItemComponentDorlaVelBinding(final @Nullable DataBindingComponent bindingComponent, final @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, SPARSE_INCLUDES));
    }
    
    private ItemComponentDorlaVelBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The one observed field, id 0, is the included binding, and its changes are routed
        // through onFieldChange.
        super(bindingComponent, root, 1, (ShopDetailBinding) bindings[1]);
        
        // Makes the child forward its rebind requests to this binding, so parent and child are
        // bound in one pass.
        this.setContainedBinding(this.includeDorlaVel);
        
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The item counts as pending while the child still has work, even when this binding's own
        // flags are zero.
        if (this.includeDorlaVel.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Invalidating the child as well makes the next pass rebind all of its views, not only
            // the variables pushed from here.
            this.dirtyFlags = 8;
        }
        this.includeDorlaVel.invalidateAll();
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onIncludeChanged((ShopDetailBinding) object, fieldId);
        }
        return false;
    }
    
    /**
     * Only a change to the child's presenter property is accepted, and it sets bit 0x1. Any other
     * property id returns false.
     */
    private boolean onIncludeChanged(final ShopDetailBinding object, final int fieldId) {
        if (fieldId == BindingIds.presenter) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public void setLifecycleOwner(final @Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner, so its observations follow this item's
        // lifecycle.
        this.includeDorlaVel.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public boolean setVariable(final int variableId, final @Nullable Object variable) {
        var result = true;
        // BindingIds.viewModel carries the ShopEventListener and BindingIds.data carries the
        // benefit. A value of the wrong type fails the cast.
        if (BindingIds.viewModel == variableId) {
            setDorlaVel((ShopEventListener) variable);
        } else if (BindingIds.data == variableId) {
            setBenefit((Around.DetailedAround) variable);
        } else {
            result = false;
        }
        return result;
    }
    
    @Override
    public void setDorlaVel(final @Nullable ShopEventListener dorlaVel) {
        // The listener reaches the child through setViewModel on the next executeBindings pass.
        this.dorlaVel = dorlaVel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        var dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        
        final var viewModelDorlaVel = this.dorlaVel;
        final var dataBenefit = this.benefit;
        // 0xa is the listener bit (0x2) plus full refresh (0x8), and 0xc is the benefit bit (0x4)
        // plus full refresh. After only setDorlaVel the flags are 0x2, so only setViewModel
        // runs.
        final var dirtyFlags0xaL = dirtyFlags & 0xaL;
        final var dirtyFlags0xcL = dirtyFlags & 0xcL;
        
        // Only a full refresh resets the child to loading and not expanded, so setting a new
        // benefit alone keeps its current state. For example, right after construction the flags
        // are 0x8. Both resets run, and both masks match, so the listener and the benefit are
        // pushed even when they are null.
        if ((dirtyFlags & 0x8L) != 0) {
            this.includeDorlaVel.setLoading(
                    true);
            this.includeDorlaVel.setExpanded(
                    false);
        }
        if (dirtyFlags0xaL != 0) {
            this.includeDorlaVel.setViewModel(viewModelDorlaVel);
        }
        if (dirtyFlags0xcL != 0) {
            this.includeDorlaVel.setBenefit(dataBenefit);
        }
        
        // Runs after the variables are pushed, so the child binds the new values in this same
        // pass.
        executeBindingsOn(this.includeDorlaVel);
    }
    
    @Override
    public void setBenefit(final @Nullable Around.DetailedAround benefit) {
        // Sets bit 0x4. With flags 0x4 only the 0xc mask matches, so the child receives the
        // benefit but not the listener.
        this.benefit = benefit;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.data);
        super.requestRebind();
    }
}
