/*
 * Exposes the label view of the text item layout and a bindable text, and inflates that layout
 * through the data binding library. TextItemRowBinding implements setText by storing the text and
 * scheduling a rebind that writes it into the label.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resourceids.LayoutIds;

public abstract class TextItemBinding extends ViewDataBinding {

    @Bindable
    protected String text;
    @NonNull
    public final AppCompatTextView label;

    protected TextItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView label) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
    }

    @NonNull
    public static TextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean isAttachToRoot) {
        // Passes the default binding component, which may be null when none was registered.
        return inflateWithComponent(inflater, root, isAttachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated */
    @Deprecated
    @NonNull
    public static TextItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the text item layout producing a binding of this type.
        return (TextItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.textItem, root, attachToRoot, component);
    }

    public abstract void setText(@Nullable String text);
}
