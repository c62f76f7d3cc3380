/*
 * Declares the binding for a layout that pairs a check box with a text view, holding a nullable
 * Boolean checked state and a nullable String text as bindable values. Callers inflate it through
 * the static helpers and push values with the two abstract setters. CheckableTextBindingImpl
 * implements those setters and turns them into view updates on the next rebind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resourceids.LayoutIds;

public abstract class CheckableTextBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final AppCompatTextView textView;

    @Bindable
    protected Boolean checked;

    @Bindable
    protected String text;

    /**
     * Both views arrive already resolved from the inflated layout and are kept as final public
     * fields for direct access.
     */
    protected CheckableTextBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatCheckBox checkBox, AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.textView = textView;
    }

    @NonNull
    public static CheckableTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheckableTextBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CheckableTextBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.checkable_text, root, attachToRoot, component);
    }

    public abstract void setChecked(@Nullable Boolean checked);

    public abstract void setText(@Nullable String text);

}
