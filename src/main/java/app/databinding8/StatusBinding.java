/*
 * Declares the binding for the status layout, with a ProfileCode label and a nullable checked flag
 * as bindable properties but no public view field. inflate resolves
 * ProfileInputLayouts.statusLayout through the data binding runtime and casts the result. A
 * subclass holds the view and implements the setters.
 */
package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model2.ProfileCode;

import com.kakao.beauty.taldanor.ui.profile.input.ProfileInputLayouts;

public abstract class StatusBinding extends ViewDataBinding {

    @Bindable
    protected ProfileCode label;
    @Bindable
    protected Boolean checked;

    /**
     * Takes no view argument; the subclass keeps its CheckedTextView privately, so callers change
     * it only through the setters.
     */
    protected StatusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setLabel(@Nullable ProfileCode code);

    public abstract void setChecked(@Nullable Boolean checked);

    @NonNull
    public static StatusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StatusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Throws ClassCastException if the binding made for statusLayout is not a StatusBinding.
        return (StatusBinding)inflateInternal(inflater, ProfileInputLayouts.statusLayout, root, attachToRoot, component);
    }

}
