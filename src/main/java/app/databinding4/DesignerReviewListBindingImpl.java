/*
 * Concrete binding for the review list screen. It forwards its two variables into the included
 * filter binding: the view model becomes the child's handler and the filter item its review item.
 * Setters mark bits in a dirty mask, and executeBindings applies only what changed before running
 * the child's own bindings. Invalidation, pending checks and the lifecycle owner are all passed on
 * to the child, so the two bindings stay in step.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import app.colorres.ReviewViewTypes;
import app.taldanor.binding.ReviewInfoBinding;
import app.review.ui.ReviewFilterItem;
import app.br.BindingVariables;
import com.kakao.beauty.taldanor.ui.designer.detail.DesignerDetailIds;
import com.kakao.beauty.taldanor.ui.designer.detail.review.DesignerReviewListViewModel;
import com.kakao.beauty.ui.widget.NestedScrollableHost;

public class DesignerReviewListBindingImpl extends DesignerReviewListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in total. Slot 1, the content layout, includes one layout whose root goes into
        // slot 2 and becomes the commonFilter child binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"item_review_common_filter"},
            new int[] {2},
            new int[] {ReviewViewTypes.commonFilterLayout});
        // Views found by id go into slots 3, 4 and 5 (review list, scroll host, tabs); slot 0 is
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(DesignerDetailIds.reviewList, 3);
        sViewsWithIds.put(DesignerDetailIds.scrollHost, 4);
        sViewsWithIds.put(DesignerDetailIds.tabs, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public DesignerReviewListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DesignerReviewListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0, which onFieldChange treats as the included
        // commonFilter binding.
        super(bindingComponent, root, 1
            , (ReviewInfoBinding) bindings[2]
            , (LinearLayout) bindings[1]
            , (NestedScrollableHost) bindings[4]
            , (RecyclerView) bindings[3]
            , (TabLayout) bindings[5]
            );
        // Setting this binding as the child's container means rebind requests from the child go
        // through this binding.
        setContainedBinding(this.commonFilter);
        this.contentLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated as well; without this call a full refresh here would leave the
        // included views stale.
        commonFilter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here because this binding runs the child's
        // bindings.
        if (commonFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.commonFilterModel == variableId) {
            setCommonFilterModel((ReviewFilterItem) variable);
        }
        else if (BindingVariables.viewModel == variableId) {
            setViewModel((DesignerReviewListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommonFilterModel(@Nullable ReviewFilterItem CommonFilterModel) {
        this.commonFilterModel = CommonFilterModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.commonFilterModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable DesignerReviewListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the included binding uses the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        commonFilter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonFilter((ReviewInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonFilter(ReviewInfoBinding CommonFilter, int fieldId) {
        // Only a whole-object change notification (_all) sets bit 0x1 and returns true; any other
        // field id is ignored and returns false. None of the masks in executeBindings includes
        // 0x1.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReviewFilterItem commonFilterModel = this.commonFilterModel;
        DesignerReviewListViewModel viewModel = this.viewModel;
        // 0xc is viewModel (0x4) plus the full-refresh bit (0x8); a null view model is passed to
        // the child as null.
        if ((dirtyFlags & 0xcL) != 0) {
            this.commonFilter.setHandler(viewModel);
        }
        // 0xa is commonFilterModel (0x2) plus 0x8, so a full refresh also resends the filter item.
        if ((dirtyFlags & 0xaL) != 0) {
            this.commonFilter.setReviewItem(commonFilterModel);
        }
        // This runs after both child setters, so the child binds with the handler and item just
        // assigned. It runs on every pass, whatever bits were set.
        executeBindingsOn(commonFilter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonFilter
        flag 1 (0x2L): commonFilterModel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
