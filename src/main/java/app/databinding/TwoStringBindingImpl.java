/*
 * Concrete TwoStringBinding that renders both strings into one text view. Each setter stores its
 * value, sets its own dirty bit under the instance lock, notifies property observers and requests
 * a rebind. executeBindings then takes and clears the bits and, if any is set, passes both current
 * strings together to LabelBindingAdaptersKt.bindLabelText. The root and the text view are both
 * found by their binding tags, so no id map is needed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.myaround.search.MyAroundIntConstants;
import app.messagelist.LabelBindingAdaptersKt;

public class TwoStringBindingImpl extends TwoStringBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because both views are found by binding tag, so mapBindings needs no id lookup.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final AppCompatTextView textView;

    /**
     * Bits are 0x1 for firstValue, 0x2 for secondValue and 0x4 for invalidate-all; the
     * constructor's invalidateAll replaces the -1L.
     */
    private long mDirtyFlags = -1L;

    public TwoStringBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the ConstraintLayout root and 1 for the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TwoStringBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (AppCompatTextView) bindings[1];
        // Both tags are cleared after mapBindings has used them; setRootTag then attaches this
        // binding to the root.
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks all bindings dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the 0x7 mask in executeBindings, so this alone rebinds the text
            // view.
            mDirtyFlags = 0x4L;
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
        if (MyAroundIntConstants.firstValue == variableId) {
            setFirstValue((String) variable);
        }
        else if (MyAroundIntConstants.textValue == variableId) {
            setSecondValue((String) variable);
        }
        else {
            // Ids that match neither branch return false and leave both strings unchanged.
            variableSet = false;
            }
        return variableSet;
        }

    @Override
    public void setFirstValue(@Nullable String FirstValue) {
        this.firstValue = FirstValue;
        synchronized(this) {
            // Only bit 0x1 is set here, but executeBindings passes both strings, so the current
            // secondValue is re-sent as well.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(MyAroundIntConstants.firstValue);
        super.requestRebind();
    }
    @Override
    public void setSecondValue(@Nullable String SecondValue) {
        this.secondValue = SecondValue;
        synchronized(this) {
            // This bit is independent of 0x1; setting both before a pass gives 0x3 and a single
            // bindLabelText call.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(MyAroundIntConstants.textValue);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // A snapshot and clear under the lock mean a setter that runs during bindLabelText
            // sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String stringValue = firstValue;
        String secondValueStringValue = secondValue;
        // For example, setFirstValue("a") alone gives flags of 0x1, and 0x1 & 0x7 = 0x1, so
        // bindLabelText(textView, "a", secondValue) runs, with secondValue still null if never
        // set.
        if ((dirtyFlags & 0x7L) != 0) {
            LabelBindingAdaptersKt.bindLabelText(this.textView, stringValue, secondValueStringValue);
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
