/*
 * Declares the login screen binding. It holds the view model as a bindable property and gives
 * public access to the title, the button container, the divider and the included banner binding. A
 * subclass supplies these through the constructor and implements setViewModel. The static bind
 * methods wrap a view that has already been inflated instead of inflating a new one.
 */
package taldanor.login.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.login.LoginLayoutIds;
import com.kakao.beauty.taldanor.ui.login.LoginViewModel;

public abstract class LoginFragmentBinding extends androidx.databinding.ViewDataBinding {


    @Bindable
    protected LoginViewModel mViewModel;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.LinearLayout buttonContainer;
    /**
     * This is a child binding, not a view; its root view is reached through getRoot.
     */
    @NonNull
    public final LoginBannerBinding bannerBinding;
    @NonNull
    public final View divider;

    protected LoginFragmentBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView titleText, android.widget.LinearLayout buttonContainer, LoginBannerBinding bannerBinding, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.buttonContainer = buttonContainer;
        this.bannerBinding = bannerBinding;
        this.divider = divider;
    }

    public abstract void setViewModel(@Nullable LoginViewModel ViewModel);

    public static LoginFragmentBinding bind(@NonNull View view) {
        // Uses the default binding component; the two-argument form accepts an explicit one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginFragmentBinding bind(@NonNull View view, @Nullable Object composite) {
        // Binds the existing view tree as fragmentLoginLayout. If a different binding type comes
        // back, the cast throws ClassCastException.
        return (LoginFragmentBinding) ViewDataBinding.bind(composite, view, LoginLayoutIds.fragmentLoginLayout);
    }
}
