/*
 * Binds a String straight into a layout whose root is itself a TextView. setText sets dirty bit 1
 * and invalidateAll sets bit 2. executeBindings snapshots and clears the flags and writes the text
 * on either bit.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.br.BindingVariables;

public class TextViewBinding extends TextBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = null;
    @NonNull
    private final TextView textView;
    /**
     * Starts all set until invalidateAll in the constructor sets it to 2.
     */
    private long dirtyFlags = -1L;

    public TextViewBinding(@Nullable DataBindingComponent component, @NonNull View root ) {
        // One slot: the root view, which the constructor reads as the TextView.
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, includes, viewIds));
    }

    private TextViewBinding(DataBindingComponent component, View root, Object[] bindings ) {
        super(component, root, 0);
        this.textView = (TextView)bindings[0];
        this.textView.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void setText(@Nullable String text) {
        this.text = text;
        // Set under the lock executeBindings uses to snapshot and clear the flags, so a concurrent
        // update keeps its bit for the next pass.
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BindingVariables.text);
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
        // Mask 3 covers both bits; e.g. flags 1 after setText gives 1 & 3 = 1, so the new text,
        // even null, is written.
        if((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.textView, cm);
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
        // Only the text id is accepted; other ids return false, and a non-String value fails at
        // the cast.
        if(BindingVariables.text == variableId) {
            this.setText((String)value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }
}
