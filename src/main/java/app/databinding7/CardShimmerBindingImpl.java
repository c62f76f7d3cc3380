/*
 * Builds the card placeholder binding by resolving the layout's views into numbered slots and
 * handing them to the parent's fields, with a shimmer layout as the root. There are no variables
 * or observed fields, so the dirty flag only records that a first binding pass is pending, and
 * executeBindings just clears it.
 */
package app.databinding7;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CardShimmerBindingImpl extends CardShimmerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each key is paired with its slot in the array that mapBindings fills; slot 0 is kept for
        // the root view, so the keys take 1 through 8, and the size of 9 passed below must cover
        // the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.br.ViewIds.m, 1);
        sViewsWithIds.put(app.br.ViewIds.j, 2);
        sViewsWithIds.put(app.br.ViewIds.k, 3);
        sViewsWithIds.put(app.br.ViewIds.l, 4);
        sViewsWithIds.put(app.br.ViewIds.n, 5);
        sViewsWithIds.put(app.br.ViewIds.o, 6);
        sViewsWithIds.put(app.br.ViewIds.p, 7);
        sViewsWithIds.put(app.br.ViewIds.q, 8);
    }
    // views
    @NonNull
    private final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;

    public CardShimmerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CardShimmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, hence the count of 0; slot 1 goes to the card view, while slots 2 to
        // 8 fill the other seven fields in order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.shimmerLayout = (com.facebook.shimmer.ShimmerFrameLayout) bindings[0];
        // Clears the tag that mapBindings read to place this view in slot 0.
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting 0x1 makes hasPendingBindings report true until the next executeBindings clears
        // it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This layout has no variables to hold, so nothing is stored; the method reports true for
     * every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound, so the pass only resets the flags under the lock.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
