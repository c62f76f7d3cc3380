/*
 * Shows a shop's details. onCreate sets the layout and title, shows the home icon and, when the
 * launching intent carries a shop id, asks the presenter to load that shop; otherwise it finishes.
 * showShop, the view callback, fills in hours, phone, location, tags, an optional intro and a map
 * preview from the Shop. It also attaches two debounced click actions: one dials the phone number
 * and the other opens ShopLocationWithMapActivity with the whole Shop. Views come from
 * findCachedView, which memoizes findViewById results per id.
 */
package com.kakao.beauty.hairshop.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.kakao.beauty.hairshop.TaldanorIds;
import com.kakao.beauty.hairshop.R;
import com.kakao.beauty.hairshop.data.AnalyticsEvent;
import com.kakao.beauty.hairshop.data.Shop;
import com.kakao.beauty.hairshop.helper.DimenUtils;
import com.kakao.beauty.hairshop.helper.ViewUtils;
import com.kakao.beauty.hairshop.mvp.ShopInfoPresenter;
import com.kakao.beauty.hairshop.mvp.ShopInfoView;
import com.kakao.beauty.hairshop.ui.activity.base.ActivityLayoutHelper;
import com.kakao.beauty.hairshop.ui.activity.base.BaseActivity;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ShopInfoActivity extends BaseActivity implements ShopInfoView {

    public static final Companion companion = new Companion();
    /**
     * Computed once, on the first getShopId call. The value -1 stands for an intent without the
     * SHOP_ID extra.
     */
    private final Lazy<Long> shopIdLazy = LazyKt.lazy(new ShopIdLoader());
    public ShopInfoPresenter presenter;
    private HashMap viewCache;

    // Reads the shop id from the launching intent on first access.
    private final class ShopIdLoader implements Function0<Long> {
        @Override
        public Long invoke() {
            return readShopId();
        }

        public final long readShopId() {
            return getIntent().getLongExtra("com.kakao.beauty.intent.extra.SHOP_ID", -1L);
        }
    }

    private final long getShopId() {
         return ((Number) shopIdLazy.getValue()).longValue();
    }

    @Override
    public View findCachedView(int ii) {
        // The cache is built lazily, keyed by boxed view id. Ids that resolve to no view are
        // cached as null and looked up again on the next call.
        if (viewCache == null) viewCache = new HashMap();
        View contentView =  (View) viewCache.get(ii);
        if (contentView == null) {
            View contentView2 = findViewById(ii);
            viewCache.put(ii, contentView2);
            return contentView2;
        } else{
            return contentView;
        }
    }

    @Override
    public void showShop(final Shop shop) {
        TextView tvTimeDesc = (TextView) findCachedView(TaldanorIds.id.tv_time_desc);
        // Hours and off-day share one line, separated by a single space. For example, hours
        // "10:00-20:00" and off-day "Mon" show as "10:00-20:00 Mon".
        tvTimeDesc.setText(shop.getBusinessHours() + " " + shop.getOffday());
        TextView tvPhoneDesc = (TextView) findCachedView(TaldanorIds.id.tv_phone_desc);
        tvPhoneDesc.setText(shop.getSafeNumber());
        TextView tvPhoneDesc_2 = ( TextView) findCachedView(TaldanorIds.id.tv_phone_desc);
        // A local class, so it can capture shop and read its safe number at click time.
        class DialPhoneAction implements Function0<Unit> {

            public final void dialSafeNumber() {
                ShopInfoActivity shopInfoActivity = ShopInfoActivity.this;
                // ACTION_DIAL opens the dialer prefilled with the number, and the user still
                // places the call.
                Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + shop.getSafeNumber()));
                shopInfoActivity.startActivity(intent);
            }

            @Override
            public Unit invoke() {
                dialSafeNumber();
                return Unit.INSTANCE;
            }
        }
        ViewUtils.setDebouncedClickListener$default(tvPhoneDesc_2, 0L, 0, new DialPhoneAction(), 3, null);
        TextView tvPhoneDesc_3 = ( TextView ) findCachedView(TaldanorIds.id.tv_phone_desc);
        // Flag 8 is Paint.UNDERLINE_TEXT_FLAG. OR-ing it into the current flags underlines the
        // number and keeps the view's other paint flags.
        tvPhoneDesc_3.setPaintFlags(((TextView) findCachedView(TaldanorIds.id.tv_phone_desc)).getPaintFlags() | 8);
        TextView tvLocationDesc1 = (TextView) findCachedView(TaldanorIds.id.tv_location_desc_1);
        tvLocationDesc1.setText(shop.getLocationDescription());
        TextView tvLocationDesc2 = (TextView)findCachedView(TaldanorIds.id.tv_location_desc_2);
        tvLocationDesc2.setText(shop.getRegionAddress());
        TextView tvTagDesc = (TextView) findCachedView(TaldanorIds.id.tv_tag_desc);
        // A limit of -1 means no truncation, so every detail is joined with ", " and the "..."
        // marker never appears. For example, [a, b, c] becomes "a, b, c".
        tvTagDesc.setText(CollectionsKt.joinToString(shop.getDetaileds(), ", ", "", "", -1, "...", null));
        // Visibility 0 is VISIBLE and 8 is GONE. Only the intro icon is toggled; the description
        // text is set only when an intro exists and is left untouched otherwise.
        if (!TextUtils.isEmpty(shop.getShopIntro())) {
            ImageView ivMIntroduce = (ImageView) findCachedView(TaldanorIds.id.iv_m_introduce);
            ivMIntroduce.setVisibility(0);
            TextView tvMIntroduceDesc = (TextView) findCachedView(TaldanorIds.id.tv_m_introduce_desc);
            tvMIntroduceDesc.setText(shop.getShopIntro());
        } else {
            ImageView ivMIntroduce_2 = (ImageView)findCachedView(TaldanorIds.id.iv_m_introduce);
            ivMIntroduce_2.setVisibility(8);
        }
        ImageView ivMap = (ImageView)findCachedView(TaldanorIds.id.iv_map);
        DimenUtils.loadImage$default(ivMap, shop.getMapImage(), null, false, false, null, 30, null);
        FrameLayout flMap = (FrameLayout)findCachedView(TaldanorIds.id.fl_map);
        ViewUtils.show(flMap);
        FrameLayout flMap_2 = ( FrameLayout )findCachedView(TaldanorIds.id.fl_map);
        class OpenMapAction implements Function0<Unit> {

            public final void openLocationMap() {
                // Passes the Shop object itself, which the map screen reads back from its SHOP
                // extra. That screen therefore needs no shop id or loading.
                startActivity(ShopLocationWithMapActivity.companion.createIntent((Context) ShopInfoActivity.this, shop));
            }

            @Override
            public Unit invoke() {
                openLocationMap();
                return Unit.INSTANCE;
            }
        }
        ViewUtils.setDebouncedClickListener$default(flMap_2, 0L, 0, new OpenMapAction(), 3, null);
    }

    @Override
    public AnalyticsEvent.Screen getAnalyticsScreen() {
        return AnalyticsEvent.Screen.SHOP_INFO;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityLayoutHelper.initLayout$default(this, R.layout.activity_shop_info, true, true, false, 8, null);
        String string = getString(R.string.shop_info);
        ActivityLayoutHelper.setTitle$default(this, string, null, 2, null);
        ImageView menuHome = (ImageView)findCachedView(TaldanorIds.id.menu_home);
        ViewUtils.show(menuHome);
        // -1 is the default ShopIdLoader returns when the extra is absent, so the presenter only
        // ever receives an id the intent supplied.
        if (getShopId() != -1) {
            ShopInfoPresenter shopInfoPresenter = this.presenter;
            shopInfoPresenter.loadShop(getShopId());
        } else {
            finish();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Context context, long shopId) {
            return new Intent(context, ShopInfoActivity.class).putExtra("com.kakao.beauty.intent.extra.SHOP_ID", shopId);
        }
    }
}
