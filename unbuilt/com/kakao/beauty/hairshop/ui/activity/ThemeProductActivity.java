/*
 * Screen that lists the shops and products of one theme, acting as the view half of a presenter
 * pair. onCreate sets up the toolbar and the list, gives the presenter the theme id and loads
 * products. Scrolling to the end, location-tag selections and more-title clicks then call back
 * into the presenter or into analytics. The presenter pushes items through showItems or, together
 * with the theme's details, through showThemeDetail. showThemeDetail also arms the share button
 * with content built from those details and the first four shops. Adapter and presenter must be
 * assigned before onCreate, since every read of them throws while they are unset.
 */
package com.kakao.beauty.hairshop.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.kakao.beauty.hairshop.R;
import com.kakao.beauty.hairshop.ResourceIds;
import com.kakao.beauty.hairshop.analytics.AnalyticsTracker;
import com.kakao.beauty.hairshop.data.AnalyticsEvent;
import com.kakao.beauty.hairshop.data.LocationCountTag;
import com.kakao.beauty.hairshop.data.ThemeDetail;
import com.kakao.beauty.hairshop.data.ThemeProduct;
import com.kakao.beauty.hairshop.data.ThemeShop;
import com.kakao.beauty.hairshop.helper.ShareHelper;
import com.kakao.beauty.hairshop.helper.ViewUtils;
import com.kakao.beauty.hairshop.mvp.ThemeProductPresenter;
import com.kakao.beauty.hairshop.mvp.ThemeProductView;
import com.kakao.beauty.hairshop.ui.activity.base.ActivityLayoutHelper;
import com.kakao.beauty.hairshop.ui.activity.base.BaseActivity2;
import com.kakao.beauty.hairshop.ui.adapter.ThemeProductAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThemeProductActivity extends BaseActivity2 implements ThemeProductView {

    /**
     * The null argument only selects IntentFactory's public constructor.
     */
    public static final IntentFactory factory = new IntentFactory(null);
    /**
     * Set from outside before onCreate; a read while it is null throws
     * UninitializedPropertyAccessException naming the field.
     */
    public ThemeProductAdapter adapter;
    public ThemeProductPresenter presenter;
    private HashMap viewCache;

    // Looks views up once and caches them by id.
    @Override
    public View findView(int id) {
        // A lazy map keyed by the boxed id; a missing view is stored as null and so is looked up
        // again on each call.
        if(viewCache == null) viewCache = new HashMap();
        View view = (View)viewCache.get(id);
        if(view == null){
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public final ThemeProductPresenter getPresenter(){
        ThemeProductPresenter presenter = this.presenter;
        if(presenter == null){
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        return presenter;
    }

    @Override
    public void showItems(List<ThemeShop> items){
        Intrinsics.checkParameterIsNotNull((Object)items, "items");
        ThemeProductAdapter adapter = this.adapter;
        if(adapter == null){
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        adapter.setItems(items);
    }

    @Override
    public void showThemeDetail(final List<ThemeShop> items, final ThemeDetail themeDetail){
        Intrinsics.checkParameterIsNotNull((Object)items, "items");
        Intrinsics.checkParameterIsNotNull((Object)themeDetail, "themeDetail");
        ThemeProductAdapter adapter = this.adapter;
        if(adapter == null){
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        adapter.setShops(items);
        // The share text joins all display titles with line breaks and no prefix, suffix or limit,
        // so titles A and B give A, a line break, then B. The image URL is included only when
        // getImageDisplay is true, and the theme id becomes the third field.
        final ShareHelper.ShareContent shareContent = new ShareHelper.ShareContent(
                CollectionsKt.joinToString((Iterable)themeDetail.getDisplayTitles(), (CharSequence)"\n", "", "", -1, "...", null),
                themeDetail.getImageDisplay() ? themeDetail.getImageUrl() : null,
                String.valueOf(themeDetail.getId()));
        // The click handler built below captures this call's items, themeDetail and shareContent.
        ImageView menuShare = (ImageView)findView(ResourceIds.ViewIds.menu_share);
        Intrinsics.checkExpressionValueIsNotNull((Object)menuShare, "menu_share");
        // Tracks the share and shares the theme with its first four shops.
        final class ShareClickAction extends Lambda implements Function0 {
            ShareClickAction(){
                super(0);
            }

            @Override
            public Object invoke(){
                share();
                return Unit.INSTANCE;
            }

            public final void share(){
                AnalyticsTracker tracker = AnalyticsTracker.instance;
                Context context = (Context)ThemeProductActivity.this;
                AnalyticsEvent.Click click = AnalyticsEvent.Click.THEME_PRODUCT_SHARE;
                String themeId = String.valueOf(themeDetail.getId());
                String displaySubTitle = themeDetail.getDisplaySubTitle();
                String imageUrl = themeDetail.getImageUrl();
                // Mask 6112 sets bits 5 to 10 and bit 12, so the six nulls after the subtitle and
                // the last null are placeholders, while imageUrl in slot 11 is passed as given.
                AnalyticsTracker.trackShare$default(tracker, context, click, themeId, AnalyticsEvent.ContentType.HOME_THEME,
                        displaySubTitle, null, null, null, null, null, null, imageUrl, null, 6112, null);
                ShareHelper.ShareContent content = shareContent;
                ShareHelper helper = ShareHelper.instance;
                Context shareContext = (Context)ThemeProductActivity.this;
                // At most four shops are shared; a shorter list gives fewer items and an empty
                // list gives none.
                Iterable shops = (Iterable)CollectionsKt.take((Iterable)items, 4);
                // The capacity is the shop count, or 10 if take ever returned something that is
                // not a collection.
                Collection shareItems = (Collection)new ArrayList(CollectionsKt.collectionSizeOrDefault(shops, 10));
                for(ThemeShop themeShop : (Iterable<ThemeShop>)shops){
                    List<ThemeProduct> products = themeShop.getProducts();
                    ThemeProduct themeProduct;
                    String name;
                    // Each item is built from the shop's first product; a null or empty product
                    // list, null product or null name falls back to "".
                    if(products == null || products.isEmpty() || (themeProduct = products.get(0)) == null || (name = themeProduct.getName()) == null){
                        name = "";
                    }
                    List<ThemeProduct> products1 = themeShop.getProducts();
                    ThemeProduct themeProduct1;
                    String productImageUrl;
                    if(products1 == null || products1.isEmpty() || (themeProduct1 = products1.get(0)) == null
                            || (productImageUrl = themeProduct1.getImageUrl()) == null){
                        productImageUrl = "";
                    }
                    // The shop id comes from the shop itself, so a shop with no products still
                    // gives an item; for shop 42 that item is built from an empty image, "42", an
                    // empty name and an empty price.
                    String shopId = String.valueOf(themeShop.getShopId());
                    List<ThemeProduct> products2 = themeShop.getProducts();
                    ThemeProduct themeProduct2;
                    String price;
                    // The price is the formatted sales price of the first product; if formatPrice
                    // returns null, the price falls back to an empty string.
                    if(products2 == null || products2.isEmpty() || (themeProduct2 = products2.get(0)) == null
                            || (price = ViewUtils.formatPrice(themeProduct2.getSalesPrice())) == null){
                        price = "";
                    }
                    // The constructor takes image URL, shop id, name and price in that order,
                    // which differs from the order the values are computed in.
                    shareItems.add(new ShareHelper.ShareItem(productImageUrl, shopId, name, price));
                }
                // Mask 24 sets bits 3 and 4, so the two trailing nulls take shareContent's
                // defaults.
                ShareHelper.shareContent$default(helper, shareContext, content, (List)shareItems, null, null, 24, null);
            }
        }
        // Mask 3 lets onClick use its defaults for the two numeric arguments.
        ViewUtils.onClick$default((View)menuShare, 0L, 0, (Function0)new ShareClickAction(), 3, null);
    }

    @Override
    public AnalyticsEvent.Screen getScreen(){
        return AnalyticsEvent.Screen.THEME_PRODUCT;
    }

    @Override
    public void onHomeClicked(){
        // Mask 4 sets bit 2, so the null label is a placeholder and trackClick uses its own
        // default for it.
        AnalyticsTracker.trackClick$default(AnalyticsTracker.instance, (Context)this, AnalyticsEvent.Click.THEME_PRODUCT_HOME, null, 4, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        Context context;
        super.onCreate(savedInstanceState);
        String string = getString(R.string.pick_menu_theme_products);
        Intrinsics.checkExpressionValueIsNotNull((Object)string, "getString(R.string.pick_menu_theme_products)");
        // Mask 2 makes the null after the title a placeholder for its default.
        ActivityLayoutHelper.setupToolbar$default(this, string, null, 2, null);
        RecyclerView rcvItems = (RecyclerView)findView(ResourceIds.ViewIds.rcv_items);
        Intrinsics.checkExpressionValueIsNotNull((Object)rcvItems, "rcv_items");
        context = (Context)this;
        ThemeProductAdapter adapter = this.adapter;
        if(adapter == null){
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        // Mask 124 sets bits 2 to 6, so the five arguments after the adapter take
        // setupRecyclerView's defaults.
        ViewUtils.setupRecyclerView$default(rcvItems, context, (RecyclerView.Adapter)adapter, 0, null, false, false, false, 124, null);
        rcvItems = (RecyclerView)findView(ResourceIds.ViewIds.rcv_items);
        Intrinsics.checkExpressionValueIsNotNull((Object)rcvItems, "rcv_items");
        // Loads the next page of products when the list is scrolled to its end.
        final class ScrollEndAction extends Lambda implements Function1 {
            ScrollEndAction(){
                super(1);
            }

            @Override
            public Object invoke(Object o){
                onScrolledToEnd((Unit)o);
                return Unit.INSTANCE;
            }

            public final void onScrolledToEnd(Unit it){
                Intrinsics.checkParameterIsNotNull((Object)it, "it");
                ThemeProductActivity.this.getPresenter().loadMoreProducts();
            }
        }
        // Mask 3 lets scrollEvents use its defaults for both numeric arguments.
        ViewUtils.subscribe(ViewUtils.scrollEvents$default(rcvItems, 0, 0L, 3, null), context, (Function1)new ScrollEndAction());
        ThemeProductPresenter presenter = this.presenter;
        if(presenter == null){
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        // setThemeId must come before loadProducts so that the first load targets this theme.
        presenter.setThemeId(getThemeId());
        presenter = this.presenter;
        if(presenter == null){
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        presenter.loadProducts();
        // Reloads the products for the chosen location; the "total" tag clears the filter.
        final class LocationTagSelectAction extends Lambda implements Function1 {
            LocationTagSelectAction(){
                super(1);
            }

            @Override
            public Object invoke(Object o){
                onTagSelected((LocationCountTag)o);
                return Unit.INSTANCE;
            }

            public final void onTagSelected(LocationCountTag tag){
                // The tag is set before the reload so that loadProducts uses it.
                ThemeProductActivity.this.getPresenter().setLocationTag(tag.isTotal() ? null : tag);
                ThemeProductActivity.this.getPresenter().loadProducts();
                AnalyticsTracker tracker = AnalyticsTracker.instance;
                Context activityContext = (Context)ThemeProductActivity.this;
                AnalyticsEvent.Click click = AnalyticsEvent.Click.THEME_PRODUCT_LOCATION_CATEGORY;
                // click is a shared static constant, so the layer set here stays on it for any
                // later use of the same click.
                click.setLayer2(tag.getText());
                AnalyticsTracker.trackClick$default(tracker, activityContext, click, null, 4, null);
            }
        }
        ViewUtils.subscribe((Observable)locationTagEvents(), context, (Function1)new LocationTagSelectAction());
        // Only records the click, with the raw scheme as its label; nothing else happens here.
        final class MoreTitleClickAction extends Lambda implements Function1 {
            MoreTitleClickAction(){
                super(1);
            }

            @Override
            public Object invoke(Object o){
                onMoreTitleClicked((String)o);
                return Unit.INSTANCE;
            }

            public final void onMoreTitleClicked(String rawScheme){
                AnalyticsTracker tracker = AnalyticsTracker.instance;
                Context activityContext = (Context)ThemeProductActivity.this;
                AnalyticsEvent.Click click = AnalyticsEvent.Click.THEME_PRODUCT_MORE_TITLE;
                // Throws if the stream emits a null scheme.
                Intrinsics.checkExpressionValueIsNotNull((Object)rawScheme, "rawScheme");
                tracker.trackClick(activityContext, click, rawScheme);
            }
        }
        ViewUtils.subscribe((Observable)moreTitleEvents(), context, (Function1)new MoreTitleClickAction());
    }

    public static final class IntentFactory {
        private IntentFactory() {
        }

        public IntentFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Stores the theme id and the location tag under fixed extra keys; locationTag is not
         * checked, so a null tag is stored as a null extra.
         */
        public final Intent create(Context context, long themeId, String locationTag){
            Intrinsics.checkParameterIsNotNull((Object)context, "context");
            return new Intent(context, ThemeProductActivity.class).putExtra("com.kakao.beauty.intent.extra.THEME_ID", themeId).putExtra("com.kakao.beauty.intent.extra.LOCATION_TAG", locationTag);
        }
    }
}
