/*
 * Abstract binding base for the shop-detail layout. It exposes fourteen public, non-null view
 * references that a subclass passes in from its mapped view array. It also declares four bindable
 * variables: the event listener, a detailed item, and two nullable Boolean flags, loading and
 * expanded. Setting them is left to abstract setters, so the subclass can mark which input changed
 * and schedule a rebind.
 */
package app.shop.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kakao.beauty.ui.widget.NestedScrollableHost;

import app.dorlavel.ShopEventListener;
import app.model2.Around;

public abstract class ShopDetailBinding extends ViewDataBinding {
    /**
     * The views are assigned once in the constructor and never replaced, so references callers
     * take stay valid for the binding's lifetime.
     */
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final LinearLayoutCompat infoContainer;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final AppCompatTextView priceView;
    @NonNull
    public final RecyclerView benefitList;
    @NonNull
    public final NestedScrollableHost scrollHost;
    @NonNull
    public final AppCompatTextView countView;
    @NonNull
    public final AppCompatTextView reviewView;
    @NonNull
    public final AppCompatImageView thumbnailView;
    @NonNull
    public final AppCompatImageView badgeView;
    @NonNull
    public final View separator;
    @NonNull
    public final AppCompatTextView descriptionView;
    @NonNull
    public final AppCompatTextView footerView;
    @Bindable
    protected ShopEventListener viewModel;
    @Bindable
    protected Around.DetailedAround benefit;
    /**
     * Boxed, so an unset flag is null; the subclass binds null as false.
     */
    @Bindable
    protected Boolean loading;
    @Bindable
    protected Boolean expanded;
    
    /**
     * The view arguments arrive in this fixed order, and the subclass's casts must list array
     * slots in the same sequence, or a view would land in the wrong field.
     */
    protected ShopDetailBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final AppCompatTextView titleView,
            final LinearLayoutCompat infoContainer, final View divider,
            final AppCompatTextView subtitleView, final AppCompatTextView priceView,
            final RecyclerView benefitList, final NestedScrollableHost scrollHost,
            final AppCompatTextView countView, final AppCompatTextView reviewView,
            final AppCompatImageView thumbnailView, final AppCompatImageView badgeView,
            final View separator, final AppCompatTextView descriptionView,
            final AppCompatTextView footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.infoContainer = infoContainer;
        this.divider = divider;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.benefitList = benefitList;
        this.scrollHost = scrollHost;
        this.countView = countView;
        this.reviewView = reviewView;
        this.thumbnailView = thumbnailView;
        this.badgeView = badgeView;
        this.separator = separator;
        this.descriptionView = descriptionView;
        this.footerView = footerView;
    }
    
    /**
     * Each implementation stores the value, marks its own dirty bit and requests a rebind, so only
     * the views depending on that variable are refreshed.
     */
    public abstract void setLoading(@Nullable final Boolean loading);
    
    public abstract void setViewModel(@Nullable final ShopEventListener viewModel);
    
    public abstract void setExpanded(@Nullable final Boolean expanded);
    
    public abstract void setBenefit(@Nullable final Around.DetailedAround benefit);
}
