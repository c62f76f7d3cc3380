/*
 * Declares the data-binding contract for a thumbnail item: non-null references to an image view
 * and two text views, plus a bindable MenuEntry2.Exhibition value. Subclasses supply the views
 * through the constructor and must implement setThumbnailInfo.
 */
package app.extracharge.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model2.MenuEntry2;

public abstract class ThumbnailBinding extends ViewDataBinding {

    @NonNull
    public final TextView countView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView nameView;
    @Bindable
    protected MenuEntry2.Exhibition thumbnailInfo;

    protected ThumbnailBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView,
                               TextView nameView, TextView countView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.nameView = nameView;
        this.countView = countView;
    }

    public abstract void setThumbnailInfo(@Nullable MenuEntry2.Exhibition thumbnailInfo);
}
