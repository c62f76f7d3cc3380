/*
 * Builds the search-screen binding from a 15-slot scan of the inflated layout and fills the
 * base-class fields from those slots. It wraps two included layouts, the filter-loading binding
 * and a result-header binding. Each pass only clears its flags and runs those two bindings, since
 * it has no expressions of its own. The filter-loading binding is also observable slot 0, and a
 * whole-object change there sets bit 0x1 and triggers a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resourceids.LayoutIds;
import com.kakao.beauty.taldanor.ui.myaround.search.MyAroundIntConstants;
import app.br.ViewIds;

public class MyAroundSearchBindingImpl extends MyAroundSearchBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseIntViews;
    static {
        // Slot 1 (the collapsing toolbar) and slot 2 (the content frame) each declare one include:
        // the filter-loading layout goes to slot 4 and the result-header layout to slot 3.
        includedLayouts = new ViewDataBinding.IncludedLayouts(15);
        includedLayouts.setIncludes(1, 
            new String[] {"include_my_around_search_filter_loading"},
            new int[] {4},
            new int[] {LayoutIds.include_my_around_search_filter_loading});
        includedLayouts.setIncludes(2, 
            new String[] {"include_my_around_shop_search_result_header"},
            new int[] {3},
            new int[] {LayoutIds.include_my_around_shop_search_result_header});
        // View ids are mapped to slots 5 to 14 so mapBindings can place these views by id; for
        // example, the app bar lands in slot 5 and the floating button in slot 14.
        sparseIntViews = new SparseIntArray();
        sparseIntViews.put(ViewIds.app_bar, 5);
        sparseIntViews.put(ViewIds.header_space, 6);
        sparseIntViews.put(ViewIds.toolbar, 7);
        sparseIntViews.put(ViewIds.result_list, 8);
        sparseIntViews.put(ViewIds.status_bar_space, 9);
        sparseIntViews.put(ViewIds.content_layout, 10);
        sparseIntViews.put(ViewIds.refresh_layout, 11);
        sparseIntViews.put(ViewIds.suggest_list, 12);
        sparseIntViews.put(ViewIds.count_text, 13);
        sparseIntViews.put(ViewIds.floating_button, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout contentFrame;
    @Nullable
    private final TextImageTextBinding headerBinding;

    public MyAroundSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, sparseIntViews));
    }
    private MyAroundSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot used for filterLoadingBinding in onFieldChange. The
        // collapsing toolbar comes from slot 1 and filterLoadingBinding from slot 4.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (FilterLoadingBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentFrame = (android.widget.FrameLayout) bindings[2];
        this.contentFrame.setTag(null);
        // The header binding is held only in this class, not in the base class, but it is still
        // contained in and refreshed with the parent.
        this.headerBinding = (TextImageTextBinding) bindings[3];
        setContainedBinding(this.headerBinding);
        this.collapsingToolbar.setTag(null);
        // This links the filter-loading child to this parent, so its rebind requests pass through
        // here.
        setContainedBinding(this.filterLoadingBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidate flag; both included bindings are invalidated too,
                // so the next pass refreshes them.
                dirtyFlags = 0x2L;
        }
        headerBinding.invalidateAll();
        filterLoadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (filterLoadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner, so their LiveData observers share the parent's
        // lifecycle.
        headerBinding.setLifecycleOwner(lifecycleOwner);
        filterLoadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilterLoading((FilterLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterLoading(FilterLoadingBinding FilterLoading, int fieldId) {
        // Only a whole-object change marks bit 0x1; returning true makes the base class schedule a
        // rebind.
        if (fieldId == MyAroundIntConstants.ALL) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, and then the children run in order: the header
        // first, then filter loading.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(headerBinding);
        ViewDataBinding.executeBindingsOn(filterLoadingBinding);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterLoading
        flag 1 (0x2L): null
    flag mapping end*/
}
