/*
 * Collects the six views of the image viewer screen and hands them to the base binding. There are
 * no variables or expressions, so a binding pass only clears the dirty flag. Views are found by id
 * through the static map and placed in fixed slots, with slot 0 holding the root constraint
 * layout.
 */
package app.viewer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.kakao.beauty.common.ui.image.viewer.ImageViewerViewIds;

public class ImageViewerListBindingImpl extends ImageViewerListBinding {

    // included layouts
    @Nullable
    private final static ViewDataBinding.IncludedLayouts includedLayouts = null;

    // view ids map
    @Nullable
    private final static SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // These ids fill slots 1 to 5, and mapBindings is asked for 6 slots so the root can take
        // slot 0.
        viewIdMap.put(ImageViewerViewIds.recyclerView, 1);
        viewIdMap.put(ImageViewerViewIds.topView, 2);
        viewIdMap.put(ImageViewerViewIds.bottomView, 3);
        viewIdMap.put(ImageViewerViewIds.appBar, 4);
        viewIdMap.put(ImageViewerViewIds.toolbar, 5);
    }

    // dirty flags
    private long dirtyFlags = -1L;

    // constructor
    @SuppressWarnings("WeakerAccess")
    public ImageViewerListBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(
            _bindingComponent,
            _root,
            ViewDataBinding.mapBindings(_bindingComponent, _root, 6, includedLayouts, viewIdMap)
        );
    }
    private ImageViewerListBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Slots are read in the base constructor's order: 4 app bar, 2 top view, 1 recycler view,
        // 0 root, 3 bottom view, 5 toolbar.
        super(
            _bindingComponent,
            _root,
            0
            , (AppBarLayout) _bindings[4]
            , (View) _bindings[2]
            , (RecyclerView) _bindings[1]
            , (ConstraintLayout) _bindings[0]
            , (View) _bindings[3]
            , (Toolbar) _bindings[5]
        );

        // The root is the one view whose tag is cleared; setRootTag then ties this binding to it.
        rootLayout.setTag(null);
        setRootTag(_root);
        // Leaves flag 0x1 set and asks for a rebind, so the first pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
        // Stores nothing and returns true for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on data, so clearing the flag is all a pass does.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
