/*
 * Binds a list of product categories, the selected category and a listener onto a TabLayout held
 * inside a root ConstraintLayout. Each setter stores its value in the inherited field, sets one
 * bit in mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and
 * clears those bits, and if any is set it passes all three current values to
 * ProductCategoryTabsBindingAdapter.bindProductCategoryTabs. setVariable routes generic BR ids to
 * the typed setters.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.kakao.beauty.taldanor.ui.designer.detail.BR;
import com.kakao.beauty.model.taldanor.ProductCategory;

import designer.filter.tabs.ProductCategoryListener;
import designer.filter.tabs.ProductCategoryTabsBindingAdapter;

import java.util.List;

public class ProductCategoryTabBinding extends ProductTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 1 marks selectedCategory, 2 viewModel, 4 categories and 8 a full invalidation; the mask
     * 15 in executeBindings covers all four.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;

    public ProductCategoryTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two views from the layout: index 0 becomes the root ConstraintLayout and index 1
        // the TabLayout handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ProductCategoryTabBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, (TabLayout) objects[1]);
        this.tabLayout.setTag((Object) null);
        this.mboundView0 = (ConstraintLayout) objects[0];
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        // Sets flag 8, so the first executeBindings calls the adapter even if no setter has run
        // yet.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable ProductCategoryListener viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared together under the lock, so a setter that runs meanwhile
        // leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProductCategory selectedCategory = this.selectedCategory;
        ProductCategoryListener viewModel = this.viewModel;
        List<ProductCategory> categories = this.categories;
        // Any single change rebinds the whole tab row: setCategories alone leaves dirtyFlags at 4,
        // 4 & 15 is nonzero, so all three values are passed again.
        if ((dirtyFlags & 15L) != 0) {
            ProductCategoryTabsBindingAdapter.bindProductCategoryTabs(this.tabLayout, categories, selectedCategory, viewModel);
        }
    }

    @Override
    public void setCategories(@Nullable List<ProductCategory> categories) {
        this.categories = categories;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.categories);
        super.requestRebind();
    }

    @Override
    public void setSelectedCategory(@Nullable ProductCategory selectedCategory) {
        this.selectedCategory = selectedCategory;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.selectedCategory);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits; 8 alone still passes the 15
            // mask.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, so observed-field callbacks never mark this binding
        // dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean status = true;
        if (BR.selectedCategory == variableId) {
            setSelectedCategory((ProductCategory) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ProductCategoryListener) variable);
        } else if (BR.categories == variableId) {
            setCategories((List<ProductCategory>) variable);
        } else {
            // An id not handled here leaves status false, telling the caller the variable does not
            // belong to this layout.
            status = false;
        }
        return status;
    }

}
