/*
 * Concrete binding for the item layout. Each of the four setters records a bit in a dirty mask and
 * requests a rebind, and executeBindings later clears the mask and updates only the views whose
 * bits are set. The text goes to the label, while startVisible, imageVisible and endVisible each
 * pass through setGoneUnless for the background, icon and divider. Bit 0x10 stands for a full
 * refresh, so after construction every view is updated once before any variable is set.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.br.BindingVariables;
import com.kakao.beauty.util.BindingAdapters;

public class DesignerItemBindingImpl extends DesignerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public DesignerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns five slots: 0 is the root layout, and 1 to 4 hold the divider,
        // label, icon and background as cast below. No views are found by id, because
        // sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DesignerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.background.setTag(null);
        this.icon.setTag(null);
        this.label.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // Invalidating here schedules the first full pass, so the label and all three visibility
        // calls run even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 sits above the four variable bits, and each mask in executeBindings (0x11,
                // 0x12, 0x14, 0x18) includes it, so a full refresh touches all four views.
                mDirtyFlags = 0x10L;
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
        if (BindingVariables.startVisible == variableId) {
            setStartVisible((Boolean) variable);
        }
        else if (BindingVariables.text == variableId) {
            setText((String) variable);
        }
        else if (BindingVariables.endVisible == variableId) {
            setEndVisible((Boolean) variable);
        }
        else if (BindingVariables.imageVisible == variableId) {
            setImageVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter stores its field, sets its own bit under the lock, notifies observers and then
     * requests a rebind, in the same order as the others.
     */
    @Override
    public void setStartVisible(@Nullable Boolean StartVisible) {
        this.startVisible = StartVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.startVisible);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.text);
        super.requestRebind();
    }
    @Override
    public void setEndVisible(@Nullable Boolean EndVisible) {
        this.endVisible = EndVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.endVisible);
        super.requestRebind();
    }
    @Override
    public void setImageVisible(@Nullable Boolean ImageVisible) {
        this.imageVisible = ImageVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.imageVisible);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock. A setter that runs during this pass sets a
        // new bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean startVisible = this.startVisible;
        String text = this.text;
        Boolean endVisible = this.endVisible;
        Boolean imageVisible = this.imageVisible;

        // Each mask pairs one variable bit with 0x10. For example, after only setText the mask is
        // 0x2, so only the 0x12 branch runs and the three visibility branches are skipped.
        if ((dirtyFlags & 0x11L) != 0) {
            // safeUnbox maps a null startVisible to false, so a flag that was never set is passed
            // to setGoneUnless as false.
            BindingAdapters.setGoneUnless(this.background, ViewDataBinding.safeUnbox(startVisible));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.setGoneUnless(this.icon, ViewDataBinding.safeUnbox(imageVisible));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // A null text is passed straight to TextViewBindingAdapter.
            TextViewBindingAdapter.setText(this.label, text);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            BindingAdapters.setGoneUnless(this.divider, ViewDataBinding.safeUnbox(endVisible));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): startVisible
        flag 1 (0x2L): text
        flag 2 (0x4L): endVisible
        flag 3 (0x8L): imageVisible
        flag 4 (0x10L): null
    flag mapping end*/
}
