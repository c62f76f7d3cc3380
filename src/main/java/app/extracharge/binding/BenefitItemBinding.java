/*
 * Declares the data-binding contract for a benefit item row: non-null references to three text
 * views and a divider view, plus a bindable RepresentativeMenuInfo. The static inflate methods
 * build it from the BENEFIT_ITEM layout through ViewDataBinding. The concrete subclass implements
 * setData to push the menu info into the views on the next binding pass.
 */
package app.extracharge.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resourceids.LayoutIds;
import app.model2.RepresentativeMenuInfo;

public abstract class BenefitItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView countView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;
    @Bindable
    protected RepresentativeMenuInfo data;

    protected BenefitItemBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView,
                                 View dividerView, TextView subtitleView, TextView countView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.dividerView = dividerView;
        this.subtitleView = subtitleView;
        this.countView = countView;
    }

    @NonNull
    public static BenefitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BenefitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The three-argument overload delegates here with the default binding component, so both
        // paths inflate the same layout id.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.BENEFIT_ITEM, root, attachToRoot, component);
    }

    @Nullable
    public RepresentativeMenuInfo getData() {
        return data;
    }

    /**
     * In the concrete subclass this stores the value and schedules a rebind rather than updating
     * the views immediately.
     */
    public abstract void setData(@Nullable RepresentativeMenuInfo data);
}
