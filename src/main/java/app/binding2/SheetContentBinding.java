/*
 * Concrete binding of the two-list picker sheet. It looks up the root, two RecyclerViews and two
 * buttons by id and passes them to SheetLayoutBinding. Its dirty flag only records that a pass is
 * due, and each bind pass clears it without writing to any view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.R;

public class SheetContentBinding extends SheetLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots index the array that mapBindings returns; slot 0 stays the root ConstraintLayout.
        sViewsWithIds.put(R.id.picker_first_recycler_view, 1);
        sViewsWithIds.put(R.id.picker_second_recycler_view, 2);
        sViewsWithIds.put(R.id.picker_negative_button, 3);
        sViewsWithIds.put(R.id.picker_positive_button, 4);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public SheetContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root and the four views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SheetContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to SheetLayoutBinding's parameters in the order 1, 3, 4, 2: first list,
        // negative button, positive button, second list. The slot numbers do not follow the
        // parameter order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // The root is kept here only to clear its tag. The cast requires the layout root to be a
        // ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true whatever variableId and variable are, and stores neither.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag ends the pass; no views are written.
            mDirtyFlags = 0;
        }
    }
}
