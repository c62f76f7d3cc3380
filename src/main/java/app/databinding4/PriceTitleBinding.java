/*
 * Abstract binding for the price title layout, with two bindable variables, price and title, whose
 * setters subclasses implement. inflate resolves the layout through DesignerLayoutKeys.priceTitle,
 * and the short form forwards with the default binding component.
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

public abstract class PriceTitleBinding extends ViewDataBinding {
    /**
     * Boxed so it can be null; PriceTitleLayoutBinding unboxes a null price to 0.
     */
    @Bindable
    protected Float price;
    /**
     * PriceTitleLayoutBinding shows this as the text of the layout's only TextView, passing null
     * through unchanged.
     */
    @Bindable
    protected String title;

    protected PriceTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static PriceTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PriceTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PriceTitleBinding) inflateInternal(inflater, DesignerLayoutKeys.priceTitle, root, attachToRoot, component);
    }

    public abstract void setPrice(@Nullable Float price);

    public abstract void setTitle(@Nullable String title);
}
