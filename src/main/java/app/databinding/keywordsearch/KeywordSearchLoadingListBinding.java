/*
 * Binds a static loading placeholder: a scroll view holding a linear layout with seven copies of
 * the same included loading item layout, each with its own binding. It has no variables and
 * observes nothing. Its only work is to pass invalidation, the lifecycle owner, pending checks and
 * binding execution down to the seven item bindings in a fixed order. It extends
 * KeywordSearchBaseBinding directly and exposes no view fields.
 */
package app.databinding.keywordsearch;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resourceids.LayoutIds;
import app.shop.binding.ShopDetailBinding3;

public class KeywordSearchLoadingListBinding extends KeywordSearchBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots: 0 the scroll view, 1 the linear layout that holds the includes, and 2 to 8
        // the seven item includes in order.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
            new String[] {"item_shop_keyword_search_loading", "item_shop_keyword_search_loading",
                    "item_shop_keyword_search_loading", "item_shop_keyword_search_loading",
                    "item_shop_keyword_search_loading", "item_shop_keyword_search_loading",
                    "item_shop_keyword_search_loading"},
            new int[] {2, 3, 4, 5, 6, 7, 8},
            new int[] {LayoutIds.itemShopKeywordSearchLoading, LayoutIds.itemShopKeywordSearchLoading,
                    LayoutIds.itemShopKeywordSearchLoading, LayoutIds.itemShopKeywordSearchLoading,
                    LayoutIds.itemShopKeywordSearchLoading, LayoutIds.itemShopKeywordSearchLoading,
                    LayoutIds.itemShopKeywordSearchLoading});
        sViewsWithIds = null;
    }

    @NonNull
    private final ScrollView mboundView0;

    @NonNull
    private final LinearLayoutCompat mboundView1;

    /**
     * Each item is dereferenced without a null check in invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings, so mapBindings must fill slots 2 to 8.
     */
    @Nullable
    private final ShopDetailBinding3 loadingItem1;

    @Nullable
    private final ShopDetailBinding3 loadingItem2;

    @Nullable
    private final ShopDetailBinding3 loadingItem3;

    @Nullable
    private final ShopDetailBinding3 loadingItem4;

    @Nullable
    private final ShopDetailBinding3 loadingItem5;

    @Nullable
    private final ShopDetailBinding3 loadingItem6;

    @Nullable
    private final ShopDetailBinding3 loadingItem7;

    /**
     * Only bit 0x1, full invalidation, is ever set; the constructor narrows the initial -1 to 0x1.
     */
    private long mDirtyFlags = -1L;

    public KeywordSearchLoadingListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private KeywordSearchLoadingListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        // Each item is registered as a child right after it is taken from its slot, so all seven
        // rebind through this binding.
        this.loadingItem1 = (ShopDetailBinding3) bindings[2];
        setContainedBinding(this.loadingItem1);
        this.loadingItem2 = (ShopDetailBinding3) bindings[3];
        setContainedBinding(this.loadingItem2);
        this.loadingItem3 = (ShopDetailBinding3) bindings[4];
        setContainedBinding(this.loadingItem3);
        this.loadingItem4 = (ShopDetailBinding3) bindings[5];
        setContainedBinding(this.loadingItem4);
        this.loadingItem5 = (ShopDetailBinding3) bindings[6];
        setContainedBinding(this.loadingItem5);
        this.loadingItem6 = (ShopDetailBinding3) bindings[7];
        setContainedBinding(this.loadingItem6);
        this.loadingItem7 = (ShopDetailBinding3) bindings[8];
        setContainedBinding(this.loadingItem7);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidating the children too means a full refresh here reaches every
                // placeholder item.
                mDirtyFlags = 0x1L;
        }
        loadingItem1.invalidateAll();
        loadingItem2.invalidateAll();
        loadingItem3.invalidateAll();
        loadingItem4.invalidateAll();
        loadingItem5.invalidateAll();
        loadingItem6.invalidateAll();
        loadingItem7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns at the first pending source it finds, checking its own flags first and then
        // items one to seven.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingItem1.hasPendingBindings()) {
            return true;
        }
        if (loadingItem2.hasPendingBindings()) {
            return true;
        }
        if (loadingItem3.hasPendingBindings()) {
            return true;
        }
        if (loadingItem4.hasPendingBindings()) {
            return true;
        }
        if (loadingItem5.hasPendingBindings()) {
            return true;
        }
        if (loadingItem6.hasPendingBindings()) {
            return true;
        }
        if (loadingItem7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, since this binding holds no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingItem1.setLifecycleOwner(lifecycleOwner);
        loadingItem2.setLifecycleOwner(lifecycleOwner);
        loadingItem3.setLifecycleOwner(lifecycleOwner);
        loadingItem4.setLifecycleOwner(lifecycleOwner);
        loadingItem5.setLifecycleOwner(lifecycleOwner);
        loadingItem6.setLifecycleOwner(lifecycleOwner);
        loadingItem7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing of its own to bind, the binding simply clears the flags before the items
        // run.
        synchronized(this) {
                mDirtyFlags = 0;
        }
        executeBindingsOn(loadingItem1);
        executeBindingsOn(loadingItem2);
        executeBindingsOn(loadingItem3);
        executeBindingsOn(loadingItem4);
        executeBindingsOn(loadingItem5);
        executeBindingsOn(loadingItem6);
        executeBindingsOn(loadingItem7);
    }
}
