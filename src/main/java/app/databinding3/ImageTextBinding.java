/*
 * Declares the abstract binding for the `LayoutIds.imageText` layout, exposing one bindable `text`
 * property and static factories that inflate the layout. `inflate` supplies the default binding
 * component to `inflateWithComponent`. `inflateWithComponent` calls `inflateInternal` and casts
 * its result. `ImageTextBindingImpl` implements `setText` and turns the value into an image load.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resourceids.LayoutIds;

public abstract class ImageTextBinding extends ViewDataBinding {
    @Bindable protected String text;

    protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must store the value, mark it dirty and request a rebind, as
     * `ImageTextBindingImpl` does.
     */
    public abstract void setText(@Nullable String Text);

    @Deprecated
    @NonNull
    public static ImageTextBinding inflateWithComponent(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object bindingComponent) {
        return (ImageTextBinding)inflateInternal(inflater, LayoutIds.imageText, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
