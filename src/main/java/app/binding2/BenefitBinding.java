/*
 * Defines the binding type for the benefit layout. It carries one bindable AdditionalBenefit value
 * and offers static inflate helpers that inflate the layout and cast the result to this type. The
 * value is read through getBenefit, but writing it is left to a subclass through setBenefit, so
 * any change notification or rebind logic lives there.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.model.taldanor.AdditionalBenefit;

import app.resourceids.LayoutIds;

public abstract class BenefitBinding extends ViewDataBinding {

    @Bindable
    protected AdditionalBenefit benefit;

    protected BenefitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static BenefitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BenefitBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BenefitBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.benefit, root, attachToRoot, component);
    }

    @Nullable
    public AdditionalBenefit getBenefit() {
        return benefit;
    }

    /**
     * Abstract, so each concrete binding decides how a new value, null included, reaches the
     * views.
     */
    public abstract void setBenefit(@Nullable AdditionalBenefit benefit);

}
