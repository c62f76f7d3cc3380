/*
 * Makes a FrameLayout row clickable and forwards each click to a bindable ActionListener. The
 * constructor builds a PositionClickListener that calls back onItemClick, and the first rebind
 * installs it on the frame through a single-click adapter. Later changes to the listener only
 * replace the field, since onItemClick reads it at click time.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.br.BindingVariables;
import app.divider.ui.ActionListener;
import com.kakao.beauty.util.BindingAdapters;
import ui.click.PositionClickListener;

public class ItemFrameBinding extends ItemBindingBase implements PositionClickListener.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = null;
    @NonNull
    private final FrameLayout rootLayout;
    @Nullable
    private final View.OnClickListener clickListener;
    /**
     * Bit 1 marks a new item listener and bit 2 a full rebind; starts all set until the
     * constructor's invalidateAll sets it to 2.
     */
    private long dirtyFlags = -1L;

    public ItemFrameBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, includes, viewIds));
    }

    private ItemFrameBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.rootLayout = (FrameLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        // Must exist before the first rebind, which is the pass that installs it on the frame.
        clickListener = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View v) {
        ActionListener itemListener = this.item;
        // A null listener makes the click do nothing.
        boolean hasListener = itemListener != null;
        if(hasListener) {
            itemListener.onAction();
        }

    }

    public void setItem(@Nullable ActionListener item) {
        this.item = item;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BindingVariables.listener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only a full rebind (bit 2) installs the click listener; setItem leaves flags 1, and 1 &
        // 2 = 0, so the view is not touched because the click path already reads the new field.
        if((dirtyFlags & 2L) != 0L) {
            BindingAdapters.setOnSingleClick(this.rootLayout, this.clickListener);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if(BindingVariables.listener == variableId) {
            this.setItem((ActionListener) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }
}
