/*
 * Binds a loading placeholder list: a scroll view around a linear container that includes the same
 * loading item layout seven times, each with its own included binding. It has no variables and
 * observes no fields, so its work is purely structural. After handling its own single dirty bit,
 * it forwards invalidation, pending checks, the lifecycle owner and binding passes to the seven
 * included bindings in order.
 */
package app.databinding.keywordsearch;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.designer.ui.DesignerViewTypes;
import app.shop.binding.ShimmerLayoutBaseBinding;

public class DesignerKeywordLoadingListBinding extends DesignerKeywordLoadingBindingBase {

    /**
     * Nine slots: 0 is the scroll view, 1 the container, and 2–8 the seven included items.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * A single bit, 0x1, stands for this binding's own state; the included items track their own
     * changes.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final ShimmerLayoutBaseBinding loadingItem1;
    @Nullable
    private final ShimmerLayoutBaseBinding loadingItem2;
    @Nullable
    private final ShimmerLayoutBaseBinding loadingItem3;
    @Nullable
    private final ShimmerLayoutBaseBinding loadingItem4;
    @Nullable
    private final ShimmerLayoutBaseBinding loadingItem5;
    @Nullable
    private final ShimmerLayoutBaseBinding loadingItem6;
    @Nullable
    private final ShimmerLayoutBaseBinding loadingItem7;
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat container;

    static {
        // All seven includes sit in container slot 1 and land in slots 2 through 8. The three
        // arrays line up index by index, so adding an item means extending each array and the slot
        // count of 9.
        sIncludes.setIncludes(1
            , new String[] {"item_designer_keyword_search_loading", "item_designer_keyword_search_loading", "item_designer_keyword_search_loading", "item_designer_keyword_search_loading", "item_designer_keyword_search_loading", "item_designer_keyword_search_loading", "item_designer_keyword_search_loading"}
            , new int[] {2, 3, 4, 5, 6, 7, 8},
        new int[] {DesignerViewTypes.keywordLoading, DesignerViewTypes.keywordLoading,
            DesignerViewTypes.keywordLoading, DesignerViewTypes.keywordLoading,
            DesignerViewTypes.keywordLoading, DesignerViewTypes.keywordLoading,
            DesignerViewTypes.keywordLoading});
        // No view is looked up by id; only the scroll view, the container and the includes are
        // mapped.
        sViewsWithIds = null;
    }

    public DesignerKeywordLoadingListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DesignerKeywordLoadingListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
        );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.container = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.container.setTag(null);
        // Each item is attached right after it is assigned, so its rebind requests go through this
        // binding.
        this.loadingItem1 = (ShimmerLayoutBaseBinding) bindings[2];
        setContainedBinding(this.loadingItem1);
        this.loadingItem2 = (ShimmerLayoutBaseBinding) bindings[3];
        setContainedBinding(this.loadingItem2);
        this.loadingItem3 = (ShimmerLayoutBaseBinding) bindings[4];
        setContainedBinding(this.loadingItem3);
        this.loadingItem4 = (ShimmerLayoutBaseBinding) bindings[5];
        setContainedBinding(this.loadingItem4);
        this.loadingItem5 = (ShimmerLayoutBaseBinding) bindings[6];
        setContainedBinding(this.loadingItem5);
        this.loadingItem6 = (ShimmerLayoutBaseBinding) bindings[7];
        setContainedBinding(this.loadingItem6);
        this.loadingItem7 = (ShimmerLayoutBaseBinding) bindings[8];
        setContainedBinding(this.loadingItem7);
        setRootTag(root);
        // Runs once all seven items are assigned, since invalidateAll dereferences each of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets this binding's own bit, then marks every item dirty before scheduling one
            // rebind for the whole tree.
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
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own bits are checked first under the lock, then the items in slot order, stopping at the
        // first one with pending work.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is reported as set without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Items receive the parent's owner one by one, in slot order.
        this.loadingItem1.setLifecycleOwner(lifecycleOwner);
        this.loadingItem2.setLifecycleOwner(lifecycleOwner);
        this.loadingItem3.setLifecycleOwner(lifecycleOwner);
        this.loadingItem4.setLifecycleOwner(lifecycleOwner);
        this.loadingItem5.setLifecycleOwner(lifecycleOwner);
        this.loadingItem6.setLifecycleOwner(lifecycleOwner);
        this.loadingItem7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // The own flag is cleared before the items run, so an invalidation arriving mid-pass sets
        // it again and schedules another pass.
        synchronized (this) {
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
