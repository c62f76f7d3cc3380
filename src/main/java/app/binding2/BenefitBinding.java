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

/**
 * Has no view fields; its only state is the bindable benefit.
 */
public abstract class BenefitBinding extends ViewDataBinding {

    @Bindable
    protected AdditionalBenefit benefit;

    protected BenefitBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    @NonNull
    public static BenefitBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflateWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast succeeds only if LayoutIds.benefit produces a BenefitBinding; otherwise it throws
     * ClassCastException.
     */
    @NonNull
    @Deprecated
    public static BenefitBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (BenefitBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.benefit, viewGroup, z, obj);
    }

    @Nullable
    public AdditionalBenefit getBenefit() {
        return benefit;
    }

    /**
     * Accepts null.
     */
    public abstract void setBenefit(@Nullable AdditionalBenefit additionalBenefit);

}
