/*
 * Binding for a MaterialCardView layout that locates its title and six plain views by id and binds
 * no variables. The static id map gives each view a slot, the constructor hands those slots to
 * MenuBaseBinding, and the binding pass only clears the dirty flags.
 */
package app.extracharge.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.extracharge.ResourceIds;

public class ProductCardBinding extends MenuBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final MaterialCardView mboundView0;
    private long dirtyFlags = -1;
    public ProductCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root card, and 1 to 7 come from the id map below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIdMap));
    }
    private ProductCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in MenuBaseBinding's parameter order. For example, first_view maps to
        // slot 5, so bindings[5] becomes firstView, and titleText at slot 4 is the fourth view
        // argument.
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (View) bindings[3]
            , (View) bindings[2]
            , (TextView) bindings[4]
            , (View) bindings[1]
            , (View) bindings[6]
            , (View) bindings[7]
            );
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id returns true; this layout has no variables to store.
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
            this.dirtyFlags = 0;
        }
    }

    static {
        // Each id maps to a distinct slot from 1 to 7, leaving slot 0 for the root card.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ResourceIds.fourth_view, 1);

        viewIdMap.put(ResourceIds.third_view, 2);

        viewIdMap.put(ResourceIds.second_view, 3);

        viewIdMap.put(ResourceIds.titleText, 4);

        viewIdMap.put(ResourceIds.first_view, 5);

        viewIdMap.put(ResourceIds.fifth_view, 6);

        viewIdMap.put(ResourceIds.sixth_view, 7);

    }
}
