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

    /**
     * Nullable, and passed to the text view as-is on rebind.
     */
    @Bindable
    protected String text;

    protected TextOnlyBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.textView = appCompatTextView;
    }

    @NonNull
    public static TextOnlyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflateWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast succeeds only if LayoutIds.text_only produces a TextOnlyBinding; otherwise it
     * throws ClassCastException.
     */
    @NonNull
    @Deprecated
    public static TextOnlyBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (TextOnlyBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.text_only, viewGroup, z, obj);
    }

    /**
     * Implementations store the value and schedule a rebind rather than setting the view directly.
     */
    public abstract void setText(@Nullable String str);

}
