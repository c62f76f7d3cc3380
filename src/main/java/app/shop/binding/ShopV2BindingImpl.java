/*
 * Binds a shop entry that has two included layouts. The item goes into the benefit detail binding,
 * and a click on that binding's root is forwarded to the view model's onShopClick. The ad binding
 * receives no values here; only its own pending bindings are run. Setters mark dirty bits and
 * request a rebind. executeBindings copies and clears them, attaches the click handler on a full
 * rebind and sets the item when needed, then runs both included bindings. invalidateAll and
 * hasPendingBindings also cover both children.
 */
package app.shop.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import android.widget.LinearLayout;

import app.model2.Around;
import app.resourceids.BindingIds;
import app.resourceids.LayoutIds;
import app.br.ViewIds;
import app.shop.list.ShopEventListener;
import app.viewer.listener.ClickListener;
import com.kakao.beauty.util.BindingAdapters;

public class ShopV2BindingImpl extends ShopV2Binding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdToIndex;

    static {
        // Four slots: 0 is the root, 1 and 2 are the two includes in the order of their names, and
        // 3 is the content view found by its id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0,
                new String[]{"include_shop_v2", "include_keyword_search_ad"},
                new int[]{1, 2},
                new int[]{LayoutIds.include_shop_v2, LayoutIds.include_keyword_search_ad});
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(ViewIds.content_view, 3);
    }

    @Nullable
    private final View.OnClickListener clickCallback;
    /**
     * Bits: 1 is shopV2Binding, 2 keywordSearchAdBinding, 4 viewModel, 8 item and 16 full rebind.
     * The constructor's invalidateAll overwrites this value with 16.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public ShopV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdToIndex));
    }

    private ShopV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to the benefit detail type and becomes keywordSearchAdBinding; slot 2 is
        // cast to the ad type and becomes shopV2Binding. Two local fields are registered, which
        // onFieldChange receives as 0 for shopV2Binding and 1 for keywordSearchAdBinding.
        super(bindingComponent, root, 2,
                (AbstractShopAdBinding) bindings[2],
                (View) bindings[3],
                (AbstractShopBenefitDetailBinding) bindings[1]);
        setContainedBinding(this.shopV2Binding);
        setContainedBinding(this.keywordSearchAdBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so the full rebind has a listener to attach.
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
        // 0x18 is item (8) or full rebind (16). Example: after setItem the flags are 8, so 8 &
        // 0x18 is nonzero and the item is passed on, while 8 & 0x10 is 0 and the click listener is
        // not reattached.
        boolean itemChanged = (dirtyFlags & 0x18) != 0;
        if ((dirtyFlags & 0x10) != 0) {
            BindingAdapters.setOnSingleClick(this.keywordSearchAdBinding.getRoot(), this.clickCallback);
        }
        if (itemChanged) {
            this.keywordSearchAdBinding.setBenefitItem(item);
        }
        // Both children run in this pass, the benefit detail binding first, so the item set above
        // takes effect now.
        executeBindingsOn(this.keywordSearchAdBinding);
        executeBindingsOn(this.shopV2Binding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 replaces any pending bits, and both children are invalidated as well.
            this.dirtyFlags = 16;
        }
        this.keywordSearchAdBinding.invalidateAll();
        this.shopV2Binding.invalidateAll();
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
        if (this.shopV2Binding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            // No test in executeBindings reads bit 4; the view model is read only at click time in
            // onItemClick.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable Around.DefaultAround item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.keywordSearchAdBinding.setLifecycleOwner(lifecycleOwner);
        this.shopV2Binding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onShopV2BindingChange((AbstractShopAdBinding) object, fieldId);
            case 1:
                return onKeywordSearchAdChange((AbstractShopBenefitDetailBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onShopV2BindingChange(AbstractShopAdBinding AbstractShopAdBinding, int fieldId) {
        // Only the all-fields signal from the ad binding sets bit 1.
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onKeywordSearchAdChange(AbstractShopBenefitDetailBinding AbstractShopBenefitDetailBinding, int fieldId) {
        // Only the all-fields signal from the benefit detail binding sets bit 2.
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        ShopEventListener listener = this.viewModel;
        Around.DefaultAround item = this.item;
        // With no view model the click is dropped; when one is set, a null item is still
        // forwarded.
        boolean listenerSet = listener != null;
        if (listenerSet) {
            listener.onShopClick(item);
        }
    }

}
