/*
 * Binds a Boolean selected and a String title onto one checked text view inside a ConstraintLayout
 * row. Each setter stores its value, sets its own bit in dirtyFlags, notifies observers and asks
 * for a rebind. executeBindings later snapshots and clears the flags and updates only the view
 * properties whose bits are set. Bit 1 is selected, bit 2 is title, and bit 4, set by
 * invalidateAll, forces both to refresh.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.br.BindingVariables;

public class CheckableItemBinding extends CheckableItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final AppCompatCheckedTextView checkedText;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 4
     * before any binding runs.
     */
    private long dirtyFlags = -1L;

    public CheckableItemBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // mapBindings is asked for two slots; the constructor reads slot 0 as the root layout and
        // slot 1 as the checked text view.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, includes, viewIds));
    }

    private CheckableItemBinding(DataBindingComponent component, View root, Object[] bindings ) {
        super(component, root, 0);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.checkedText = (AppCompatCheckedTextView)bindings[1];
        this.checkedText.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.selected = selected;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BindingVariables.selected);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter running on another
            // thread either lands in this pass or leaves its bit for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Boolean selected = this.selected;
        String title = this.title;
        // Mask 5 covers the selected bit and the full-rebind bit; e.g. flags 2 after only setTitle
        // gives 2 & 5 = 0, so the checked state is left as it is.
        long checkedFlags = dirtyFlags & 5L;
        boolean checked = false;
        if(checkedFlags != 0L) {
            // safeUnbox turns a null selected into false, so clearing the value unchecks the view.
            checked = safeUnbox(selected);
        }

        long titleFlags = dirtyFlags & 6L;
        if(checkedFlags != 0L) {
            this.checkedText.setChecked(checked);
        }

        if(titleFlags != 0L) {
            TextViewBindingAdapter.setText(this.checkedText, title);
        }

    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BindingVariables.title);
        super.requestRebind();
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
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Other ids fall through to false, so a caller can tell the variable does not belong to
        // this binding.
        if(BindingVariables.selected == variableId) {
            this.setSelected((Boolean)value);
        } else {
            if(BindingVariables.title != variableId) {
                return false;
            }

            this.setTitle((String)value);
        }

        return true;
    }
}
