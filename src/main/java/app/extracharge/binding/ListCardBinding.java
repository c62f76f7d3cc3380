/*
 * Binds a list of RepresentativeMenuInfo to the RecyclerView inside a card. setBenefits stores the
 * list in the inherited benefits field, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings clears the bits under the lock and, when either bit is
 * set, hands the list to setRepresentativeMenuInfos for the RecyclerView.
 */
package app.extracharge.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.br.BindingVariables;

public class ListCardBinding extends BenefitListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = null;
    @NonNull
    private final CardView cardView0;
    @NonNull
    private final RecyclerView recyclerView;
    private long dirtyFlags = -1;
    public ListCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root CardView and 1 is the RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }
    private ListCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.cardView0 = (CardView) bindings[0];
        this.cardView0.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the benefits id is handled; because element types are erased, the cast checks only
        // that the value is a List.
        if (BindingVariables.benefits == variableId) {
            setBenefits((java.util.List<app.model2.RepresentativeMenuInfo>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBenefits(@Nullable java.util.List<app.model2.RepresentativeMenuInfo> benefits) {
        this.benefits = benefits;
        synchronized(this) {
            // OR-ing keeps a pending full-rebind bit set by invalidateAll.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.benefits);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed together under the lock, so a setter running during the pass
        // marks a new bit for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.util.List<app.model2.RepresentativeMenuInfo> benefits = this.benefits;

        // 0x3 matches a new list (0x1) or a full rebind (0x2); a null list is passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {
            representative.menu.RepresentativeMenuBindingsKt.setRepresentativeMenuInfos(this.recyclerView, benefits);
        }
    }
}
