/*
 * Binds a layout rooted at a ConstraintLayout that holds a checkbox and a label TextView, and
 * accepts a HairConditionEventListener as its one variable. The constructor resolves the views by
 * id into a three-slot array. It hands the checkbox and label to DetailCheckBinding and keeps the
 * root itself. setDetail only stores the listener, and executeBindings only clears the dirty mask,
 * so no view property is written from this class.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resourceids.BindingIds;
import com.kakao.beauty.taldanor.ui.profile.input.ProfileInputViewIds;
import com.kakao.beauty.taldanor.ui.profile.input.detail.HairConditionEventListener;

public class ProfileItemBinding extends DetailCheckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ProfileInputViewIds.checkBoxId, 1);
        sViewsWithIds.put(ProfileInputViewIds.labelTextId, 2);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public ProfileItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for three slots: the root plus the two views in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProfileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatCheckBox) bindings[1]
            , (TextView) bindings[2]
            );
        // Only the root's tag is cleared here; the checkbox and label were located through the id
        // map.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter here sets a bit, so after construction 0x2 from this method is the
                // only pending state that hasPendingBindings can see.
                mDirtyFlags = 0x2L;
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
        // Only the detail id is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BindingIds.detail == variableId) {
            setDetail((HairConditionEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetail(@Nullable HairConditionEventListener Detail) {
        // Stores into the parent's field without marking dirty, notifying or requesting a rebind,
        // so a new listener causes no view update by itself.
        this.detailViewModel = Detail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the mask is the whole bind step, and no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Overwritten with 0x2 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
