/*
 * Binds the check box and text view to the checked and text variables through a bit set of dirty
 * flags. Each setter stores its value, sets its own bit under the object lock and requests a
 * rebind. executeBindings later takes and clears the bits in one locked step, then applies only
 * the updates whose bits were set. invalidateAll sets a separate bit that forces both updates, and
 * that is how the first bind fills every view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.br.BindingVariables;

import com.kakao.beauty.util.BindingAdapters;

public class CheckableTextBindingImpl extends CheckableTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x4
     * before any bind runs.
     */
    private long dirtyFlags = -1;

    @NonNull
    private final ConstraintLayout root;

    public CheckableTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is given, so mapBindings finds the three views by their binding tags: slot 0
        // is the root layout, slot 1 the check box and slot 2 the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CheckableTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objs) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatCheckBox) objs[1]
                , (androidx.appcompat.widget.AppCompatTextView) objs[2]
        );

        this.checkBox.setTag(null);
        this.textView.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) objs[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Boolean checked = this.checked;
        String text = this.text;
        boolean b_check = false;
        java.lang.String string_fontStyle = null;

        // flag 0x1: checked changed, 0x2: text changed, 0x4: everything invalidated
        long temp_flags = dirtyFlags & 5;
        if (temp_flags != 0) {
            // safeUnbox turns a null checked value into false. For example, setChecked(null) sets
            // bit 0x1, 0x1 & 5 is nonzero, so the box is unchecked and the text style is set to
            // normal.
            b_check = ViewDataBinding.safeUnbox(checked);
            if (temp_flags != 0) {
                dirtyFlags |= b_check ? 16L : 8L;
            }
            string_fontStyle = b_check ? "bold" : "normal";
        }
        if ((dirtyFlags & 5l) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, b_check);
            BindingAdapters.setTextStyle(this.textView, string_fontStyle);
        }
        // Mask 6 covers the text bit 0x2 and the invalidate bit 0x4, so a checked-only change
        // (0x1) leaves the text untouched.
        if ((dirtyFlags & 6l) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setChecked(@Nullable Boolean checked) {

        this.checked = checked;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.checked);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable String text) {

        this.text = text;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.text);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // An unknown id returns false, so the caller learns that this layout lacks the variable. A
        // value of the wrong type fails the cast with ClassCastException.
        if (BindingVariables.checked == variableId) {
            setChecked((java.lang.Boolean) variable);
        } else if (BindingVariables.text == variableId) {
            setText((java.lang.String) variable);
        } else {
            return false;
        }
        return true;
    }

}
