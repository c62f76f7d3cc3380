/*
 * Binds an info layout of four image views and four text views that no variable drives.
 * setVariable stores nothing, and executeBindings only clears the dirty flags, so a rebind leaves
 * every view as inflated.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailIds;

public class DetailInfoBinding extends DetailInfoBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The eight child views are found by id and take slots 1 to 8, and slot 0 holds the root
        // layout, which is why mapBindings is asked for 9 slots. Odd slots (the title ids) are
        // cast to ImageView and even slots (the text ids) to TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(MenuDetailIds.title1, 1);
        sViewsWithIds.put(MenuDetailIds.text1, 2);
        sViewsWithIds.put(MenuDetailIds.title2, 3);
        sViewsWithIds.put(MenuDetailIds.text2, 4);
        sViewsWithIds.put(MenuDetailIds.title3, 5);
        sViewsWithIds.put(MenuDetailIds.text3, 6);
        sViewsWithIds.put(MenuDetailIds.title4, 7);
        sViewsWithIds.put(MenuDetailIds.text4, 8);
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DetailInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DetailInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root layout's tag is cleared here. The children found by id are passed to the
        // base class without tag changes.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses. It just marks a pass as pending until
                // executeBindings clears it.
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
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flags is the whole pass, and hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
    }
}
