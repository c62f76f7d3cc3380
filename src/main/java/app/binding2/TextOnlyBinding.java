/*
 * Declares a binding for a layout with one AppCompatTextView and one bindable, nullable String
 * text. Callers inflate it through the static helpers and set the text through the abstract
 * setText, which TextOnlyBindingImpl implements by marking the text dirty and scheduling a rebind.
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

public abstract class TextOnlyBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView textView;

    @Bindable
    protected String text;

    /**
     * The text view is stored as a final public field so callers can reach it without a lookup.
     */
    protected TextOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    @NonNull
    public static TextOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TextOnlyBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TextOnlyBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.text_only, root, attachToRoot, component);
    }

    public abstract void setText(@Nullable String text);

}
