/*
 * Concrete shop header binding whose only job is locating views. The root ShimmerFrameLayout is
 * found by its binding tag, and the nine header views are found by id through sViewsWithIds. With
 * no variables or observed fields, the dirty-flag cycle still runs, but executeBindings just
 * clears the flags without touching any view.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailIds;

public class ShopHeaderBindingImpl extends ShopHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id maps to a fixed slot from 1 to 9 of the bindings array, and the constructor
        // reads each slot into its field; for example, headerSeven comes from slot 1.
        sViewsWithIds.put(ShopDetailIds.headerSeven, 1);
        sViewsWithIds.put(ShopDetailIds.ratingBar, 2);
        sViewsWithIds.put(ShopDetailIds.headerEight, 3);
        sViewsWithIds.put(ShopDetailIds.headerFive, 4);
        sViewsWithIds.put(ShopDetailIds.headerSix, 5);
        sViewsWithIds.put(ShopDetailIds.headerFour, 6);
        sViewsWithIds.put(ShopDetailIds.headerTwo, 7);
        sViewsWithIds.put(ShopDetailIds.headerThree, 8);
        sViewsWithIds.put(ShopDetailIds.headerOne, 9);
    }
    @NonNull
    private final ShimmerFrameLayout mboundView0;

    public ShopHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 is slot 0 for the root plus the nine id-mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ShopHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, since nothing here is watched.
        super(bindingComponent, root, 0
            , (View) bindings[9]
            , (View) bindings[7]
            , (View) bindings[8]
            , (View) bindings[6]
            , (View) bindings[4]
            , (View) bindings[5]
            , (View) bindings[1]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[2]
            , (View) bindings[3]
            );
        this.mboundView0 = (ShimmerFrameLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing, yet reports every id as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to bind; zeroing the flags marks the binding up to date, so hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
