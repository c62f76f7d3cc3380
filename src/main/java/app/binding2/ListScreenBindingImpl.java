/*
 * Connects the list screen's five child views to the abstract binding's fields, finding them
 * through view ids. The static table gives each id a slot, mapBindings fills a six-slot array with
 * the root in slot 0, and the constructor passes the slots to the superclass in its parameter
 * order. There are no variables, so binding work is limited to clearing the pending flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.br.ViewIds;

public class ListScreenBindingImpl extends ListScreenBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * These slot numbers must match the objs indexes in the constructor: icon 1, title 2, recycler
     * 3, secondary button 4, primary button 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long dirtyFlags;

    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(ViewIds.icon, 1);
        sViewsWithIds.put(ViewIds.title_text, 2);
        sViewsWithIds.put(ViewIds.recycler_view, 3);
        sViewsWithIds.put(ViewIds.secondary_button, 4);
        sViewsWithIds.put(ViewIds.primary_button, 5);
    }

    public ListScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ListScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objs) {
        // The arguments follow the superclass parameter order, not slot order, so the primary
        // button comes first from slot 5 and the title comes last from slot 2.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) objs[5]
                , (android.widget.ImageView) objs[1]
                , (androidx.recyclerview.widget.RecyclerView) objs[3]
                , (com.google.android.material.button.MaterialButton) objs[4]
                , (android.widget.TextView) objs[2]
        );

        // The field has no initializer, so it holds 0 until this line, and the invalidateAll call
        // just below replaces -1 with 1.
        this.dirtyFlags = -1;

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) objs[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

}
