/*
 * Binds a single MaterialButton to the FilterEventListener held in the inherited viewModel field,
 * so that a click asks that listener to reset its filters. The constructor maps the one view and
 * wraps this binding in a PositionClickListener with id 1. It then calls invalidateAll, which
 * marks only bit 1, so the first executeBindings attaches the click handler. Setting the view
 * model flips only bit 0, which executeBindings ignores, because the listener is read from the
 * field at click time rather than bound into the view.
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
import com.kakao.beauty.taldanor.ui.myaround.filter.FilterBindingIds;
import com.kakao.beauty.taldanor.ui.myaround.filter.FilterEventListener;
import com.kakao.beauty.util.BindingAdapters;


public class FilterApplyButtonBinding extends FilterSheetBinding implements PositionClickListener.Callback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds = null;
    @NonNull
    private final MaterialButton applyButton;
    @Nullable
    private final View.OnClickListener clickListener;
    // bit 0: viewModel, bit 1: click listener binding
    private long dirtyFlags = -1L;

    public FilterApplyButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one bound view; with no includes and no id table, slot 0 holds
        // the tagged button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewIds));
    }

    private FilterApplyButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.applyButton = (MaterialButton) bindings[0];
        this.applyButton.setTag((Object) null);
        this.setRootTag(root);
        // The id 1 passed here reaches onItemClick as viewId; this class ignores it because it has
        // a single clickable view.
        this.clickListener = new PositionClickListener(this, 1);
        // Replaces the -1 initial flags with 2, so the pending pass only installs the click
        // handler.
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int viewId, View view) {
        // Reads the field into a local once, so the null check and the call see the same
        // reference; with no view model a click does nothing.
        FilterEventListener viewModel = this.viewModel;
        boolean viewModelNonNull = viewModel != null;
        if (viewModelNonNull) {
            viewModel.resetFilters();
        }

    }

    @Override
    public void setViewModel(@Nullable FilterEventListener viewModel) {
        this.viewModel = viewModel;
        // Flags change under the same lock that executeBindings uses to snapshot and clear them,
        // so a bit set during a pass survives for the next one.
        synchronized (this) {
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
            this.dirtyFlags = 0L;
        }

        // Only a full invalidation sets bit 1. For example, after setViewModel alone the flags are
        // 1, 1 & 2 is 0, and the button is left untouched.
        if ((dirtyFlags & 2) != 0) {
            BindingAdapters.setOnSingleClick(this.applyButton, this.clickListener);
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
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false so the caller knows this layout has no such variable; a value
        // of the wrong type throws ClassCastException at the cast.
        if (FilterBindingIds.filter == variableId) {
            this.setViewModel((FilterEventListener) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }
}
