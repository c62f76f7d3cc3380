/*
 * Binds a single shop entry. The item is passed into the included benefit detail binding, and a
 * click on that included root goes back to the view model's onShopClick. A ClickListener wrapping
 * this binding is built once in the constructor and attached only during a full rebind. Setters
 * mark dirty bits and request a rebind; executeBindings copies and clears them under the lock and
 * then runs the included binding.
 */
package app.shop.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.model2.Around;
import app.resourceids.BindingIds;
import app.resourceids.LayoutIds;
import app.shop.list.ShopEventListener;
import app.viewer.listener.ClickListener;
import com.kakao.beauty.util.BindingAdapters;

public class ShopSingleBindingImpl extends ShopSingleBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdToIndex;

    static {
        // Two slots: 0 is the root LinearLayout and 1 is the included layout's binding.
        includedLayouts = new ViewDataBinding.IncludedLayouts(2);
        includedLayouts.setIncludes(0,
                new String[]{"include_shop_v2"},
                new int[]{1},
                new int[]{LayoutIds.include_shop_v2});
        viewIdToIndex = null;
    }

    @Nullable
    private final View.OnClickListener clickCallback;
    /**
     * Bits: 1 is the included binding, 2 viewModel, 4 item and 8 full rebind. The constructor's
     * invalidateAll overwrites this value with 8.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public ShopSingleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdToIndex));
    }

    private ShopSingleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (AbstractShopBenefitDetailBinding) bindings[1]);
        setContainedBinding(this.keywordSearchAdBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so the full rebind that follows has a listener to attach.
        this.clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Around.DefaultAround item = this.item;
        // 0xC is item (4) or full rebind (8). Bit 2 leads to no view update; the view model is
        // read only in onItemClick.
        boolean itemChanged = (dirtyFlags & 0xC) != 0;
        if ((dirtyFlags & 8) != 0) {
            // Attached only when the full-rebind bit is set; the same listener stays in place
            // across later item changes.
            BindingAdapters.setOnSingleClick(this.keywordSearchAdBinding.getRoot(), this.clickCallback);
        }
        if (itemChanged) {
            this.keywordSearchAdBinding.setBenefitItem(item);
        }
        // Runs the included binding so the item just set is applied in this pass.
        executeBindingsOn(this.keywordSearchAdBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 replaces any pending bits.
            this.dirtyFlags = 8;
        }
        this.keywordSearchAdBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.keywordSearchAdBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for the viewModel and item ids and false otherwise.
        boolean z = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((ShopEventListener) variable);
        } else if (BindingIds.item != variableId) {
            z = false;
        } else {
            setItem((Around.DefaultAround) variable);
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
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable Around.DefaultAround item) {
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
        this.keywordSearchAdBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onKeywordSearchAdBindingChange((AbstractShopBenefitDetailBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onKeywordSearchAdBindingChange(AbstractShopBenefitDetailBinding AbstractShopBenefitDetailBinding, int fieldId) {
        // Only the all-fields signal sets bit 1 and returns true.
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        ShopEventListener listener = this.viewModel;
        Around.DefaultAround item = this.item;
        // With no view model the click does nothing; when a view model is set, a null item is
        // still passed on.
        boolean listenerSet = listener != null;
        if (listenerSet) {
            listener.onShopClick(item);
        }
    }

}
