/*
 * Keeps one TextView, the only view this layout tags, in step with a string held by the base
 * class. setText and setVariable store the string, set bit 0x1 of a dirty mask and request a
 * rebind, while invalidateAll sets bit 0x2 instead. executeBindings, run later by the data binding
 * framework, copies and clears the mask and writes the text when either bit is set. The mask is
 * only touched under this object's lock, because setters and the binding pass may run on different
 * threads.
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

public class BrandShopList extends StringBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;


    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set so a binding is pending from construction; the constructor's
     * invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView mTextView;

    public BrandShopList(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private BrandShopList(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);


        mTextView = (TextView) bindings[0];
        // The plain tag was only needed so mapBindings could find the view; setRootTag below links
        // the root to this binding.
        mTextView.setTag(null);


        setRootTag(root);
        invalidateAll();
    }

    public void setText(@Nullable String text) {
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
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

        // 0x3 is the text bit plus the invalidate-all bit: after setText the flags are 0x1 and 0x1
        // & 0x3 is nonzero, so the text, null included, is written.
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
        // Unknown ids return false so the caller knows this layout lacks the variable; a
        // non-String value for TEXT fails the cast.
        if (BindingVariables.TEXT == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
