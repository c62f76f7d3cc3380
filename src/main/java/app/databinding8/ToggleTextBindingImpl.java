/*
 * Sets the check state and the emoji-aware text of one CheckedTextView from a Boolean and a
 * ProfileCode. setChecked and setLabel store their value and OR in 0x1 or 0x2, then notify and
 * request a rebind; invalidateAll puts 0x4 in the mask. executeBindings snapshots and clears the
 * mask under the lock. It then applies only the parts the masks 0x5 (check state) and 0x6 (text)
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

import app.model2.ProfileCode;

import app.resourceids.BindingIds;
import com.kakao.beauty.util.BindingAdapters;

public class ToggleTextBindingImpl extends ToggleTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ToggleTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ToggleTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckedTextView) bindings[0]
        );
        // Clears the view's tag after mapping, tags the root with this binding, and schedules the
        // first full bind.
        this.checkedText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is set by assignment and satisfies both executeBindings tests, so every
                // property is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means some change has not yet been applied by executeBindings.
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
            // ORing keeps a pending checked change so one pass applies both.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.code);
        super.requestRebind();
    }
    @Override
    public void setChecked(@Nullable Boolean Checked) {
        this.checked = Checked;
        synchronized(this) {
            // Bit 0x1 affects only the check state; the text is rewritten only if 0x2 or 0x4 is
            // also set.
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
            // The copy and reset happen under one lock, so a setter that runs while binding is in
            // progress sets a bit the next pass will see.
            mDirtyFlags = 0;
        }
        Boolean checked = this.checked;
        ProfileCode label = this.label;
        String labelText = null;
        boolean checkedValue = false;

        if ((dirtyFlags & 0x5L) != 0) {
                // A null Boolean becomes false through safeUnbox.
                checkedValue = ViewDataBinding.safeUnbox(checked);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // A missing label yields null text for the emoji adapter.
                if (label != null) {
                    labelText = label.getText();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // For example, after setLabel alone the mask is 0x2: 0x2 & 0x5 = 0 skips the check
            // state, and 0x2 & 0x6 = 2 updates the text.
            this.checkedText.setChecked(checkedValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setEmojiText(this.checkedText, labelText);
        }
    }

    /**
     * The constructor's invalidateAll replaces the all-ones start value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
