/*
 * Binds the single-image viewer layout, whose only exposed view is a PhotoView. Callers get an
 * instance from inflate, which inflates the layout through the data binding library and returns
 * the typed binding. The short overload fills in the default component.
 */
package app.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.kakao.beauty.common.ui.image.viewer.ImageViewerLayoutIds;

abstract public class ImageViewerBinding extends ViewDataBinding {

    // view
    @NonNull
    final public PhotoView photoView;

    // constructor
    protected ImageViewerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PhotoView _photoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        photoView = _photoView;
    }

    // create bindings
    @NonNull
    public static ImageViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent) {
        // Delegates with the app-wide default binding component, which stays null unless one was
        // installed.
        return inflate(inflater, group, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ImageViewerBinding inflate(@NonNull LayoutInflater inflate, @Nullable ViewGroup group, boolean attachToParent, @Nullable Object component) {
        // The layout id selects the binding to build; with attachToParent true the root is added
        // to group, otherwise group only supplies layout parameters.
        return ViewDataBinding.<ImageViewerBinding>inflateInternal(inflate, ImageViewerLayoutIds.itemPhotoViewLayoutId, group, attachToParent, component);
    }
}
