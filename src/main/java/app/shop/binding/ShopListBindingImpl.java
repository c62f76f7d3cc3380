/*
 * Binds a shop section. The item yields a pair of title and shop list through
 * getOperationBoardShopInfo. The title goes to a text view, and the list goes with the view model
 * to a RecyclerView through ShopBindingAdapters. The item and view model are also passed into the
 * included detail binding. Setters mark bits in dirtyFlags and request a rebind; executeBindings
 * copies and clears them, derives the title and list only when the view model or item changed,
 * applies each target under its own mask, then runs the included binding.
 */
package app.shop.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Pair;

import app.dorlavel.ShopEventListener;
import app.dorlavel.ShopBindingAdapters;
import app.model2.Around;
import app.resourceids.BindingIds;
import app.resourceids.LayoutIds;

/**
 * Dirty bits: 1 = dorlaVelBinding child, 2 = viewModel, 4 = item, 8 = full rebind.
 */
public class ShopListBindingImpl extends ShopListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    static {
        // Four slots, matching the 4 passed to mapBindings: 0 is the root, 1 the title, 2 the list
        // and 3 the included layout's binding.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0,
                new String[]{"include_component_around_shop"},
                new int[]{3},
                new int[]{LayoutIds.include_component_around_shop});
    }

    @Nullable
    private static final SparseIntArray viewIdToIndex = null;
    /**
     * The constructor's invalidateAll overwrites this value with 8.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final AppCompatTextView titleView;
    @NonNull
    private final LinearLayoutCompat rootLayout;
    @NonNull
    private final RecyclerView recyclerView;

    public ShopListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdToIndex));
    }

    private ShopListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (ShopDetailBinding) bindings[3]);
        setContainedBinding(this.dorlaVelBinding);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (AppCompatTextView) bindings[1];
        this.titleView.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShopEventListener viewModel = this.viewModel;
        Around.DetailedAround item = this.item;
        // 0xE covers viewModel, item and full rebind but not the child bit 1, so a change inside
        // the included binding alone does not recompute the pair.
        boolean viewModelOrItemChanged = (dirtyFlags & 0xE) != 0;
        String titleKey = null;
        List<Around.SimpleAround> shopList = null;
        if (viewModelOrItemChanged) {
            Pair<String, List<Around.SimpleAround>> shopSectionInfo = null;
            if (item != null) {
                // A null item leaves the pair null, so the title and the list both stay null and
                // are bound as null.
                shopSectionInfo = item.getOperationBoardShopInfo();
            }
            // The title is read only when the item or full-rebind bit is set, because only then is
            // it written to the view.
            if ((dirtyFlags & 0xC) != 0 && shopSectionInfo != null) {
                titleKey = shopSectionInfo.getFirst();
            }
            if (shopSectionInfo != null) {
                shopList = shopSectionInfo.getSecond();
            }
        }
        if ((dirtyFlags & 8) != 0) {
            this.dorlaVelBinding.setLoading(Boolean.TRUE);
        }
        if ((dirtyFlags & 0xA) != 0) {
            this.dorlaVelBinding.setViewModel(viewModel);
        }
        // Example: after only setViewModel the flags are 2, so this block is skipped and the title
        // text stays as it was. The 0xE test below still rebinds the list with the new view model
        // and the list read from the current item.
        if ((dirtyFlags & 0xC) != 0) {
            this.dorlaVelBinding.setBenefit(item);
            TextViewBindingAdapter.setText(this.titleView, titleKey);
        }
        if (viewModelOrItemChanged) {
            ShopBindingAdapters.bindShopOperationBoard(this.recyclerView, shopList, viewModel);
        }
        // The child's bindings run last, after every value above has been handed over.
        executeBindingsOn(this.dorlaVelBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        this.dorlaVelBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding also counts as pending here.
        if (this.dorlaVelBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than viewModel and item.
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
        this.dorlaVelBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onDorlaVelBindingChange((ShopDetailBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onDorlaVelBindingChange(ShopDetailBinding componentDorlaVel, int fieldId) {
        // Only the all-fields signal from the child sets bit 1; other field ids return false.
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
}
