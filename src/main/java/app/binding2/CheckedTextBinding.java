/*
 * Declares the binding for item_flexbox_multi_choice_text: the bindable text and checked values
 * with their getters, abstract setters that CheckedTextBindingImpl implements, and static inflate
 * methods that build the binding through the data-binding library.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.R;

/**
 * Binding of item_flexbox_multi_choice_text, whose root is the CheckedTextView itself.
 */
public abstract class CheckedTextBinding extends ViewDataBinding {

    @Bindable
    protected String mText;

    /**
     * Boxed, so null may be set; CheckedTextBindingImpl binds null as unchecked.
     */
    @Bindable
    protected Boolean mChecked;

    protected CheckedTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setText(@Nullable String text);

    @Nullable
    public String getText() {
        return mText;
    }

    public abstract void setChecked(@Nullable Boolean checked);

    @Nullable
    public Boolean getChecked() {
        return mChecked;
    }

    @NonNull
    public static CheckedTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheckedTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast requires the mapper to return a subclass of this type for the layout.
        return (CheckedTextBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.item_flexbox_multi_choice_text, root, attachToRoot, component);
    }
}
