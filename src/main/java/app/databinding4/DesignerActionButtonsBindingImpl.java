/*
 * Concrete binding for the two-button layout. Each setter stores its variable, ORs a bit into a
 * dirty mask and requests a rebind. executeBindings later reads and clears that mask under the
 * instance lock and pushes only the affected values to the buttons. The count becomes the primary
 * button's text and the selected flag its favorite state, and each button gets a single-click
 * handler. Clicks come back through onItemClick with id 1 or 2, and each case reads the current
 * listener at that moment.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import app.listener.PositionClickListener;
import app.br.BindingVariables;
import com.kakao.beauty.taldanor.ui.designer.detail.DesignerDetailBindingAdapters;
import com.kakao.beauty.util.BindingAdapters;
import designer.FavoriteListener;

public class DesignerActionButtonsBindingImpl extends DesignerActionButtonsBinding implements PositionClickListener.Callback {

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
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    /**
     * mapBindings returns three slots: 0 is the root ConstraintLayout, and 1 and 2 are the primary
     * and secondary buttons, as the casts below take them. Neither includes nor id lookups are
     * used, because both static tables are null.
     */
    public DesignerActionButtonsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DesignerActionButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which is why
        // onFieldChange can return false for every call.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[1]
            , (MaterialButton) bindings[2]
            );
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        // Marking everything dirty makes the first executeBindings set the text, the favorite
        // state and the click handlers before any variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit with no variable behind it. Every mask in executeBindings (0xa,
                // 0x9, 0x8) includes it, so a full invalidation refreshes the text, the state and
                // the handlers.
                mDirtyFlags = 0x8L;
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

    /**
     * Returns false for an id this layout does not use and changes nothing. A value of the wrong
     * type for a known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.selected == variableId) {
            setSelected((Boolean) variable);
        }
        else if (BindingVariables.count == variableId) {
            setCount((Integer) variable);
        }
        else if (BindingVariables.listener == variableId) {
            setListener((FavoriteListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter runs the same steps: it stores the field, sets its bit under the lock, notifies
     * observers and then requests a rebind. The bit is therefore set before the rebind can read
     * the mask.
     */
    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.selected);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable Integer Count) {
        this.count = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.count);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable FavoriteListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask inside one synchronized block means a setter that runs
        // during this pass sets a fresh bit and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean selected = this.selected;
        Integer count = this.count;

        String countMethodResultToString = null;
        // 0xa is count (0x2) plus the full-refresh bit (0x8). safeUnbox turns a null count into 0,
        // so the button shows "0"; a count of 12 shows "12".
        if ((dirtyFlags & 0xaL) != 0) {
            countMethodResultToString = Integer.toString(ViewDataBinding.safeUnbox(count));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.primaryButton, countMethodResultToString);
        }
        // 0x9 is selected (0x1) plus 0x8. The Boolean is passed without unboxing, so a null
        // selected reaches the adapter as null.
        if ((dirtyFlags & 0x9L) != 0) {
            DesignerDetailBindingAdapters.bindFavoriteState(this.primaryButton, selected);
        }
        // The handlers are installed only on a full refresh because both callbacks are final. No
        // mask here tests the listener bit (0x4), since onItemClick reads the listener field at
        // click time.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setOnSingleClick(this.primaryButton, mCallback1);
            BindingAdapters.setOnSingleClick(this.secondaryButton, mCallback2);
        }
    }

    /**
     * Reads the fields when the click happens, not when binding ran, so the newest selected value
     * and listener are used. A null listener makes the click do nothing, and an unknown sourceId
     * matches no case and also does nothing.
     */
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // listener != null
        boolean listenerOnDetailClickedJavaLangObjectNull = false;
        // listener != null
        boolean listenerOnFavoriteChangedSelectedJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                // The current selected value, which may be null, is passed to the listener as it
                // is, without being toggled.
                Boolean selected = this.selected;
                FavoriteListener listener = this.listener;

                listenerOnFavoriteChangedSelectedJavaLangObjectNull = (listener) != (null);
                if (listenerOnFavoriteChangedSelectedJavaLangObjectNull) {
                    listener.onFavoriteChanged(selected);
                }
                break;
            }
            case 2: {
                FavoriteListener listener = this.listener;

                listenerOnDetailClickedJavaLangObjectNull = (listener) != (null);
                if (listenerOnDetailClickedJavaLangObjectNull) {
                    listener.onDetailClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): count
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
