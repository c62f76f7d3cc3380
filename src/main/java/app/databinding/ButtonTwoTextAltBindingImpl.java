/*
 * Concrete binding for buttonTwoTextAlt that copies textValue into firstText. setTextValue sets a
 * dirty bit, notifies observers and requests a rebind. The data binding library later calls
 * executeBindings, which takes and clears the bits under the instance lock and calls
 * TextViewBindingAdapter.setText when the value bit or the invalidate-all bit is set. After
 * construction, every access to mDirtyFlags happens inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kakao.beauty.taldanor.ui.myaround.search.MyAroundIntConstants;
import app.br.ViewIds;

public class ButtonTwoTextAltBindingImpl extends ButtonTwoTextAltBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the array built by mapBindings: secondText goes to slot
        // 2 and actionButton to slot 3.
        sViewsWithIds.put(ViewIds.secondText, 2);
        sViewsWithIds.put(ViewIds.actionButton, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 means textValue changed and 0x2 means invalidate all; the constructor's
     * invalidateAll call replaces the initial -1L with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ButtonTwoTextAltBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: slot 0 is the root, slot 1 is firstText found through its binding tag, and
        // slots 2 and 3 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ButtonTwoTextAltBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags mapBindings used to find firstText and the root; setRootTag then ties
        // the root view to this binding.
        this.firstText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks all bindings dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask in executeBindings, so this alone makes firstText be
            // rewritten.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the textValue id is accepted; any other id returns false and changes nothing.
        if (MyAroundIntConstants.textValue == variableId) {
            setTextValue((String) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
        }

    @Override
    public void setTextValue(@Nullable String TextValue) {
        this.textValue = TextValue;
        synchronized(this) {
            // Set under the lock so a concurrent executeBindings either consumes this bit or
            // leaves it for the next pass; for example, flags of 0x0 become 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(MyAroundIntConstants.textValue);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the snapshot and clearing in one locked step means a setter that runs during
            // this pass sets a fresh bit rather than losing its change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String stringValue = textValue;
        // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so setText
        // runs; with flags of 0 the view is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.firstText, stringValue);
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
}
