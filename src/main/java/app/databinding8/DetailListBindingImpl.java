/*
 * Binds the keyword page by looking up its header and list views by id and handing them to the
 * base class. It has no variables, so setVariable rejects every id and executeBindings only clears
 * the dirty bits.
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
 * Views of DetailList looked up by id, no variables.
 */
public class DetailListBindingImpl extends DetailListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The slot number picks the array index the constructor casts: 1 is the header and 2 the
        // list, while slot 0 is the root.
        sViewsWithIds.put(R.id.keyword_input_header, 1);
        sViewsWithIds.put(R.id.keyword_input_list, 2);
    }

    private long dirtyFlags;

    public DetailListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two views that have ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DetailListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objs) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) objs[1]
                , (androidx.recyclerview.widget.RecyclerView) objs[2]
        );
        // Marks everything dirty before invalidateAll narrows the flags to 0x2; either value is
        // nonzero, so work is pending when the first rebind runs.
        this.dirtyFlags = -1;
        ((View) objs[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, because the local field count is 0, so there is no
        // field change to react to.
        return false;
    }
}
