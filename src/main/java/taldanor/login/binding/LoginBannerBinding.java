/*
 * Base binding for the login banner item. It exposes the name text view, stores the banner as a
 * bindable property, and leaves setBanner to a subclass.
 */
package taldanor.login.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class LoginBannerBinding extends androidx.databinding.ViewDataBinding {


    @Bindable
    protected app.model2.LoginOnBoarding mBanner;
    @NonNull
    public final android.widget.TextView nameText;

    protected LoginBannerBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
    }

    public abstract void setBanner(@Nullable app.model2.LoginOnBoarding Banner);
}
