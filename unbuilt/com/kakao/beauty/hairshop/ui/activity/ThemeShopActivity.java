/*
 * Shows the shops belonging to one theme in a list, with a presenter that loads the data and calls
 * back into this screen. onCreate sets up the toolbar and list, passes the theme id to the
 * presenter, then starts the first load. The presenter replaces the list through showThemeDetail
 * and appends to it through showItems. Changes of the location tag reset the presenter's filter
 * and reload. Launcher builds the Intent that opens this screen.
 */
package com.kakao.beauty.hairshop.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.kakao.beauty.hairshop.TaldanorIds;
import com.kakao.beauty.hairshop.analytics.AnalyticsTracker;
import com.kakao.beauty.hairshop.helper.ShareHelper;
import com.kakao.beauty.hairshop.helper.ViewUtils;
import com.kakao.beauty.hairshop.mvp.ThemeShopPresenter;
import com.kakao.beauty.hairshop.mvp.ThemeShopView;
import com.kakao.beauty.hairshop.ui.activity.base.ActivityLayoutHelper;
import com.kakao.beauty.hairshop.ui.activity.base.BaseActivity2;
import com.kakao.beauty.hairshop.ui.adapter.ThemeShopAdapter;
import com.kakao.beauty.hairshop.data.AnalyticsEvent;
import com.kakao.beauty.hairshop.data.LocationCountTag;
import com.kakao.beauty.hairshop.data.ThemeDetail;
import com.kakao.beauty.hairshop.data.ThemeShop;

