/*
 * Concrete binding for buttonTwoText whose only bound expression writes textValue into firstText.
 * The setter records bit 0x1, notifies observers and requests a rebind. executeBindings snapshots
 * and clears mDirtyFlags under the instance lock and calls TextViewBindingAdapter.setText if bit
 * 0x1 or the invalidate-all bit 0x2 is set. hasPendingBindings reports whether any bit is still
 * waiting for that pass.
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

public class ButtonTwoTextBindingImpl extends ButtonTwoTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The keys are view ids and the values are slots in the mapBindings array: 2 for
        // secondText and 3 for actionButton.
        sViewsWithIds.put(ViewIds.secondText, 2);
        sViewsWithIds.put(ViewIds.actionButton, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * The -1L starting value is overwritten with 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ButtonTwoTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests four slots: 0 for the root, 1 for firstText found by its binding tag, and 2 and
        // 3 found through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ButtonTwoTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Removes the binding tags that let mapBindings find firstText and the root; setRootTag
        // then records this binding on the root view.
        this.firstText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules an initial pass so firstText is bound even if setTextValue is never called.
        invalidateAll();
    }

    /**
     * Marks all bindings dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidate-all bit, which the 0x3 mask in executeBindings still
            // matches.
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
        // Any id other than textValue returns false and leaves the state unchanged.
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
            // ORs in bit 0x1 under the lock; for example, a pending 0x2 becomes 0x3, and both are
            // handled in a single pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(MyAroundIntConstants.textValue);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing together under the lock keeps changes made during setText for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String stringValue = textValue;
        // For example, flags of 0x1 give 0x1 & 0x3 = 0x1, so firstText is set to the current
        // textValue.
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
