/*
 * Abstract binding for the ITEM_BINDING row layout, which shows a ButtonNotice and reports clicks
 * to a NotificationEventListener. It exposes the row's button, image and four text views to
 * callers and leaves the two setters, which must also schedule a rebind, to a concrete subclass.
 */
package app.databinding.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resourceids.LayoutIds;
import app.model.NotificationEventListener;
import app.model2.AppNotice;

public abstract class ItemBinding extends ViewDataBinding {

    /**
     * Receives the row's click callbacks; the subclass reads it when a click happens, not when
     * views are bound.
     */
    @Bindable
    protected NotificationEventListener item;

    /**
     * Source of every text, image URL and visibility flag shown in the row.
     */
    @Bindable
    protected AppNotice.ButtonNotice viewModel;
    @NonNull
    public final Button actionButton;

    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final AppCompatTextView priceView;
    @NonNull
    public final AppCompatTextView badgeView;

    /**
     * Views arrive already located by the subclass from the mapped layout; localFieldCount is the
     * number of observable fields the subclass watches.
     */
    protected ItemBinding(Object bindingComponent, View root, int localFieldCount, Button actionButton, AppCompatTextView titleView, AppCompatTextView subtitleView, ImageView imageView, AppCompatTextView priceView, AppCompatTextView badgeView) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.imageView = imageView;
        this.priceView = priceView;
        this.badgeView = badgeView;
    }

    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the row layout and casts the result, so this layout id must map to an
        // ItemBinding subclass.
        return (ItemBinding) inflateInternal(inflater, LayoutIds.ITEM_BINDING, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public NotificationEventListener getItem() {
        return item;
    }

    @Nullable
    public AppNotice.ButtonNotice getViewModel() {
        return viewModel;
    }

    /**
     * Implementations store the listener and mark it dirty; the getters above return whatever was
     * last set, possibly null.
     */
    public abstract void setItem(@Nullable NotificationEventListener item);

    public abstract void setViewModel(@Nullable AppNotice.ButtonNotice viewModel);

}
