/*
 * Declares the bindable item and handler for the product list layout and holds the six child views
 * that a subclass constructor passes in. Static factories inflate that layout.
 * ProductSectionBinding supplies the views from its mapBindings result and implements the abstract
 * setters. The getters here return whatever was last stored, which is null before any setter runs.
 */
package app.databinding.item;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.resourceids.LayoutIds;
import app.model.NotificationEventListener;
import app.model2.AppNotice;

public abstract class ProductListBinding extends androidx.databinding.ViewDataBinding {
    // variables
    @Bindable
    protected AppNotice.ImageListNotice item;
    @Bindable
    protected NotificationEventListener handler;
    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitle;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView price;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView caption;


    /**
     * The views are stored as public final fields, so callers can reach them right after
     * inflation. Arguments are positional, so a subclass must pass them in the listed order.
     */
    protected ProductListBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.recyclerview.widget.RecyclerView list
            , androidx.appcompat.widget.AppCompatTextView title
            , androidx.appcompat.widget.AppCompatTextView subtitle
            , android.widget.ImageView image
            , androidx.appcompat.widget.AppCompatTextView price
            , androidx.appcompat.widget.AppCompatTextView caption
    ) {
        super(bindingComponent, root, localFieldCount);
        this.list = list;
        this.title = title;
        this.subtitle = subtitle;
        this.image = image;
        this.price = price;
        this.caption = caption;
    }

    @Nullable
    public AppNotice.ImageListNotice getItem() {
        return item;
    }

    @Nullable
    public NotificationEventListener getHandler() {
        return handler;
    }

    public abstract void setItem(@Nullable AppNotice.ImageListNotice Item);

    public abstract void setHandler(@Nullable NotificationEventListener Handler);

    /**
     * Uses DataBindingUtil's default component and defers to the four-argument overload.
     */
    @NonNull
    public static ProductListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only when the binding created for LayoutIds.productList extends
        // ProductListBinding.
        return (ProductListBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.productList, root, attachToRoot, bindingComponent);
    }
}
