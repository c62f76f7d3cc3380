/*
 * Builds the hair-condition page binding from the inflated view tree by mapping three views with
 * ids into slots after the root, and keeps a view-model reference set through setViewModel or
 * setVariable. Each setter call or full invalidation marks dirty bits and requests a rebind.
 * executeBindings then clears the bits without updating any view, so the binding exposes the views
 * and holds the model.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.R;

/**
 * Views of HairConditionInput looked up by id; the view model is held for the click handlers.
 */
public class HairConditionInputBindingImpl extends HairConditionInputBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to the slot the private constructor casts: 1 is the scroll container, 2 the
        // header and 3 the list.
        sViewsWithIds.put(R.id.hair_condition_scroll_container, 1);
        sViewsWithIds.put(R.id.hair_condition_header, 2);
        sViewsWithIds.put(R.id.hair_condition_list, 3);
    }

    private long dirtyFlags;

    public HairConditionInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HairConditionInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objs) {
        super(bindingComponent, root, 0
                , (androidx.core.widget.NestedScrollView) objs[1]
                , (android.widget.TextView) objs[2]
                , (androidx.recyclerview.widget.RecyclerView) objs[3]
        );
        this.dirtyFlags = -1;
        ((View) objs[0]).setTag(null);
        setRootTag(root);
        // Leaves 0x2 set and requests a rebind, so hasPendingBindings reports true until the first
        // pass clears it.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable com.kakao.beauty.taldanor.ui.profile.input.detail.HairConditionInputViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 records a new view model; the notify that follows tells property listeners
            // on this binding about the change.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.kakao.beauty.taldanor.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.kakao.beauty.taldanor.BR.viewModel == variableId) {
            setViewModel((com.kakao.beauty.taldanor.ui.profile.input.detail.HairConditionInputViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses assignment, not OR, so a pending 0x1 is replaced; the value stays nonzero, so
            // pending work is still reported.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
