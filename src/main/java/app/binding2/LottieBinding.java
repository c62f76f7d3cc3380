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

/**
 * Exposes only the animation view; this binding has no bindable variables.
 */
public abstract class LottieBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animationView;

    protected LottieBinding(Object obj, View view, int i, LottieAnimationView lottieAnimationView) {
        super(obj, view, i);
        this.animationView = lottieAnimationView;
    }

    @NonNull
    public static LottieBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflateWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast succeeds only if LayoutIds.lottie produces a LottieBinding; otherwise it throws
     * ClassCastException.
     */
    @NonNull
    @Deprecated
    public static LottieBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (LottieBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.lottie, viewGroup, z, obj);
    }

}
