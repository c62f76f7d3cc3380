/*
 * Holds the views of the menu basic-info row plus two bindable values: an AppLinkListener and a
 * MenuDetail state. The subclass binds them, and the getters return whatever was set last, or null
 * before any set. Both inflate overloads end in the runtime's inflateInternal for
 * MenuDetailLayouts.menuBasicInfo.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailLayouts;

import app.applink.AppLinkListener;
import app.model2.MenuDetail;

/**
 * Base for the binding of the menu basic info row (item_menu_basic_info). MenuDetailBinding2
 * fills the views in the order of this constructor and implements the two setters.
 */
public abstract class AppLinkItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView headerTitle;

    @NonNull
    public final TextView additionalBenefitText;

    @NonNull
    public final TextView descriptionText;

    /**
     * This is the only ImageView among the row's views; every other view field is a TextView.
     */
    @NonNull
    public final ImageView couponView;

    @NonNull
    public final TextView giftDescriptionText;

    @NonNull
    public final TextView dragGuideText;

    @NonNull
    public final TextView footerTitle;

    @NonNull
    public final TextView extraChargeOptionLabelText;

    @NonNull
    public final TextView extraChargeOptionPriceText;

    @NonNull
    public final TextView optionLabelText;

    @NonNull
    public final TextView optionText;

    @NonNull
    public final TextView requiredMinuteText;

    @NonNull
    public final TextView shampooOptionLabel;

    @NonNull
    public final TextView shampooOptionText;

    @NonNull
    public final TextView tagLabel;

    @NonNull
    public final TextView tagsText;

    @NonNull
    public final TextView bodyTitle;

    @NonNull
    public final TextView targetText;

    @NonNull
    public final TextView timeSaleDescriptionText;

    @NonNull
    public final TextView timeSaleTitleText;

    @NonNull
    public final TextView treatmentBrandLabel;

    @NonNull
    public final TextView treatmentBrandText;

    /**
     * The field is named mViewModel but holds an AppLinkListener, and setViewModel/getViewModel
     * are its accessors.
     */
    @Bindable
    protected AppLinkListener mViewModel;

    /**
     * Holds the menu data the row displays, and setState/getState are its accessors.
     */
    @Bindable
    protected MenuDetail mState;

    /**
     * Each parameter is assigned to the field of the same name. Because 21 of them share the
     * TextView type, passing two of them in swapped order still compiles but puts text in the
     * wrong view.
     */
    protected AppLinkItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView headerTitle
        , TextView additionalBenefitText
        , TextView descriptionText
        , ImageView couponView
        , TextView giftDescriptionText
        , TextView dragGuideText
        , TextView footerTitle
        , TextView extraChargeOptionLabelText
        , TextView extraChargeOptionPriceText
        , TextView optionLabelText
        , TextView optionText
        , TextView requiredMinuteText
        , TextView shampooOptionLabel
        , TextView shampooOptionText
        , TextView tagLabel
        , TextView tagsText
        , TextView bodyTitle
        , TextView targetText
        , TextView timeSaleDescriptionText
        , TextView timeSaleTitleText
        , TextView treatmentBrandLabel
        , TextView treatmentBrandText
    ) {
        // The base constructor has to run before any field assignment.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerTitle = headerTitle;
        this.additionalBenefitText = additionalBenefitText;
        this.descriptionText = descriptionText;
        this.couponView = couponView;
        this.giftDescriptionText = giftDescriptionText;
        this.dragGuideText = dragGuideText;
        this.footerTitle = footerTitle;
        this.extraChargeOptionLabelText = extraChargeOptionLabelText;
        this.extraChargeOptionPriceText = extraChargeOptionPriceText;
        this.optionLabelText = optionLabelText;
        this.optionText = optionText;
        this.requiredMinuteText = requiredMinuteText;
        this.shampooOptionLabel = shampooOptionLabel;
        this.shampooOptionText = shampooOptionText;
        this.tagLabel = tagLabel;
        this.tagsText = tagsText;
        this.bodyTitle = bodyTitle;
        this.targetText = targetText;
        this.timeSaleDescriptionText = timeSaleDescriptionText;
        this.timeSaleTitleText = timeSaleTitleText;
        this.treatmentBrandLabel = treatmentBrandLabel;
        this.treatmentBrandText = treatmentBrandText;
    }

    /**
     * Abstract; the subclass stores the listener and schedules its bindings.
     */
    public abstract void setViewModel(@Nullable AppLinkListener viewModel);

    @Nullable
    public AppLinkListener getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract; the subclass stores the state and schedules the views that depend on it.
     */
    public abstract void setState(@Nullable MenuDetail state);

    @Nullable
    public MenuDetail getState() {
        return mState;
    }

    @NonNull
    public static AppLinkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the runtime's default component to the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppLinkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If the runtime maps this layout to a type that is not an AppLinkItemBinding, the cast
        // throws ClassCastException.
        return (AppLinkItemBinding) ViewDataBinding.inflateInternal(inflater, MenuDetailLayouts.menuBasicInfo, root, attachToRoot, component);
    }
}
