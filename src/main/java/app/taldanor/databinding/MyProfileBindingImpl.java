/*
 * Wires the profile layout by locating four views, keeping three in the base fields, and routing
 * badge clicks to the action listener. Its state is one dirty-flag word guarded by the binding's
 * own lock, where bit 0x1 marks a new listener and bit 0x2 marks a full rebind. The click handler
 * is attached only on a full rebind. The listener is read at click time, so replacing it needs no
 * reattachment.
 */
package app.taldanor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.my.MyActionListener;
import com.kakao.beauty.taldanor.ui.my.MyBindingIds;
import com.kakao.beauty.taldanor.ui.my.MyIdResources;
import com.kakao.beauty.util.BindingAdapters;
import ui.click.position.PositionClickListener;

public class MyProfileBindingImpl extends MyProfileBinding implements PositionClickListener.PositionClickCallback {

    // included layouts
    @Nullable
    private final static ViewDataBinding.IncludedLayouts includedLayouts = null;

    // view ids map
    @Nullable
    private final static SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Views with these ids land in slots 2 and 3 of the bindings array; slot 0 is the root and
        // slot 1, the badge, is found without this map.
        viewIdMap.put(MyIdResources.itemIdFirst, 2);
        viewIdMap.put(MyIdResources.itemIdSecond, 3);
    }

    // dirty flags
    private long dirtyFlags = -1L;

    // views
    @NonNull
    final private LinearLayout linearLayout;

    // click listener
    @Nullable
    final private View.OnClickListener clickListener;

    // constructor
    @SuppressWarnings("WeakerAccess")
    public MyProfileBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // Four slots hold the root, badge, rootLayout and thumbnail, and mapBindings fills them
        // before the private constructor runs.
        this(
            _bindingComponent,
            _root,
            ViewDataBinding.mapBindings(_bindingComponent, _root, 4, includedLayouts, viewIdMap)
        );
    }
    private MyProfileBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(
            _bindingComponent,
            _root,
            0
            , (ConstraintLayout) _bindings[2]
            , (ImageView) _bindings[3]
            , (ImageView) _bindings[1]
        );

        // Tags on the root layout and badge are cleared, and setRootTag then ties this binding to
        // the root view so the library can find it from there.
        linearLayout = (LinearLayout) _bindings[0];
        linearLayout.setTag(null);
        badge.setTag(null);
        setRootTag(_root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    final public void onPositionClick(int index, View _view) {
        // Copying the field to a local keeps a concurrent setViewModel from nulling it between the
        // check and the call; index and view are ignored.
        MyActionListener viewModel = this.viewModel;
        if ((viewModel != null)) {
            viewModel.onAction();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing, so a pending 0x1 is dropped; executeBindings only tests
            // 0x2 anyway.
            dirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (dirtyFlags != 0L);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = false;

        // Any other id is left alone and reported as false.
        if (MyBindingIds.viewModelId == variableId) {
            setViewModel((MyActionListener) value);
            variableSet = true;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked because localFieldCount is 0, so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            // Reading and clearing the flags under the lock means a change made during this pass
            // marks a new pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Example: after invalidateAll the flags are 0x2, so the badge gets the click handler;
        // after only setViewModel they are 0x1, and nothing is reapplied.
        if ((dirtyFlags & 0x2L) != 0L) {
            BindingAdapters.setOnSingleClick(badge, clickListener);
        }
    }

    public void setViewModel(@Nullable MyActionListener viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Sets 0x1, which executeBindings does not act on; the new listener takes effect
            // because onPositionClick reads the field directly.
            dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(MyBindingIds.viewModelId);
        super.requestRebind();
    }
}
