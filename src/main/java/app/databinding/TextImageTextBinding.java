/*
 * Abstract binding that holds a layout's title text view, icon image view and subtitle text view;
 * its constructor stores the views handed in by a subclass and passes the remaining arguments to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

abstract public class TextImageTextBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView subtitleView;

    protected TextImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView titleView, AppCompatImageView iconView,
            AppCompatTextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
    }
}
