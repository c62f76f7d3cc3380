/*
 * Drives one MaterialButton from an AroundServiceTab and a checked flag, and on click hands the
 * tab to the FilterEventListener's onServiceTabSelected. Its bit order differs from the sort and
 * list buttons (tab is bit 0, filter bit 1, checked bit 2), so the masks in executeBindings differ
 * too. Setters set their bit under the lock and request a rebind. executeBindings snapshots and
 * clears the bits and runs only the affected adapters, while filter and tab are read from the
 * fields at click time.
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
import com.kakao.beauty.model.taldanor.AroundServiceTab;
import com.kakao.beauty.util.BindingAdapters;


public class FilterTabButtonBinding extends FilterTabBinding implements PositionClickListener.Callback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds = null;
    @NonNull
    private final MaterialButton tabButton;
    @Nullable
    private final View.OnClickListener clickListener;
    // bit 0: tab, bit 1: filter, bit 2: checked, bit 3: click listener binding
    private long dirtyFlags = -1L;

    public FilterTabButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewIds));
    }

    private FilterTabButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tabButton = (MaterialButton) bindings[0];
        this.tabButton.setTag((Object) null);
        this.setRootTag(root);
        // Built once with this binding as its callback; the id 1 arrives in onItemClick as viewId
        // and is not used.
        this.clickListener = new PositionClickListener(this, 1);
        // Sets the flags to 8, which all three masks include, so the first pass sets label,
        // colour, text appearance and click handler.
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int viewId, View view) {
        // A null tab is passed on as is; the call is skipped when no filter is set.
        AroundServiceTab tab = this.tab;
        FilterEventListener filter = this.filter;
        boolean filterNonNull = filter != null;
        if (filterNonNull) {
            filter.onServiceTabSelected(tab);
        }

    }

    @Override
    public void setTab(@Nullable AroundServiceTab tab) {
        this.tab = tab;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(FilterBindingIds.tab);
        super.requestRebind();
    }

    @Override
    public void setFilter(@Nullable FilterEventListener filter) {
        this.filter = filter;
        synchronized (this) {
            // Bit 1 is in no mask of executeBindings, so a filter change alone rebinds nothing.
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(FilterBindingIds.filter);
        super.requestRebind();
    }

    @Override
    public void setChecked(@Nullable Boolean checked) {
        this.checked = checked;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(FilterBindingIds.active);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the lock keeps any bit set by a later setter for the next pass.
            this.dirtyFlags = 0L;
        }

        AroundServiceTab tab = this.tab;
        Boolean checked = this.checked;
        // Mask 9 is tab (1) or full invalidation (8), so the label is rebound only in those cases.
        long tabNotNull = 9L & dirtyFlags;
        // Mask 12 is checked (4) or full invalidation (8). For example, setChecked alone gives
        // flags 4: 4 & 12 is 4 so colour and appearance update, 4 & 9 is 0 so the label stays, and
        // 4 & 8 is 0 so no new click handler is set.
        long boxNotNull = 12L & dirtyFlags;
        boolean orClick = (dirtyFlags & 8) != 0;
        if (tabNotNull != 0) {
            FilterBindingAdapters.bindAroundServiceTabLabel(this.tabButton, tab);
        }

        if (boxNotNull != 0) {
            FilterBindingAdapters.bindFilterActiveColor(this.tabButton, checked);
            FilterBindingAdapters.bindFilterActiveTextAppearance(this.tabButton, checked);
        }

        if (orClick) {
            // The listener never changes, so it is attached only on a full invalidation.
            BindingAdapters.setOnSingleClick(this.tabButton, this.clickListener);
        }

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
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false; a wrongly typed value throws ClassCastException at the cast.
        if (FilterBindingIds.tab == variableId) {
            this.setTab((AroundServiceTab) variable);
        } else if (FilterBindingIds.filter == variableId) {
            this.setFilter((FilterEventListener) variable);
        } else if (FilterBindingIds.active == variableId) {
            this.setChecked((Boolean) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }
}
