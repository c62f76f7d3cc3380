/*
 * Writes the bindable text into the label of a ConstraintLayout row. setText sets dirty bit 1 and
 * invalidateAll sets bit 2. executeBindings snapshots and clears the flags and, if either bit is
 * set, pushes the text through the library text adapter.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.br.BindingVariables;

public class TextItemRowBinding extends TextItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * All bits set at first; the constructor's invalidateAll narrows it to 2.
     */
    private long dirtyFlags = -1L;

    public TextItemRowBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Two slots: 0 is the row layout and 1 the label, both found by binding tag.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, includes, viewIds));
    }

    private TextItemRowBinding(DataBindingComponent component, View root, Object[] bindings ) {
        super(component, root, 0, (AppCompatTextView)bindings[1]);
        label.setTag((Object)null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setText(@Nullable String text) {
        this.text = text;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        // Observers are notified under BindingVariables.title, and setVariable takes the same id
        // for the text.
        this.notifyPropertyChanged(BindingVariables.title);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String cm = this.text;
        // Mask 3 takes either bit; e.g. a fresh row has flags 2 from the constructor, so the first
        // pass writes the text, null included.
        if((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.label, cm);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Callers must use the title id; any other id returns false.
        if(BindingVariables.title == variableId) {
            this.setText((String)value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }
}
