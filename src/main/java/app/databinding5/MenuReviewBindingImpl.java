/*
 * Implements the menu_review binding. The included common-filter binding is wired up, and the
 * filter and view model variables are passed into it. setFilter and setViewModel store their
 * value, set a dirty bit and request a rebind. executeBindings clears the bits under the lock and
 * calls only the setters those bits select, then runs the included binding's pending work. A full
 * invalidation resets both this binding and the included one.
 */
package app.databinding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.taldanor.binding.ReviewInfoBinding;
import app.colorres.ReviewViewTypes;

import com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailBR;
import com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailIds;

public class MenuReviewBindingImpl extends MenuReviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root ConstraintLayout, 1 is the filter layout that includes
        // item_review_common_filter, 2 is that included binding, and 3 is the review list found by
        // id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"item_review_common_filter"},
            new int[] {2},
            new int[] { ReviewViewTypes.item_review_common_filter});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(MenuDetailIds.reviewList, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    /**
     * Bit meanings: 0x1 common filter binding changed, 0x2 filter, 0x4 view model, 0x8 full
     * rebind. Every bit starts set until the constructor's invalidateAll narrows the value to 0x8.
     */
    private long dirtyFlags = -1L;
    public MenuReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MenuReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, matching case 0 in onFieldChange for the included binding.
        super(bindingComponent, root, 1
            , (ReviewInfoBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        // Marks the included binding as contained in this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.commonFilter);
        this.filterLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8, which both masks in executeBindings contain, so the next pass calls
                // both setters.
                dirtyFlags = 0x8L;
        }
        // The included binding is reset too, because its bindings run from this binding's
        // executeBindings.
        this.commonFilter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.commonFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the filter and viewModel ids are accepted; any other id returns false.
        if (MenuDetailBR.filter == variableId) {
            setFilter((app.review.ui.ReviewFilterItem) variable);
        }
        else if (MenuDetailBR.viewModel == variableId) {
            setViewModel((com.kakao.beauty.taldanor.ui.menu.detail.review.MenuReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilter(@Nullable app.review.ui.ReviewFilterItem Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            // Example: setFilter sets 0x2, so only the 0xa block matches and only setReviewItem is
            // called on the next pass.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(MenuDetailBR.filter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.kakao.beauty.taldanor.ui.menu.detail.review.MenuReviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets 0x4, which matches only the 0xc mask, so only setHandler is called.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(MenuDetailBR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.commonFilter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCommonFilterChanged((ReviewInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onCommonFilterChanged(ReviewInfoBinding object, int fieldId) {
        // 0x1 matches neither mask in executeBindings; it only keeps hasPendingBindings true until
        // the next pass.
        if (fieldId == MenuDetailBR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during the pass
        // sets bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.review.ui.ReviewFilterItem filter = mFilter;
        com.kakao.beauty.taldanor.ui.menu.detail.review.MenuReviewViewModel viewModel = mViewModel;

        // 0xa means a filter change (0x2) or a full rebind (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            this.commonFilter.setReviewItem(filter);
        }
        // 0xc means a view model change (0x4) or a full rebind (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            this.commonFilter.setHandler(viewModel);
        }
        // Runs the included binding's pending work after it has received the values above.
        executeBindingsOn(commonFilter);
    }
}
