/*
 * Binds a plain shop list item around an included shop detail binding and reports taps on it to a
 * ShopListener. setShop sets bit 0x4 and setListener sets 0x2. invalidateAll resets the flags to
 * 0x8 and invalidates the child. executeBindings attaches the single-click handler on a full
 * refresh, forwards the shop when bit 0x4 or 0x8 is set, and then runs the child's bindings. The
 * listener is not pushed anywhere; onItemClick reads it when the item is tapped.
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

public class ItemShopBinding extends ShopIncludeBinding implements ClickListener.ClickCallback {

    @SuppressWarnings("UnusedDeclaration")
    private static final IncludedLayouts INCLUDES;

    static {
        // Slot 0 is the root LinearLayout, and slot 1 receives the binding of the included shop
        // layout.
        INCLUDES = new IncludedLayouts(2);
        INCLUDES.setIncludes(0, new String[]{"include_shop"}, new int[]{1}, new int[]{LayoutIds.INCLUDE_SHOP});
    }

    private static final SparseIntArray SPARSE_INCLUDES = null;

    private long dirtyFlags = -1L;

    private final @NonNull LinearLayout rootLayout;

    public ItemShopBinding(final @Nullable DataBindingComponent bindingComponent, final @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, SPARSE_INCLUDES));
    }

    private ItemShopBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // One observed field, id 0, which is the included binding, handled in onFieldChange.
        super(bindingComponent, root, 1, (AbstractShopDetailBinding) bindings[1]);

        // After this call, a rebind request from the child is forwarded here, so the child is
        // bound inside this binding's pass.
        this.setContainedBinding(this.shopInclude);

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);
        // The handler routes taps to onItemClick. It is built before invalidateAll, so the first
        // pass can attach it.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A pending child makes the whole item pending, even with this binding's flags at zero.
        if (this.shopInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 0x8, so the next pass does the full setup: click
            // handler plus shop.
            this.dirtyFlags = 8;
        }
        this.shopInclude.invalidateAll();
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
        // Only the child's presenter property sets bit 0x1 and counts as handled. Any other id
        // returns false.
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
        // Keeps the child on the same lifecycle owner as this binding.
        this.shopInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int variableId, final @Nullable Object variable) {
        var result = true;
        // viewModel maps to the listener and data maps to the shop. Any other id returns false,
        // and a mismatched type fails the cast.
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
        // Bit 0x2 triggers no view update, because the listener is only needed when onItemClick
        // runs.
        this.listener = listener;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    public void setShop(final @Nullable Shop shop) {
        this.shop = shop;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.data);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(final int position, final View view) {
        final var presenterListener = this.listener;
        final var dataShop = this.shop;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final var dataShop = this.shop;

        final var dirtyFlags0x8L = dirtyFlags & 0x8L;
        // For example, flags 0x8 after invalidateAll pass both tests, so the click handler is
        // attached and the shop is forwarded. Flags 0x4 pass only the 0xc test.
        final var dirtyFlags0xcL = dirtyFlags & 0xcL;
        if (dirtyFlags0x8L != 0) {
            BindingAdapters.setOnSingleClick(this.shopInclude.getRoot(), this.clickListener);
        }
        if (dirtyFlags0xcL != 0) {
            this.shopInclude.setShop(dataShop);
        }
        // Runs the child's pending bindings in this pass, after it has received the shop.
        executeBindingsOn(this.shopInclude);
    }
}
