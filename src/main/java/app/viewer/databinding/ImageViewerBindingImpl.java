/*
 * Gives the image viewer layout a binding with nothing to bind, since the PhotoView root is its
 * only view and there are no variables. The dirty flag exists only so the library's rebind cycle
 * sees work once and then ends clean.
 */
package app.viewer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

public class ImageViewerBindingImpl extends ImageViewerBinding {

    // included layouts
    @Nullable
    private final static ViewDataBinding.IncludedLayouts includedLayouts = null;

    // view ids map
    @Nullable
    private final static SparseIntArray viewIdMap = null;

    // dirty flags
    private long dirtyFlags = -1L;

    // constructor
    @SuppressWarnings("WeakerAccess")
    public ImageViewerBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // One slot and no id map, because the root itself is the only view collected, at index 0.
        this(
            _bindingComponent,
            _root,
            ViewDataBinding.mapBindings(_bindingComponent, _root, 1, includedLayouts, viewIdMap)
        );
    }
    private ImageViewerBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(
            _bindingComponent,
            _root,
            0
            , (PhotoView) _bindings[0]
        );

        // The PhotoView is also the root, so its tag is cleared and setRootTag then attaches this
        // binding to it.
        photoView.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag; setting it keeps hasPendingBindings true until
            // executeBindings runs.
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
        // There is nothing to apply, so a pass only clears the flags, which makes
        // hasPendingBindings false.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
