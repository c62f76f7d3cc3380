/*
 * Exposes the two pickers of the date-picker layout as public final fields and declares no
 * variables. The static inflate methods create the binding through the data-binding library.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resourceids.LayoutIds;

/**
 * The two number pickers of include_date_picker (first: hour_picker, second: minute_picker), used
 * by the birth-month dialog as month and year pickers.
 */
public abstract class NumberPickerBinding extends ViewDataBinding {

    @NonNull
    public final NumberPicker firstPicker;

    @NonNull
    public final NumberPicker secondPicker;

    /**
     * Takes the first picker, then the second, and a subclass must pass them in that order.
     */
    protected NumberPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NumberPicker firstPicker, NumberPicker secondPicker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstPicker = firstPicker;
        this.secondPicker = secondPicker;
    }

    @NonNull
    public static NumberPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NumberPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Needs the mapper to build a NumberPickerBinding for include_date_picker.
        return ViewDataBinding.<NumberPickerBinding>inflateInternal(inflater, LayoutIds.include_date_picker, root, attachToRoot, component);
    }
}
