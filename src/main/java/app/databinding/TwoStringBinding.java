/*
 * Abstract binding for the twoString layout that holds two bindable strings, firstValue and
 * secondValue, whose setters a subclass implements. It exposes no view fields. inflate supplies
 * the default binding component to inflateWithComponent, which inflates LayoutIds.twoString
 * through ViewDataBinding.inflateInternal and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resourceids.LayoutIds;

abstract public class TwoStringBinding extends ViewDataBinding {

    @Bindable
    protected String firstValue;

    @Bindable
    protected String secondValue;

    /**
     * No views are passed up; the subclass keeps its own view references privately.
     */
    protected TwoStringBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setFirstValue(@Nullable String value);

    public abstract void setSecondValue(@Nullable String value);

    @NonNull
    public static TwoStringBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TwoStringBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if another binding type is registered for
        // LayoutIds.twoString.
        return (TwoStringBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.twoString, root, attachToRoot, component);
    }

}
