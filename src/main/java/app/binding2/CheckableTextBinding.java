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

    /**
     * These are boxed and nullable; the implementation unboxes a null checked to false.
     */
    @Bindable
    protected Boolean checked;

    @Bindable
    protected String text;

    protected CheckableTextBinding(Object obj, View view, int i, AppCompatCheckBox appCompatCheckBox, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.checkBox = appCompatCheckBox;
        this.textView = appCompatTextView;
    }

    @NonNull
    public static CheckableTextBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflateWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheckableTextBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (CheckableTextBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.checkable_text, viewGroup, z, obj);
    }

    /**
     * Implementations store the value and schedule a rebind rather than updating views right away.
     */
    public abstract void setChecked(@Nullable Boolean bool);

    public abstract void setText(@Nullable String str);

}
