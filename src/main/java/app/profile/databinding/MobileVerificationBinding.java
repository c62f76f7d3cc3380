/*
 * Binds the mobile verification layout used in profile editing to seven typed view fields and one
 * nullable view model variable. The constructor stores the views it receives as final fields, so
 * they stay fixed for the binding's lifetime. Callers get an instance through bind on a view
 * inflated from that layout, then pass the view model through setViewModel, which subclasses
 * implement.
 */
package app.profile.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.profile.edit.ProfileEditLayouts;
import com.kakao.beauty.taldanor.ui.profile.edit.mobile.MobileVerificationViewModel;

public abstract class MobileVerificationBinding extends ViewDataBinding {

    // constructor
    protected MobileVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView _codeLabel,
                EditText _codeInput, TextView _phoneLabel, EditText _phoneInput,
                LinearLayout _buttonContainer, TextView _sendButton, TextView _verifyButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        codeLabel = _codeLabel;
        codeInput = _codeInput;
        phoneLabel = _phoneLabel;
        phoneInput = _phoneInput;
        buttonContainer = _buttonContainer;
        sendButton = _sendButton;
        verifyButton = _verifyButton;
    }

    // view bindings
    @NonNull final public TextView codeLabel;
    @NonNull final public EditText codeInput;
    @NonNull final public TextView phoneLabel;
    @NonNull final public EditText phoneInput;
    @NonNull final public LinearLayout buttonContainer;
    @NonNull final public TextView sendButton;
    @NonNull final public TextView verifyButton;

    // variables
    @Nullable @Bindable protected MobileVerificationViewModel mViewModel;

    // bind
    public static MobileVerificationBinding bind(@NonNull View view) {
        // Uses the app-wide default binding component, which is null unless one was installed
        // through DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MobileVerificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for the view, and the cast
        // assumes the view came from that layout.
        return (MobileVerificationBinding) ViewDataBinding.bind(component, view, ProfileEditLayouts.LAYOUT_MOBILE_VERIFICATION);
    }

    // attributes
    abstract public void setViewModel(@Nullable MobileVerificationViewModel viewModel);

}
