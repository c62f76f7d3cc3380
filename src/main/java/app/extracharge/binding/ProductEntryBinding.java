/*
 * Abstract binding for a product entry layout. It holds a MenuEntry2.Basic and a MenuEventListener
 * kept in mProductData; subclass setters update them and the getters return them. Static inflate
 * helpers inflate LayoutIds.productEntry and cast the result to this type.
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

import app.resourceids.LayoutIds;
import menu.list.MenuEventListener;
import app.model2.MenuEntry2;

public abstract class ProductEntryBinding extends ViewDataBinding {

    @Bindable
    protected MenuEntry2.Basic mMenuEntry;
    @Bindable
    protected MenuEventListener mProductData;

    protected ProductEntryBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ProductEntryBinding inflate(@NonNull LayoutInflater inflater,    @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ProductEntryBinding inflate(@NonNull LayoutInflater inflater,    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ProductEntryBinding)inflateInternal(inflater, LayoutIds.productEntry, root, attachToRoot, bindingComponent);
    }

    /**
     * ProductEntryLayoutBinding calls onMenuSelected on this listener when its root is clicked.
     */
    public abstract void setProductData(@Nullable MenuEventListener productData);

    /**
     * ProductEntryLayoutBinding registers this value under the menuItem variable id.
     */
    public abstract void setMenuEntry(@Nullable MenuEntry2.Basic menuItem);

    @Nullable
    public MenuEntry2.Basic getMenuEntry() {
        return mMenuEntry;
    }

    @Nullable
    public MenuEventListener getProductData() {
        return mProductData;
    }
}
