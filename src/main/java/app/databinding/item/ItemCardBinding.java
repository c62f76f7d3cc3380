/*
 * Abstract binding for the ITEM_CARD_BINDING layout, pairing an ImageNotice with a
 * NotificationEventListener. It holds the located card, image and four text views for callers and
 * declares the setters a concrete subclass must supply for its two bindable variables, which the
 * getters read back as last set.
 */
package app.databinding.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resourceids.LayoutIds;
import app.model.NotificationEventListener;
import app.model2.AppNotice;

public abstract class ItemCardBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView subtitleView;

    /**
     * The card container; unlike ItemBinding and ItemSmallBinding, this layout exposes its
     * container publicly.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final AppCompatTextView priceView;
    @NonNull
    public final AppCompatTextView badgeView;

    /**
     * Listener for row events; getItem returns whatever was last set, possibly null.
     */
    @Bindable
    protected NotificationEventListener item;
    /**
     * ImageNotice variant of the notice model, distinct from the ButtonNotice and DefaultNotice
     * used by the other rows.
     */
    @Bindable
    protected AppNotice.ImageNotice viewModel;

    /**
     * Views are passed in already found, in an order that differs from ItemBinding and
     * ItemSmallBinding, so a subclass must pass its mapped slots to match this signature.
     */
    protected ItemCardBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView titleView, AppCompatTextView subtitleView, CardView cardView, ImageView imageView, AppCompatTextView priceView, AppCompatTextView badgeView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.cardView = cardView;
        this.imageView = imageView;
        this.priceView = priceView;
        this.badgeView = badgeView;
    }

    @NonNull
    public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casts the inflated binding, so this layout id must map to an ItemCardBinding subclass.
        return (ItemCardBinding) inflateInternal(inflater, LayoutIds.ITEM_CARD_BINDING, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public NotificationEventListener getItem() {
        return item;
    }

    @Nullable
    public AppNotice.ImageNotice getViewModel() {
        return viewModel;
    }

    public abstract void setItem(@Nullable NotificationEventListener item);

    public abstract void setViewModel(@Nullable AppNotice.ImageNotice viewModel);

}
