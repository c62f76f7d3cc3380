/*
 * Shows one price range as an AppCompatCheckedTextView: its checked state and text appearance
 * follow the checked flag, and its label comes from the range's ProductCategory. Unlike the button
 * bindings it has no click listener, so nothing here reports a selection; it only reflects values
 * set from outside. Setters mark bits under the lock and request a rebind. executeBindings
 * snapshots and clears the bits and updates only the parts whose inputs changed.
 */
package app.filter.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.myaround.filter.FilterBindingIds;
import com.kakao.beauty.taldanor.ui.myaround.filter.dialog.PriceFilterBindingAdapters;
import com.kakao.beauty.model.taldanor.ProductCategory;
import com.kakao.beauty.model.taldanor.ProductPriceRange;

public class FilterPriceRangeCheckBinding extends FilterPriceRangeBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds = null;
    @NonNull
    private final AppCompatCheckedTextView checkBox;
    // bit 0: priceRange, bit 1: checked, bit 2: full rebind
    private long dirtyFlags = -1L;

    public FilterPriceRangeCheckBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewIds));
    }

    private FilterPriceRangeCheckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.checkBox = (AppCompatCheckedTextView) bindings[0];
        this.checkBox.setTag((Object) null);
        this.setRootTag(root);
        // Sets the flags to 4, the full-rebind bit, which both masks in executeBindings include,
        // so the first pass sets state, appearance and label.
        this.invalidateAll();
    }

    @Override
    public void setChecked(@Nullable Boolean checked) {
        this.checked = checked;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(FilterBindingIds.checked);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ProductPriceRange priceRange = this.priceRange;
        Boolean checked = this.checked;
        // Mask 5 is priceRange (1) or full rebind (4); despite the local name, this is not a null
        // check.
        long priceRangeNotNull = 5L & dirtyFlags;
        ProductCategory productCategory = null;
        if (priceRangeNotNull != 0) {
            // A null range leaves the category null, and that null is still passed to the label
            // adapter below.
            if (priceRange != null) {
                productCategory = priceRange.getCategory();
            }
        }

        // Mask 6 is checked (2) or full rebind (4). For example, setChecked alone gives flags 2: 2
        // & 6 is 2 so the check state updates, while 2 & 5 is 0 so the label is left alone.
        long checkedNotNull = 6L & dirtyFlags;
        boolean checkedSafe = false;
        if (checkedNotNull != 0) {
            // safeUnbox turns a null Boolean into false, so the view is unchecked when no value
            // was set.
            checkedSafe = ViewDataBinding.safeUnbox(checked);
        }

        if (checkedNotNull != 0) {
            this.checkBox.setChecked(checkedSafe);
            // Unlike setChecked above, the appearance adapter gets the boxed value, which may
            // still be null.
            PriceFilterBindingAdapters.setPriceCategoryTextAppearance(this.checkBox, checked);
        }

        if (priceRangeNotNull != 0) {
            PriceFilterBindingAdapters.setProductCategoryLabel(this.checkBox, productCategory);
        }

    }

    @Override
    public void setPriceRange(@Nullable ProductPriceRange priceRange) {
        this.priceRange = priceRange;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(FilterBindingIds.priceRange);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observable fields there is never a change to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type throws ClassCastException at the
        // cast.
        if (FilterBindingIds.priceRange == variableId) {
            this.setPriceRange((ProductPriceRange) variable);
        } else if (FilterBindingIds.checked == variableId) {
            this.setChecked((Boolean) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }
}
