/*
 * Declares a binding for a layout holding a single Lottie animation view, exposed as a final
 * public field with no bindable variables. The static helpers inflate the lottie layout with the
 * default or a given binding component and cast the result to this type.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.resourceids.LayoutIds;

public abstract class LottieBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animationView;

    /**
     * The animation view comes in already resolved and is stored once.
     */
    protected LottieBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
    }

    @NonNull
    public static LottieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LottieBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LottieBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.lottie, root, attachToRoot, component);
    }

}