import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ThemeShopActivity extends BaseActivity2 implements ThemeShopView {
   /**
    * The private constructor means this is the only Launcher instance.
    */
   public static final ThemeShopActivity.Launcher LAUNCHER = new ThemeShopActivity.Launcher();
   /**
    * Must be set before onCreate runs, since onCreate calls it without a null check.
    */
   public ThemeShopPresenter presenter;
   /**
    * Must also be set before onCreate, which hands it to the list.
    */
   public ThemeShopAdapter adapter;
   /**
    * Created on first lookup and never cleared.
    */
   private HashMap<Integer, View> viewCache;

   /**
    * A view that is not found is stored as null, so the next call looks it up again.
    */
   @Override
   public View findViewCached(int id) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap<>();
      }

      View view = this.viewCache.get(id);
      if(view == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   public final ThemeShopPresenter getPresenter() {
      return this.presenter;
   }

   @Override
   public AnalyticsEvent.Screen getScreen() {
      return AnalyticsEvent.Screen.THEME_SHOP;
   }

   @Override
   public void onHomeClicked() {
      // The argument 4 is the default mask for the omitted third argument.
      AnalyticsTracker.track$default(AnalyticsTracker.INSTANCE, (Context)this, AnalyticsEvent.Click.THEME_SHOP_HOME, null, 4, null);
   }

   @Override
   public void showItems(List<ThemeShop> items) {
      // Appends to the list, while showThemeDetail replaces it.
      this.adapter.addItems(items);
   }

   @Override
   public void showThemeDetail(final List<ThemeShop> items, final ThemeDetail themeDetail) {
      this.adapter.setItems(items);
      // Builds the share content once per detail: the display titles joined by newlines with no
      // length limit, the image URL only when the detail says it is displayed, and the id as text.
      final ShareHelper.ShareContent shareContent = new ShareHelper.ShareContent(CollectionsKt.joinToString(themeDetail.getDisplayTitles(), "\n", "", "", -1, "...", null), themeDetail.getImageDisplay()?themeDetail.getImageUrl():null, String.valueOf(themeDetail.getId()));
      ImageView shareView = (ImageView)this.findViewCached(TaldanorIds.ViewIds.menu_share);
      // Debounced so that quick repeated taps do not open the share flow several times.
      ViewUtils.setDebouncedClickListener$default((View)shareView, 0L, 0, new Function0<Unit>() {
         @Override
         public Unit invoke() {
            this.share();
            return Unit.INSTANCE;
         }

         // Shares the theme together with at most its first four shops.
         public final void share() {
            Context context = (Context)ThemeShopActivity.this;
            AnalyticsTracker.trackContent$default(AnalyticsTracker.INSTANCE, context, AnalyticsEvent.Click.THEME_SHOP_SHARE, String.valueOf(themeDetail.getId()), AnalyticsEvent.ContentType.HOME_THEME, themeDetail.getDisplaySubTitle(), null, null, null, null, null, null, themeDetail.getImageUrl(), null, 6112, null);
            // Takes at most four shops: with 10 items this is 0 to 4, with 2 items it is 0 to 2,
            // and with none it is empty.
            List<ThemeShop> shownShops = items.subList(0, 4 > items.size()?items.size():4);
            List<ShareHelper.ShareShopItem> shopItems = new ArrayList<>(shownShops.size());

            for(ThemeShop shop : shownShops) {
               shopItems.add(new ShareHelper.ShareShopItem(shop.getShopFullName(), shop.getShopImageUrl(), String.valueOf(shop.getShopReviewCount()), String.valueOf(shop.getShopFavoriteCount()), String.valueOf(shop.getShopId())));
            }

            // The mask 24 leaves the last two arguments at their defaults.
            ShareHelper.share$default(ShareHelper.INSTANCE, context, shareContent, shopItems, null, null, 24, null);
         }
      }, 3, null);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      String title = this.getString(com.kakao.beauty.hairshop.R.string.this_week_theme_shops);
      ActivityLayoutHelper.setupToolbar$default(this, title, null, 2, null);
      RecyclerView recyclerView = (RecyclerView)this.findViewCached(TaldanorIds.ViewIds.rcv_items);
      // The adapter is attached before any load, so presenter callbacks always have a list to
      // fill.
      ViewUtils.setupRecyclerView$default(recyclerView, (Context)this, (RecyclerView.Adapter)this.adapter, 0, null, false, false, false, 124, null);
      recyclerView = (RecyclerView)this.findViewCached(TaldanorIds.ViewIds.rcv_items);
      // Every click on the list makes the presenter refresh.
      ViewUtils.clicks$default(recyclerView, 0, 0L, 3, null).subscribe(new Consumer<Unit>() {
         @Override
         public void accept(Unit unit) {
            ThemeShopActivity.this.getPresenter().refresh();
         }
      });
      // The theme id is set first so that the first load fetches the right theme.
      this.presenter.setThemeId(this.getThemeId());
      this.presenter.load();
      this.observeLocationTags().subscribe(new Consumer<LocationCountTag>() {
         @Override
         public void accept(LocationCountTag tag) {
            // The total tag becomes null, which clears the location filter before the reload.
            ThemeShopActivity.this.getPresenter().setLocationTag(tag.isTotal() ? null : tag);
            ThemeShopActivity.this.getPresenter().load();
            AnalyticsEvent.Click click = AnalyticsEvent.Click.THEME_SHOP_LOCATION_CATEGORY;
            // The tag text is set on the click before tracking, so the event records which tag was
            // chosen.
            click.setLayer2(tag.getText());
            AnalyticsTracker.track$default(AnalyticsTracker.INSTANCE, (Context)ThemeShopActivity.this, click, null, 4, null);
         }
      });
      this.observeMoreTitle().subscribe(new Consumer<String>() {
         @Override
         public void accept(String rawScheme) {
            // The raw scheme is sent as the event's extra value.
            AnalyticsTracker.INSTANCE.track((Context)ThemeShopActivity.this, AnalyticsEvent.Click.THEME_SHOP_MORE_TITLE, rawScheme);
         }
      });
   }

   public static final class Launcher {
      private Launcher() {
      }

      public final Intent createIntent(Context context, long themeId, String locationTag) {
         // The location tag may be null. The extra keys must match what the screen reads back.
         return (new Intent(context, ThemeShopActivity.class)).putExtra("com.kakao.beauty.intent.extra.THEME_ID", themeId).putExtra("com.kakao.beauty.intent.extra.LOCATION_TAG", locationTag);
      }
   }
}
