/*
 * Declares the data-binding contract for a benefit list layout that exposes no view references,
 * only a bindable list of RepresentativeMenuInfo items. The static inflate methods create it from
 * the BENEFIT_LIST layout through ViewDataBinding, and the three-argument form uses the default
 * binding component. Subclasses must implement setBenefits.
 */
package app.extracharge.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import app.resourceids.LayoutIds;
import app.model2.RepresentativeMenuInfo;

public abstract class BenefitListBinding extends ViewDataBinding {

    @Bindable
    protected List<RepresentativeMenuInfo> benefits;

    protected BenefitListBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static BenefitListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BenefitListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.BENEFIT_LIST, root, attachToRoot, component);
    }

    /**
     * The annotation allows a null list, so implementations must accept it.
     */
    public abstract void setBenefits(@Nullable List<RepresentativeMenuInfo> benefits);
}
