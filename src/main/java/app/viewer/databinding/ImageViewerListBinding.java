/*
 * Binds the image viewer screen layout, exposing its app bar, toolbar, recycler view, two plain
 * views named top and bottom, and the root constraint layout. inflate gives it no parent, so the
 * caller must attach the returned root itself, for example as an activity's content view. The
 * constructor takes rootLayout before bottomView, unlike the field order, so arguments must follow
 * the signature.
 */
package app.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.kakao.beauty.common.ui.image.viewer.ImageViewerLayoutIds;

abstract public class ImageViewerListBinding extends ViewDataBinding {

    // views
    @NonNull
    final public AppBarLayout appBar;
    @NonNull
    final public View topView;
    @NonNull
    final public RecyclerView recyclerView;
    @NonNull
    final public View bottomView;
    @NonNull
    final public ConstraintLayout rootLayout;
    @NonNull
    final public Toolbar toolbar;

    // constructor
    protected ImageViewerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout _appBar, View _topView, RecyclerView _recyclerView, ConstraintLayout _rootLayout
        , View _bottomView, Toolbar _toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        appBar = _appBar;
        topView = _topView;
        recyclerView = _recyclerView;
        rootLayout = _rootLayout;
        bottomView = _bottomView;
        toolbar = _toolbar;
    }

    // create bindings
    @NonNull
    public static ImageViewerListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageViewerListBinding inflate(@NonNull LayoutInflater inflate, @Nullable Object component) {
        // With a null parent and attach set to false, the root comes back detached and without
        // parent layout parameters.
        return ViewDataBinding.inflateInternal(inflate,ImageViewerLayoutIds.activityImageViewerLayoutId,null,false,component);
    }
}
