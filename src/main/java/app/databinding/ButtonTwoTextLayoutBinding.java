/*
 * Abstract binding for the buttonTwoTextLayout layout that exposes one button and two text views
 * as public final fields and declares a bindable textValue whose setter a subclass provides.
 * inflate supplies the default binding component to inflateWithComponent. That method inflates
 * LayoutIds.buttonTwoTextLayout through ViewDataBinding.inflateInternal and casts the returned
 * binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resourceids.LayoutIds;

abstract public class ButtonTwoTextLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final AppCompatTextView firstText;

    @NonNull
    public final AppCompatTextView secondText;

    /**
     * Null until the subclass setter stores a value; no other shown code writes it.
     */
    @Bindable
    protected String textValue;

    /**
     * Stores the views the subclass located; _localFieldCount is how many observable fields the
     * base class watches, and 0 is passed here.
     */
    protected ButtonTwoTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton actionButton, AppCompatTextView firstText,
            AppCompatTextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public abstract void setTextValue(@Nullable String value);

    @NonNull
    public static ButtonTwoTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ButtonTwoTextLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException when the binding registered for this layout id is not
        // a ButtonTwoTextLayoutBinding.
        return (ButtonTwoTextLayoutBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.buttonTwoTextLayout, root, attachToRoot, component);
    }

}
