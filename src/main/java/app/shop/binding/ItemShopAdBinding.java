/*
 * Binds a shop list item that wraps one included shop detail binding and turns a tap on it into a
 * listener call. setShop sets bit 0x4, and executeBindings then pushes the shop into the child.
 * setListener stores the listener in presenter and sets 0x2; onItemClick reads presenter at tap
 * time. The single-click handler is attached to the child's root only on a full refresh, bit 0x8,
 * which invalidateAll sets.
 */
package app.shop.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.resourceids.BindingIds;
import app.resourceids.LayoutIds;
import app.resourceids.ShopListener;
import app.viewer.listener.ClickListener;

import com.kakao.beauty.model.taldanor.Shop;
import com.kakao.beauty.util.BindingAdapters;

public class ItemShopAdBinding extends AbstractShopItemBinding implements ClickListener.ClickCallback {
    
    @SuppressWarnings("UnusedDeclaration")
    private static final IncludedLayouts INCLUDES;
    
    static {
        INCLUDES = new IncludedLayouts(2);
        // Slot 0 is the root LinearLayout, and slot 1 receives the binding of the included shop
        // layout.
        INCLUDES.setIncludes(0, new String[] {"include_shop"}, new int[] {1}, new int[] {LayoutIds.INCLUDE_SHOP});
    }
    
    private static final SparseIntArray SPARSE_INCLUDES = null;
    
    private long mDirtyFlags = -1L;
    private final @NonNull LinearLayout rootLayout;
    
    public ItemShopAdBinding(final @Nullable DataBindingComponent bindingComponent, final @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, SPARSE_INCLUDES));
    }
    
    private ItemShopAdBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // localFieldCount is 1, because field id 0 is the child binding, which onFieldChange
        // handles.
        super(bindingComponent, root, 1, (AbstractShopDetailBinding) bindings[1]);
        this.setContainedBinding(shopDetail);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // The handler forwards taps to onItemClick on this object. It is created before
        // invalidateAll, so it is ready for the first pass that attaches it.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child keeps the whole item pending.
        if (shopDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with 0x8, which matches both masks in executeBindings. A
            // full refresh therefore attaches the click handler and pushes the shop.
            mDirtyFlags = 8;
        }
        shopDetail.invalidateAll();
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onIncludeChanged((AbstractShopDetailBinding) object, fieldId);
        }
        return false;
    }
    
    private boolean onIncludeChanged(final AbstractShopDetailBinding object, final int fieldId) {
        // Only a presenter property change from the child is taken, setting bit 0x1. Any other
        // property id returns false.
        if (fieldId == BindingIds.presenter) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public void setLifecycleOwner(final @Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shopDetail.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public boolean setVariable(final int variableId, final @Nullable Object variable) {
        var result = true;
        if (BindingIds.viewModel == variableId) {
            setListener((ShopListener) variable);
        } else if (BindingIds.data == variableId) {
            setShop((Shop) variable);
        } else {
            result = false;
        }
        return result;
    }
    
    public void setListener(final @Nullable ShopListener listener) {
        // executeBindings does nothing for bit 0x2, so a new listener takes effect on the next tap
        // without rebinding the child.
        presenter = listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }
    
    public void setShop(final @Nullable Shop shop) {
        this.shop = shop;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.data);
        super.requestRebind();
    }
    
    @Override
    public final void onItemClick(final int position, final View view) {
        final var presenterListener = presenter;
        final var dataShop = shop;
        final var presenterJavaLangObjectNull = presenterListener != null;
        if (presenterJavaLangObjectNull) {
            presenterListener.onShopSelected(dataShop);
        }
    }
    
    @Nullable
    private final View.OnClickListener clickListener;
    
    @Override
    protected void executeBindings() {
        var dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final var dataShop = shop;
        
        final var dirtyFlags0x8L = dirtyFlags & 0x8L;
        // For example, after setShop the flags are 0x4: 0x4 & 0x8 = 0 skips the click setup, and
        // 0x4 & 0xc = 0x4 pushes the shop. After setListener alone (0x2) both tests fail, and only
        // the child's own bindings run.
        final var dirtyFlags0xcL = dirtyFlags & 0xcL;
        if (dirtyFlags0x8L != 0) {
            BindingAdapters.setOnSingleClick(shopDetail.getRoot(), clickListener);
        }
        if (dirtyFlags0xcL != 0) {
            shopDetail.setShop(dataShop);
        }
        // Runs the child's pending bindings in this same pass, after the shop has been pushed.
        executeBindingsOn(shopDetail);
    }
}
