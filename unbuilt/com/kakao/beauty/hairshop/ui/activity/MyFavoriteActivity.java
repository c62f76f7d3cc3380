/*
 * Shows the user's favorite shops, menu items, styles and stylers in one RecyclerView, switched by
 * a four-tab bar, and implements MyFavoriteView for a MyFavoritePresenter. onCreate builds the
 * tabs and wires tab clicks, item deletes and menu taps. A tab click swaps adapter, layout and
 * decoration and asks the presenter to load that tab, while onResume reloads whichever tab is
 * selected. The show and removeFavorite callbacks fill or trim the adapters and toggle between the
 * list and an empty-state message and image. In every switch here, tab positions 0 to 3 mean
 * shops, menus, styles and stylers, and all view lookups go through findCachedViewById.
 */
package com.kakao.beauty.hairshop.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kakao.beauty.hairshop.TaldanorIds;
import com.kakao.beauty.hairshop.R;
import com.kakao.beauty.hairshop.analytics.AnalyticsTracker;
import com.kakao.beauty.hairshop.data.AnalyticsEvent;
import com.kakao.beauty.hairshop.data.FavoriteProduct;
import com.kakao.beauty.hairshop.data.FavoriteShop;
import com.kakao.beauty.hairshop.data.FavoriteStyle;
import com.kakao.beauty.hairshop.data.FavoriteStyler;
import com.kakao.beauty.hairshop.helper.DialogUtils;
import com.kakao.beauty.hairshop.helper.DimenUtils;
import com.kakao.beauty.hairshop.helper.ViewUtils;
import com.kakao.beauty.hairshop.mvp.MyFavoritePresenter;
import com.kakao.beauty.hairshop.mvp.MyFavoriteView;
import com.kakao.beauty.hairshop.ui.activity.base.ActivityLayoutHelper;
import com.kakao.beauty.hairshop.ui.activity.base.BaseActivity;
import com.kakao.beauty.hairshop.ui.adapter.DividerDecoration;
import com.kakao.beauty.hairshop.ui.adapter.MenuAdapter;
import com.kakao.beauty.hairshop.ui.adapter.MenuClickEvent;
import com.kakao.beauty.hairshop.ui.adapter.ShopsAdapter;
import com.kakao.beauty.hairshop.ui.adapter.StylersAdapter;
import com.kakao.beauty.hairshop.ui.adapter.StylesAdapter;
import com.kakao.beauty.hairshop.ui.custom.CustomTabLayout;
import com.kakao.beauty.hairshop.ui.custom.GridSpacingItemDecoration;
import com.kakao.beauty.hairshop.ui.custom.TabLabel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class MyFavoriteActivity extends BaseActivity implements MyFavoriteView {
    public static final Companion Companion = new Companion(null);
    /**
     * Lazily created map from view id to the view found for it; only findCachedViewById reads or
     * writes it.
     */
    private HashMap viewCache;

    /**
     * These fields are not assigned in this class. onCreate calls methods on each adapter, so the
     * adapters must be set before its wiring runs; the presenter is needed from the first tab
     * click or resume.
     */
    public ShopsAdapter shopAdapter;
    public StylesAdapter stylesAdapter;
    public StylersAdapter stylerAdapter;
    public MyFavoritePresenter presenter;
    public MenuAdapter productsAdapter;

    public static final class Companion {
        private Companion() {
        }

        public Companion(f.g.b.g_2 marker) {
            this();
        }

        /**
         * Builds an explicit Intent with no extras; the screen then opens on the first tab, which
         * onCreate selects.
         */
        public final Intent newIntent(Context context) {
            return new Intent(context, MyFavoriteActivity.class);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityLayoutHelper.setUpContentView(this, R.layout.activity_my_favorite, true, true, false, 8, null);
        // Spacing decoration used only for the style tab's grid; its second argument equals the
        // span count of the GridLayoutManager that tab installs.
        final GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(DimenUtils.dpToPx(2), 3);
        Context context = this;
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.divider_shop_menu);
        // Fails at once with NullPointerException if the divider drawable cannot be resolved,
        // rather than handing null to DividerDecoration.
        if (drawable == null) {
            throw new NullPointerException();
        }
        // One shared divider instance, re-added whenever the shop, menu or styler tab is shown, so
        // all three lists get the same 16dp settings.
        final DividerDecoration dividerDecoration = new DividerDecoration(drawable, DimenUtils.dpToPx(16), DimenUtils.dpToPx(16));
        RecyclerView rcv_my_favorite = (RecyclerView) findCachedViewById(TaldanorIds.ViewIds.rcv_my_favorite);
        // The list starts on the shop adapter. The divider added next becomes decoration index 0,
        // matching tab 0 being selected below, and it is the decoration that onTabClicked later
        // removes.
        ViewUtils.setUpRecyclerView(rcv_my_favorite, context, this.shopAdapter, 0, null, false, false, false, 124, null);
        ((RecyclerView) findCachedViewById(TaldanorIds.ViewIds.rcv_my_favorite)).addItemDecoration(dividerDecoration);
        // The resulting strings, in order, become the tab labels, and their positions 0 to 3 are
        // what the switches below treat as shops, menus, styles and stylers. The texts must differ
        // because onTabClicked recovers the index from a label's text.
        Iterable<String> tabNames = (Iterable<String>) f.l.g_2.b("\ub9e4\uc7a5,\uba54\ub274,\uc2a4\ud0c0\uc77c,\ub514\uc790\uc774\ub108", new String[]{","}, false, 0, 6, null);
        List<TabLabel> tabLabels = new ArrayList<>(f.a.h_2.a(tabNames, 10));
        for (String tabName : tabNames) {
            tabLabels.add(new TabLabel(tabName, null, 0.0F, 0, 14, null));
        }
        ((CustomTabLayout) findCachedViewById(TaldanorIds.ViewIds.my_favorite_tab_layout)).setTabLabels(tabLabels);
        ((CustomTabLayout) findCachedViewById(TaldanorIds.ViewIds.my_favorite_tab_layout)).setSelectedIdx(0);

        // Swaps adapter, layout manager and divider to match the clicked tab.
        final class TabClickHandler extends f.g.b.k implements f.g.a.b_2 {
            TabClickHandler() {
                super(1);
            }

            /**
             * Receives each tab click, casts the payload to the clicked TabLabel and hands it to
             * onTabClicked.
             */
            @Override
            public Object a(Object o) {
                onTabClicked((TabLabel) o);
                return f.t.a;
            }

            /**
             * Works in three passes on the clicked tab's index: choose the adapter and empty text,
             * ask the presenter to load, then set the layout and decoration. Removing decoration 0
             * first keeps exactly one decoration on the list, since each of tabs 0 to 3 adds one
             * back; without it, dividers and grid spacing would pile up on repeated clicks.
             * Example: clicking the third label gives index 2, so the styles adapter is set,
             * loadFavoriteStyles runs, and the list becomes a three-column grid with the spacing
             * decoration.
             */
            public final void onTabClicked(TabLabel tabLabel) {
                ((RecyclerView) MyFavoriteActivity.this.findCachedViewById(TaldanorIds.ViewIds.rcv_my_favorite)).removeItemDecorationAt(0);
                int tabIndex = ((CustomTabLayout) MyFavoriteActivity.this.findCachedViewById(TaldanorIds.ViewIds.my_favorite_tab_layout)).indexOfTab(tabLabel.getText());
                RecyclerView rcv_my_favorite = (RecyclerView) MyFavoriteActivity.this.findCachedViewById(TaldanorIds.ViewIds.rcv_my_favorite);
                RecyclerView.Adapter adapter;
                switch (tabIndex) {
                    case 0:
                        ((TextView) MyFavoriteActivity.this.findCachedViewById(TaldanorIds.ViewIds.tv_empty_favorite)).setText(R.string.empty_favorite_shop);
                        // falls through: shops are also shown for unknown tabs
                    default:
                        adapter = MyFavoriteActivity.this.getShopAdapter();
                        break;
                    case 1:
                        ((TextView) MyFavoriteActivity.this.findCachedViewById(TaldanorIds.ViewIds.tv_empty_favorite)).setText(R.string.empty_favorite_product);
                        adapter = MyFavoriteActivity.this.getProductsAdapter();
                        break;
                    case 2:
                        ((TextView) MyFavoriteActivity.this.findCachedViewById(TaldanorIds.ViewIds.tv_empty_favorite)).setText(R.string.empty_favorite_style);
                        adapter = MyFavoriteActivity.this.getStylesAdapter();
                        break;
                    case 3:
                        ((TextView) MyFavoriteActivity.this.findCachedViewById(TaldanorIds.ViewIds.tv_empty_favorite)).setText(R.string.empty_favorite_styler);
                        adapter = MyFavoriteActivity.this.getStylerAdapter();
                        break;
                }
                // The empty view is hidden before the load, so the previous tab's empty state does
                // not cover the new adapter; the show callbacks can bring it back if the loaded
                // list is empty.
                rcv_my_favorite.setAdapter(adapter);
                MyFavoriteActivity.this.hideEmptyView();
                // Every click reloads, so revisiting a tab refetches its favorites instead of
                // relying only on the items the adapter already holds.
                switch (tabIndex) {
                    case 0:
                        MyFavoriteActivity.this.getPresenter().loadFavoriteShops();
                        break;
                    case 1:
                        MyFavoriteActivity.this.getPresenter().loadFavoriteProducts();
                        break;
                    case 2:
                        MyFavoriteActivity.this.getPresenter().loadFavoriteStyles();
                        break;
                    case 3:
                        MyFavoriteActivity.this.getPresenter().loadFavoriteStylers();
                        break;
                    default:
                        break;
                }
                // The index is looked up again from the same label text, so it equals tabIndex.
                switch (((CustomTabLayout) MyFavoriteActivity.this.findCachedViewById(TaldanorIds.ViewIds.my_favorite_tab_layout)).indexOfTab(tabLabel.getText())) {
                    case 0:
                    case 1:
                    case 3:
                        RecyclerView rcv_my_favorite5 = (RecyclerView) MyFavoriteActivity.this.findCachedViewById(TaldanorIds.ViewIds.rcv_my_favorite);
                        // Vertical, not reversed, list for shops, menus and stylers, paired with
                        // the shared divider.
                        rcv_my_favorite5.setLayoutManager(new LinearLayoutManager(MyFavoriteActivity.this, 1, false));
                        ((RecyclerView) MyFavoriteActivity.this.findCachedViewById(TaldanorIds.ViewIds.rcv_my_favorite)).addItemDecoration(dividerDecoration);
                        return;
                    case 2:
                        RecyclerView rcv_my_favorite6 = (RecyclerView) MyFavoriteActivity.this.findCachedViewById(TaldanorIds.ViewIds.rcv_my_favorite);
                        // Styles alone use a three-column grid with the spacing decoration instead
                        // of the divider.
                        rcv_my_favorite6.setLayoutManager(new GridLayoutManager(MyFavoriteActivity.this, 3));
                        ((RecyclerView) MyFavoriteActivity.this.findCachedViewById(TaldanorIds.ViewIds.rcv_my_favorite)).addItemDecoration(gridSpacingItemDecoration);
                        return;
                    default:
                        return;
                }
            }
        }
        // Each subscription uses this activity as its context. The three delete streams carry item
        // ids to handlers that ask for confirmation before calling the presenter.
        ViewUtils.subscribe(((CustomTabLayout) findCachedViewById(TaldanorIds.ViewIds.my_favorite_tab_layout)).getOnTabClicked(), context, new TabClickHandler());
        ViewUtils.subscribe(this.stylesAdapter.getDeleteClicks(), context, new StyleDeleteHandler());
        ViewUtils.subscribe(this.shopAdapter.getDeleteClicks(), context, new ShopDeleteHandler());
        ViewUtils.subscribe(this.stylerAdapter.getDeleteClicks(), context, new StylerDeleteHandler());
        // Menu deletes come through a listener setter instead of a stream, but follow the same
        // confirm-then-delete path.
        this.productsAdapter.setOnDeleteListener(new MenuDeleteHandler());

        // Handles a tap on a favorite menu item: logs a MY_FAVORITE_MENU click, then opens the
        // shop's menu screen for that product.
        final class MenuClickHandler extends f.g.b.k implements f.g.a.b_2 {
            MenuClickHandler() {
                super(1);
            }

            @Override
            public Object a(Object o) {
                onMenuClicked((MenuClickEvent) o);
                return f.t.a;
            }

            public final void onMenuClicked(MenuClickEvent menuClickEvent) {
                AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
                Context context2 = MyFavoriteActivity.this;
                AnalyticsEvent.Click click = AnalyticsEvent.Click.MY_FAVORITE_MENU;
                // Ids are logged as strings. The shop label joins shop name and branch name with
                // no separator, so A and B give AB.
                String valueOf = String.valueOf(menuClickEvent.getProduct().getProductId());
                String name = menuClickEvent.getProduct().getName();
                String valueOf2 = String.valueOf(menuClickEvent.getProduct().getShopId());
                String str = menuClickEvent.getProduct().getShopName() + "" + menuClickEvent.getProduct().getShopBranchName();
                // Analytics gets an empty string when the product reports no image, while the
                // intent below passes getImageUrl() unchanged.
                String imageUrl = menuClickEvent.getProduct().hasImageUrl() ? menuClickEvent.getProduct().getImageUrl() : "";
                AnalyticsTracker.logEvent(analyticsTracker, context2, click, valueOf, AnalyticsEvent.ContentType.MENU, name, null, valueOf2, str, null, null, null, imageUrl, null, null, 14112, null);
                // Opens ShopMenuActivity for the event's shop, product and styler as a designer
                // reservation, passing the event's options as the start options.
                MyFavoriteActivity.this.startActivity(ShopMenuActivity.Companion.createIntentDefault$default(ShopMenuActivity.Companion, MyFavoriteActivity.this, menuClickEvent.getShopId(), menuClickEvent.getProduct().getProductId(), menuClickEvent.getStylerId(), 0L, menuClickEvent.getProduct().getImageUrl(), ReservationType.DESIGNER_RESERVATION, 16, null), menuClickEvent.getOptions());
            }
        }
        this.productsAdapter.setOnItemClickListener(new MenuClickHandler());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate means the first tab's data arrives on the first
        // resume, and each return to this screen refreshes the selected tab.
        loadSelectedTab();
    }

    /**
     * Maps the selected tab index to its presenter load; any index outside 0 to 3 loads nothing.
     */
    private final void loadSelectedTab() {
        switch (((CustomTabLayout) findCachedViewById(TaldanorIds.ViewIds.my_favorite_tab_layout)).getSelectedIdx()) {
            case 0:
                this.presenter.loadFavoriteShops();
                return;
            case 1:
                this.presenter.loadFavoriteProducts();
                return;
            case 2:
                this.presenter.loadFavoriteStyles();
                return;
            case 3:
                this.presenter.loadFavoriteStylers();
                return;
            default:
                return;
        }
    }

    @Override
    public void showShops(List<FavoriteShop> list) {
        // The empty state appears only while the shop tab is still selected, so a shop result
        // arriving after a switch cannot cover another tab; the adapter is updated either way.
        if (list.isEmpty() && ((CustomTabLayout) findCachedViewById(TaldanorIds.ViewIds.my_favorite_tab_layout)).getSelectedIdx() == 0) {
            showEmptyView();
        }
        this.shopAdapter.setItems(list);
    }

    @Override
    public void showStyles(List<FavoriteStyle> list) {
        // Same rule as showShops, with tab 2 for styles.
        if (list.isEmpty() && ((CustomTabLayout) findCachedViewById(TaldanorIds.ViewIds.my_favorite_tab_layout)).getSelectedIdx() == 2) {
            showEmptyView();
        }
        this.stylesAdapter.setItems(list);
    }

    @Override
    public void showStylers(List<FavoriteStyler> list) {
        // Same rule, with tab 3 for stylers.
        if (list.isEmpty() && ((CustomTabLayout) findCachedViewById(TaldanorIds.ViewIds.my_favorite_tab_layout)).getSelectedIdx() == 3) {
            showEmptyView();
        }
        this.stylerAdapter.setItems(list);
    }

    @Override
    public void showProducts(List<FavoriteProduct> list) {
        // Clearing before addItems makes the new list replace the old one instead of being
        // appended to it; tab 1 gates the empty state.
        this.productsAdapter.clear();
        if (list.isEmpty() && ((CustomTabLayout) findCachedViewById(TaldanorIds.ViewIds.my_favorite_tab_layout)).getSelectedIdx() == 1) {
            showEmptyView();
        }
        this.productsAdapter.addItems(list);
    }

    @Override
    public void removeFavoriteShop(long shopId) {
        // Drops the shops the predicate accepts, those whose id equals shopId, then shows the
        // empty state if none remain. Unlike showShops, it does not check the selected tab.
        this.shopAdapter.removeItems(new ShopIdPredicate(shopId));
        if (this.shopAdapter.getItemCount() == 0) {
            showEmptyView();
        }
    }

    @Override
    public void removeFavoriteStyle(long styleId) {
        // Same pattern for styles, matched by StyleIdPredicate.
        this.stylesAdapter.removeItems(new StyleIdPredicate(styleId));
        if (this.stylesAdapter.getItemCount() == 0) {
            showEmptyView();
        }
    }

    @Override
    public void removeFavoriteStyler(long stylerId) {
        // Same pattern for stylers, matched by StylerIdPredicate.
        this.stylerAdapter.removeItems(new StylerIdPredicate(stylerId));
        if (this.stylerAdapter.getItemCount() == 0) {
            showEmptyView();
        }
    }

    @Override
    public void removeFavoriteProduct(long productId) {
        // MenuAdapter removes by product id directly, with no predicate object.
        this.productsAdapter.removeProduct(productId);
        if (this.productsAdapter.getItemCount() == 0) {
            showEmptyView();
        }
    }

    /**
     * Reverses showEmptyView: hides the message and image and shows the list.
     */
    private final void hideEmptyView() {
        TextView tv_empty_favorite = (TextView) findCachedViewById(TaldanorIds.ViewIds.tv_empty_favorite);
        ViewUtils.hide(tv_empty_favorite);
        ImageView iv_empty_favorite = (ImageView) findCachedViewById(TaldanorIds.ViewIds.iv_empty_favorite);
        ViewUtils.hide(iv_empty_favorite);
        RecyclerView rcv_my_favorite = (RecyclerView) findCachedViewById(TaldanorIds.ViewIds.rcv_my_favorite);
        ViewUtils.show(rcv_my_favorite);
    }

    /**
     * Picks the empty message from the selected tab; index 0 and any index outside 0 to 3 use the
     * shop message.
     */
    private final String getEmptyMessage() {
        int i;
        switch (((CustomTabLayout) findCachedViewById(TaldanorIds.ViewIds.my_favorite_tab_layout)).getSelectedIdx()) {
            case 0:
            default:
                i = R.string.empty_favorite_shop;
                break;
            case 1:
                i = R.string.empty_favorite_product;
                break;
            case 2:
                i = R.string.empty_favorite_style;
                break;
            case 3:
                i = R.string.empty_favorite_styler;
                break;
        }
        return getString(i);
    }

    private final void showEmptyView() {
        TextView tv_empty_favorite = (TextView) findCachedViewById(TaldanorIds.ViewIds.tv_empty_favorite);
        // The message follows the tab selected at call time, not the list that came back empty.
        tv_empty_favorite.setText(getEmptyMessage());
        TextView tv_empty_favorite2 = (TextView) findCachedViewById(TaldanorIds.ViewIds.tv_empty_favorite);
        ViewUtils.show(tv_empty_favorite2);
        ImageView iv_empty_favorite = (ImageView) findCachedViewById(TaldanorIds.ViewIds.iv_empty_favorite);
        ViewUtils.show(iv_empty_favorite);
        RecyclerView rcv_my_favorite = (RecyclerView) findCachedViewById(TaldanorIds.ViewIds.rcv_my_favorite);
        ViewUtils.hide(rcv_my_favorite);
    }

    @Override
    public AnalyticsEvent.Screen getScreen() {
        return AnalyticsEvent.Screen.MY_FAVORITE;
    }

    @Override
    public View findCachedViewById(int i) {
        // Creates the map on first use. A found view is cached by id; a null result is stored too
        // but reads back as null, so that id is searched again on the next call.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }

    /**
     * Receives a style id from the styles adapter's delete stream and shows a confirmation; only
     * confirming calls deleteFavoriteStyle.
     */
    private final class StyleDeleteHandler extends f.g.b.k implements f.g.a.b_2 {
        StyleDeleteHandler() {
            super(1);
        }

        @Override
        public Object a(Object o) {
            onDeleteClicked((Long) o);
            return f.t.a;
        }

        /**
         * styleId is unboxed only when confirm runs, so a null id would fail at that point rather
         * than when the click arrives.
         */
        public final void onDeleteClicked(final Long styleId) {
            DialogUtils dialogUtils = DialogUtils.INSTANCE;
            String string = MyFavoriteActivity.this.getString(R.string.confirm_delete_favorite_style);

            final class ConfirmDeleteStyle extends f.g.b.k implements f.g.a.a_2 {
                ConfirmDeleteStyle() {
                    super(0);
                }

                @Override
                public Object a() {
                    confirm();
                    return f.t.a;
                }

                public final void confirm() {
                    MyFavoriteActivity.this.getPresenter().deleteFavoriteStyle(styleId.longValue());
                }
            }
            // Cancelling uses the shared no-op CancelDeleteStyleAction, so dismissing leaves the
            // list and presenter untouched.
            DialogUtils.showConfirmDialog(dialogUtils, MyFavoriteActivity.this, string, null, new ConfirmDeleteStyle(), 0, CancelDeleteStyleAction.INSTANCE, 0, false, null, 468, null);
        }
    }

    private final class ShopDeleteHandler extends f.g.b.k implements f.g.a.b_2 {
        ShopDeleteHandler() {
            super(1);
        }

        @Override
        public Object a(Object o) {
            onDeleteClicked((Long) o);
            return f.t.a;
        }

        /**
         * Same confirm-then-delete flow for shops; the id captured here reaches deleteFavoriteShop
         * only on confirm.
         */
        public final void onDeleteClicked(final Long shopId) {
            DialogUtils dialogUtils = DialogUtils.INSTANCE;
            String string = MyFavoriteActivity.this.getString(R.string.confirm_delete_favorite_shop);

            final class ConfirmDeleteShop extends f.g.b.k implements f.g.a.a_2 {
                ConfirmDeleteShop() {
                    super(0);
                }

                @Override
                public Object a() {
                    confirm();
                    return f.t.a;
                }

                public final void confirm() {
                    MyFavoriteActivity.this.getPresenter().deleteFavoriteShop(shopId.longValue());
                }
            }
            // Cancelling runs the shared no-op CancelDeleteShopAction.
            DialogUtils.showConfirmDialog(dialogUtils, MyFavoriteActivity.this, string, null, new ConfirmDeleteShop(), 0, CancelDeleteShopAction.INSTANCE, 0, false, null, 468, null);
        }
    }

    private final class StylerDeleteHandler extends f.g.b.k implements f.g.a.b_2 {
        StylerDeleteHandler() {
            super(1);
        }

        @Override
        public Object a(Object o) {
            onDeleteClicked((Long) o);
            return f.t.a;
        }

        /**
         * Same flow for stylers, ending in deleteFavoriteStyler on confirm.
         */
        public final void onDeleteClicked(final Long stylerId) {
            DialogUtils dialogUtils = DialogUtils.INSTANCE;
            String string = MyFavoriteActivity.this.getString(R.string.confirm_delete_favorite_styler);

            final class ConfirmDeleteStyler extends f.g.b.k implements f.g.a.a_2 {
                ConfirmDeleteStyler() {
                    super(0);
                }

                @Override
                public Object a() {
                    confirm();
                    return f.t.a;
                }

                public final void confirm() {
                    MyFavoriteActivity.this.getPresenter().deleteFavoriteStyler(stylerId.longValue());
                }
            }
            // Cancelling runs the shared no-op CancelDeleteStylerAction.
            DialogUtils.showConfirmDialog(dialogUtils, MyFavoriteActivity.this, string, null, new ConfirmDeleteStyler(), 0, CancelDeleteStylerAction.INSTANCE, 0, false, null, 468, null);
        }
    }

    private final class MenuDeleteHandler extends f.g.b.k implements f.g.a.b_2 {
        MenuDeleteHandler() {
            super(1);
        }

        @Override
        public Object a(Object o) {
            // Takes any Number and reads its long value, where the other delete handlers cast to
            // Long; the id is a primitive from here on.
            onDeleteClicked(((Number) o).longValue());
            return f.t.a;
        }

        public final void onDeleteClicked(final long productId) {
            DialogUtils dialogUtils = DialogUtils.INSTANCE;
            String string = MyFavoriteActivity.this.getString(R.string.confirm_delete_favorite_menu);

            final class ConfirmDeleteMenu extends f.g.b.k implements f.g.a.a_2 {
                ConfirmDeleteMenu() {
                    super(0);
                }

                @Override
                public Object a() {
                    confirm();
                    return f.t.a;
                }

                public final void confirm() {
                    MyFavoriteActivity.this.getPresenter().deleteFavoriteProduct(productId);
                }
            }
            // Confirm calls deleteFavoriteProduct with the captured id; cancel runs the shared
            // no-op CancelDeleteMenuAction.
            DialogUtils.showConfirmDialog(dialogUtils, MyFavoriteActivity.this, string, null, new ConfirmDeleteMenu(), 0, CancelDeleteMenuAction.INSTANCE, 0, false, null, 468, null);
        }
    }

    /**
     * Accessors the local handler classes use to reach the adapters and presenter.
     */
    public final StylesAdapter getStylesAdapter() {
        return this.stylesAdapter;
    }

    public final StylersAdapter getStylerAdapter() {
        return this.stylerAdapter;
    }

    public final ShopsAdapter getShopAdapter() {
        return this.shopAdapter;
    }

    public final MyFavoritePresenter getPresenter() {
        return this.presenter;
    }

    public final MenuAdapter getProductsAdapter() {
        return this.productsAdapter;
    }
}
