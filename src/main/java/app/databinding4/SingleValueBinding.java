/*
 * Abstract binding for the single value layout, with one bindable OperatingDay variable set
 * through setValue. The inflate overloads resolve the layout through
 * DesignerLayoutKeys.singleValue, and the three-argument one supplies the default binding
 * component.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.designer.detail.DesignerLayoutKeys;

import app.model2.OperatingDay;

public abstract class SingleValueBinding extends ViewDataBinding {
    /**
     * Nullable; SingleValueBindingImpl passes it unchanged, even when null, to bindOperatingDay.
     */
    @Bindable
    protected OperatingDay value;

    protected SingleValueBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static SingleValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SingleValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SingleValueBinding) inflateInternal(inflater, DesignerLayoutKeys.singleValue, root, attachToRoot, component);
    }

    public abstract void setValue(@Nullable OperatingDay value);
}
