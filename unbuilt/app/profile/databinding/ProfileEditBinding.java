/*
 * Declares the abstract binding for the profile edit layout, holding the hour and minute
 * NumberPickers a subclass constructor passes in and the bindable ProfileEditViewModel slot that
 * subclasses fill.
 */
package app.profile.databinding;

import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.profile.edit.ProfileEditViewModel;

public abstract class ProfileEditBinding extends ViewDataBinding {

    @NonNull
    public final NumberPicker hourPicker;
    @NonNull
    public final NumberPicker minutePicker;
    @Bindable
    protected ProfileEditViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the picker subclass passes 0.
     */
    protected ProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount, NumberPicker hourPicker, NumberPicker minutePicker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
    }

}
