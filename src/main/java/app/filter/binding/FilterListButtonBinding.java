/*
 * Drives one MaterialButton from a checked flag and a list of ShopDetailCode items, and on click
 * hands that list to the FilterEventListener. Each setter stores its value, sets one dirty bit
 * under the lock, notifies the property and requests a rebind. executeBindings then snapshots and
 * clears the bits and reapplies only the adapters whose inputs changed. The filter itself is never
 * pushed into the view: onItemClick reads filter and items from the fields at click time, so
 * changes to them take effect on the next click without a rebind.
 */
package app.filter.binding;

import app.listener.PositionClickListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.kakao.beauty.taldanor.ui.myaround.filter.FilterBindingAdapters;
import com.kakao.beauty.taldanor.ui.myaround.filter.FilterBindingIds;
import com.kakao.beauty.taldanor.ui.myaround.filter.FilterEventListener;
import com.kakao.beauty.util.BindingAdapters;

import java.util.List;

import app.model2.ShopDetailCode;

public class FilterListButtonBinding extends FilterListBinding implements PositionClickListener.Callback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds = null;
    @NonNull
    private final MaterialButton listButton;
    @Nullable
    private final View.OnClickListener clickListener;
    // bit 0: filter, bit 1: checked, bit 2: items, bit 3: click listener binding
    private long dirtyFlags = -1L;

    public FilterListButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewIds));
    }

    private FilterListButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.listButton = (MaterialButton) bindings[0];
        this.listButton.setTag((Object) null);
        this.setRootTag(root);
        // Created once and reused; the id 1 comes back as viewId in onItemClick and is not used
        // here.
        this.clickListener = new PositionClickListener(this, 1);
        // Sets the flags to 8, so the first pass applies colour, text appearance, click handler
        // and label together.
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int viewId, View view) {
        FilterEventListener filter = this.filter;
        // Items may be null and are passed on as is; the call only happens when a filter is set.
        List<ShopDetailCode> items = this.items;
        boolean filterNonNull = filter != null;
        if (filterNonNull) {
            filter.onDetailCodesSelected(items);
        }

    }

    @Override
    public void setFilter(@Nullable FilterEventListener filter) {
        this.filter = filter;
        synchronized (this) {
            // Bit 0 matches no mask in executeBindings, so a filter change alone leaves the
            // pending pass with nothing to apply.
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(FilterBindingIds.filter);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the lock means a setter that runs after this point sets its bit
            // again and triggers a later pass instead of being lost.
            this.dirtyFlags = 0L;
        }

        Boolean checked = this.checked;
        List<ShopDetailCode> items = this.items;
        // Mask 12 is items (4) or full invalidation (8). For example, setItems alone gives flags
        // 4: 4 & 12 is 4 so the label is rebound, while 4 & 10 and 4 & 8 are 0 so colour and click
        // handler stay as they are.
        long orClickListener = 12L & dirtyFlags;
        boolean orClick = (dirtyFlags & 8) != 0;
        // Mask 10 is checked (2) or full invalidation (8); the adapters receive the boxed Boolean
        // as is, which may be null.
        if ((dirtyFlags & 10) != 0) {
            FilterBindingAdapters.bindFilterActiveColor(this.listButton, checked);
            FilterBindingAdapters.bindFilterActiveTextAppearance(this.listButton, checked);
        }

        // The click handler is attached only on a full invalidation, because the listener object
        // never changes.
        if (orClick) {
            BindingAdapters.setOnSingleClick(this.listButton, this.clickListener);
        }

        if (orClickListener != 0) {
            FilterBindingAdapters.bindShopDetailCodesLabel(this.listButton, items);
        }

    }

    @Override
    public void setChecked(@Nullable Boolean checked) {
        this.checked = checked;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        // The checked value is published under the active id, the same id setVariable routes to
        // setChecked.
        this.notifyPropertyChanged(FilterBindingIds.active);
        super.requestRebind();
    }

    @Override
    public void setItems(@Nullable List<ShopDetailCode> items) {
        this.items = items;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(FilterBindingIds.items);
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
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the base was given a local field count of 0), so
        // there is never a field change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids are matched in order; an unknown id returns false, and a value of the wrong type
        // throws ClassCastException at the cast.
        if (FilterBindingIds.filter == variableId) {
            this.setFilter((FilterEventListener) variable);
        } else if (FilterBindingIds.active == variableId) {
            this.setChecked((Boolean) variable);
        } else if (FilterBindingIds.items == variableId) {
            this.setItems((List<ShopDetailCode>) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }
}
