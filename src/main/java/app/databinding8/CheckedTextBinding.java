/*
 * Declares the binding for a layout whose one view is a CheckedTextView. It holds a ProfileCode
 * label and a nullable checked flag as bindable properties. Callers get an instance from the
 * static inflate methods, which pass ProfileInputLayouts.checkedTextLayout to the data binding
 * runtime and cast the result. A concrete subclass implements the two setters that store a value
 * and schedule a rebind.
 */
package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model2.ProfileCode;

import com.kakao.beauty.taldanor.ui.profile.input.ProfileInputLayouts;

public abstract class CheckedTextBinding extends ViewDataBinding {

    @NonNull
    public final CheckedTextView checkedText;

    @Bindable
    protected ProfileCode label;
    @Bindable
    protected Boolean checked;

    protected CheckedTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckedTextView checkedText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkedText = checkedText;
    }

    public abstract void setLabel(@Nullable ProfileCode code);

    public abstract void setChecked(@Nullable Boolean checked);

    @NonNull
    public static CheckedTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component registered through DataBindingUtil when the caller
        // gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CheckedTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the binding created for this layout id is not a
        // CheckedTextBinding.
        return (CheckedTextBinding)inflateInternal(inflater, ProfileInputLayouts.checkedTextLayout, root, attachToRoot, component);
    }

}
