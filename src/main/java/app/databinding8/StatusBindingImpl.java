/*
 * Drives a privately held CheckedTextView from a checked flag and a ProfileCode label. Each setter
 * stores its value, ORs in its bit (0x1 checked, 0x2 label), notifies under its binding id and
 * asks for a rebind; invalidateAll uses 0x4. executeBindings takes a copy of the mask and clears
 * it under the lock. It then writes the check state, the text, or both, as the masks 0x5 and 0x6
 * select.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model2.ProfileCode;

import app.resourceids.BindingIds;

public class StatusBindingImpl extends StatusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Private, so code outside this class changes the view only through setLabel and setChecked.
     */
    @NonNull
    private final CheckedTextView checkedText;

    public StatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private StatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // The single mapped slot is the CheckedTextView, and its tag is cleared once it has been
        // found.
        this.checkedText = (CheckedTextView) bindings[0];
        this.checkedText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 matches both the 0x5 and 0x6 masks and
                // so refreshes the check state and the text.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.checked == variableId) {
            setChecked((Boolean) variable);
        }
        else if (BindingIds.code == variableId) {
            setLabel((ProfileCode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(@Nullable ProfileCode Label) {
        this.label = Label;
        synchronized(this) {
            // ORing keeps any pending 0x1 so both changes apply in one pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.code);
        super.requestRebind();
    }
    @Override
    public void setChecked(@Nullable Boolean Checked) {
        this.checked = Checked;
        synchronized(this) {
            // Bit 0x1 is tested only by the 0x5 mask, so this change never rewrites the text
            // unless 0x2 or 0x4 is also set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.checked);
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
            // Reading and clearing inside the same lock means a setter racing with the bind leaves
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        Boolean checked = this.checked;
        ProfileCode label = this.label;
        String labelText = null;
        boolean checkedValue = false;

        if ((dirtyFlags & 0x5L) != 0) {
                // A null checked value unboxes to false.
                checkedValue = ViewDataBinding.safeUnbox(checked);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // Without a label, the text passed on is null.
                if (label != null) {
                    labelText = label.getText();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // For example, after setLabel alone the mask is 0x2, and 0x2 & 0x5 = 0, so the check
            // state is not rewritten.
            this.checkedText.setChecked(checkedValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Plain text goes through the library's TextView adapter, not the emoji adapter that
            // the checked-text and toggle-text bindings use.
            TextViewBindingAdapter.setText(this.checkedText, labelText);
        }
    }

    /**
     * Replaced by 0x4 in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
