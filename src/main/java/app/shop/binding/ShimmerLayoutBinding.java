/*
 * Binds a shimmer placeholder layout that has no variables. It maps the root ShimmerFrameLayout
 * and five child views by id and hands the children to the base constructor. executeBindings only
 * clears the dirty flag, so the single bit set by invalidateAll is cleared on the first pass.
 */
package app.shop.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.br.ViewIds;

public class ShimmerLayoutBinding extends ShimmerLayoutBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdToIndex;

    static {
        // These fill slots 1 to 5 of the six-element bindings array; slot 0 is the root, which has
        // no id entry here.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(ViewIds.shimmer_item_1, 1);
        viewIdToIndex.put(ViewIds.shimmer_item_2, 2);
        viewIdToIndex.put(ViewIds.shimmer_item_3, 3);
        viewIdToIndex.put(ViewIds.shimmer_item_4, 4);
        viewIdToIndex.put(ViewIds.shimmer_item_5, 5);
    }

    private long dirtyFlags = -1L;
    @NonNull
    private final ShimmerFrameLayout shimmerLayout;

    public ShimmerLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdToIndex));
    }

    private ShimmerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered, so nothing observable is watched and onFieldChange
        // always returns false.
        super(bindingComponent, root, 0,
                (View) bindings[1],
                (View) bindings[2],
                (View) bindings[3],
                (View) bindings[4],
                (View) bindings[5]);
        this.shimmerLayout = (ShimmerFrameLayout) bindings[0];
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No views are updated; clearing the flag is the only effect, and it makes
            // hasPendingBindings return false afterwards.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and ignores the value, so setting any variable reports success and
        // changes nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
