/*
 * Holds the views and the two bindable variables of a shop item that also carries a media ad card,
 * so callers can reach each view directly. ItemShopAdfitBinding extends it: its constructor passes
 * in the views it took from the inflated layout. Its setters fill shop and listener, and its
 * executeBindings pushes the shop into the nested shopInclude binding.
 */
package app.shop.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.resourceids.ShopListener;

import com.kakao.adfit.ads.media.MediaAdView;
import com.kakao.beauty.model.taldanor.Shop;

public abstract class AbstractShopAdfitBinding extends ViewDataBinding {

    @NonNull
    public final AbstractShopDetailBinding shopInclude;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MediaAdView adView;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @Bindable
    protected Shop shop;
    @Bindable
    protected ShopListener listener;

    /**
     * The constructor only stores the views. Clearing their tags and scheduling the first bind are
     * left to the subclass constructor.
     */
    protected AbstractShopAdfitBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
            final AbstractShopDetailBinding shopInclude, final AppCompatTextView titleView,
            final View divider, final ConstraintLayout rootLayout,
            final MediaAdView adView, final CardView cardView,
            final AppCompatImageView imageView, final AppCompatTextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shopInclude = shopInclude;
        this.titleView = titleView;
        this.divider = divider;
        this.rootLayout = rootLayout;
        this.adView = adView;
        this.cardView = cardView;
        this.imageView = imageView;
        this.subtitleView = subtitleView;
    }
}
