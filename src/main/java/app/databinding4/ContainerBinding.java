/*
 * Abstract binding for the layout keyed by DesignerLayoutKeys.container. It declares no views or
 * variables, so callers reach only the root. Both inflate factories lead to inflateInternal, and
 * the three-argument form forwards with the default binding component.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.designer.detail.DesignerLayoutKeys;

public abstract class ContainerBinding extends ViewDataBinding {
    protected ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding that data binding maps to
        // it. The cast expects that mapping to yield a ContainerBinding subtype.
        return (ContainerBinding) inflateInternal(inflater, DesignerLayoutKeys.container, root, attachToRoot, component);
    }
}
