/*
 * Binds a text and a checked flag onto the CheckedTextView that is the layout root. setText and
 * setChecked, also reached through setVariable, each store their value, set their own dirty bit (1
 * for text, 2 for checked) and request a rebind, while invalidateAll sets bit 4. executeBindings
 * reads and clears the flags under the lock and writes only the parts whose own bit, or bit 4, is
 * set.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.br.BindingVariables;

public class CheckedTextBindingImpl extends CheckedTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final CheckedTextView mboundView0;

    /**
     * All bits are set, so the binding counts as pending until its first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CheckedTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private CheckedTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (CheckedTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than text and checked, and leaves both values unchanged.
        boolean variableSet = true;
        if (BindingVariables.text == variableId) {
            setText((String) variable);
        } else if (BindingVariables.checked == variableId) {
            setChecked((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setText(@Nullable String text) {
        this.mText = text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.text);
        super.requestRebind();
    }

    @Override
    public void setChecked(@Nullable Boolean checked) {
        this.mChecked = checked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.checked);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = mText;
        Boolean checked = mChecked;
        boolean checkedUnboxed = false;

        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null checked value into false instead of throwing.
            checkedUnboxed = ViewDataBinding.safeUnbox(checked);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setChecked(checkedUnboxed);
        }
        // Mask 0x5 is the text bit plus the full bit, and 0x6 is the checked bit plus the full
        // bit. After setText alone the flags are 1: 1 & 6 = 0 skips setChecked, and 1 & 5 = 1
        // updates the text.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, text);
        }
    }
}
