/*
 * Concrete binding for the TEXT_BINDING2 layout, where a single TextView shows the text field
 * inherited from TextBinding2. Changes only mark a dirty bit and request a rebind, and
 * executeBindings applies them later in one pass after taking and clearing the mask under this
 * object's lock. Bit 0x1 means the text changed and bit 0x2 means everything must be redrawn.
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

public class TextLayoutBindingImpl extends TextBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;


    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * All bits set until the constructor's invalidateAll replaces it with 0x2, so nothing is
     * missed before the first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView mTextView;

    public TextLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is mapped because the layout tags only its root TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private TextLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        mTextView = (TextView) bindings[0];
        mTextView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setText(@Nullable String text) {
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the TEXT property hear about the change now; the TextView itself changes
        // only on the next binding pass.
        notifyPropertyChanged(BindingVariables.TEXT);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String text = this.text;

        // 0x3 covers both bits; right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so
        // the initial text is written.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mTextView, text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.TEXT == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
