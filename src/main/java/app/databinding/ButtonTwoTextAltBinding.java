/*
 * Abstract binding for the buttonTwoTextAlt layout that exposes its button and two text views as
 * public final fields and holds one bindable string whose setter a subclass implements. inflate
 * passes the default binding component to inflateWithComponent. That method asks
 * ViewDataBinding.inflateInternal to inflate LayoutIds.buttonTwoTextAlt and casts the binding it
 * returns.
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

abstract public class ButtonTwoTextAltBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final AppCompatTextView firstText;

    @NonNull
    public final AppCompatTextView secondText;

    /**
     * Written only through the subclass setter; it is null until that setter runs.
     */
    @Bindable
    protected String textValue;

    /**
     * The views arrive already located by the subclass; _localFieldCount is the number of
     * observable fields the base tracks, 0 in the shown subclass.
     */
    protected ButtonTwoTextAltBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton actionButton, AppCompatTextView firstText,
            AppCompatTextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public abstract void setTextValue(@Nullable String value);

    @NonNull
    public static ButtonTwoTextAltBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ButtonTwoTextAltBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If the binding registered for this layout id is not a ButtonTwoTextAltBinding, the cast
        // throws ClassCastException.
        return (ButtonTwoTextAltBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.buttonTwoTextAlt, root, attachToRoot, component);
    }

}
