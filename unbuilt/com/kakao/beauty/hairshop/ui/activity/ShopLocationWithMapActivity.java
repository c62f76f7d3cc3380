/*
 * Shows one shop on a map, with its location description, its address and a directions action. The
 * screen receives the whole Shop as a Serializable intent extra, so it does no loading. onCreate
 * reads the extra and finishes if it is absent or not a Shop. Otherwise it sets the title and
 * calls showShop, which places a marker at the shop's coordinates and wires a debounced button
 * that opens directions to the same point.
 */
package com.kakao.beauty.hairshop.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.kakao.beauty.hairshop.TaldanorIds;
import com.kakao.beauty.hairshop.R;
import com.kakao.beauty.hairshop.data.AnalyticsEvent;
import com.kakao.beauty.hairshop.data.Shop;
import com.kakao.beauty.hairshop.helper.ToastUtils;
import com.kakao.beauty.hairshop.helper.ViewUtils;
import com.kakao.beauty.hairshop.ui.activity.base.ActivityLayoutHelper;
import com.kakao.beauty.hairshop.ui.custom.map.KakaoMapContainer;

import java.io.Serializable;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class ShopLocationWithMapActivity extends ActivityLayoutHelper {

    public static final Companion2 companion = new Companion2();
    private HashMap viewCache;

    private final void showShop(final Shop shop) {
        ((KakaoMapContainer) findCachedView(TaldanorIds.id.kakao_map_container)).showLocationMarker(shop.getLatLng(), true);
        TextView tvLocationDesc = (TextView) findCachedView(TaldanorIds.id.tv_location_desc);
        tvLocationDesc.setText(shop.getLocationDescription());
        TextView tvAddress = (TextView) findCachedView(TaldanorIds.id.tv_address);
        // Prefer the road address, fall back to the region address when it is blank.
        tvAddress.setText(!StringsKt.isBlank(shop.getRoadAddress()) ? shop.getRoadAddress() : shop.getRegionAddress());
        TextView tvFindWay = (TextView) findCachedView(TaldanorIds.id.tv_find_way);
        class DirectionsAction implements Function0<Unit> {
            @Override
            public Unit invoke() {
                openDirections();
                return Unit.INSTANCE;
            }

            public final void openDirections() {
                // Directions target the shop's coordinates, the same point the map marker uses.
                ToastUtils.openDirections((Context)ShopLocationWithMapActivity.this, shop.getLatLng());
            }
        }
        ViewUtils.setDebouncedClickListener$default((View) tvFindWay, 0L, 0, new DirectionsAction(), 3, null);
    }

    @Override
    public View findCachedView(int ii) {
        // The map is created on first use and caches lookups per view id. A null result is
        // re-queried on each call.
        if (viewCache == null) viewCache = new HashMap();
        View contentView = (View) viewCache.get(ii);
        if (contentView == null) {
            View view = findViewById(ii);
            viewCache.put(ii, view);
            return view;
        } else {
            return contentView;
        }
    }
    @Override
    public AnalyticsEvent.Screen getAnalyticsScreen() { return AnalyticsEvent.Screen.SHOP_LOCATION_WITH_MAP; }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initLayout$default(this, R.layout.activity_shop_location_with_map, true, true, false, 8, null);
        setToolbar("",  Integer.valueOf(2131230950));
        Intent intent = getIntent();
        // A missing intent and a missing extra both yield null, which leads to finish below.
        Serializable serializableExtra = intent != null ? intent.getSerializableExtra("com.kakao.beauty.intent.extra.SHOP") : null;
        // The instanceof check turns an extra of any other type into null, so the cast below
        // cannot throw a ClassCastException.
        if (!(serializableExtra instanceof Shop)) {
            serializableExtra = null;
        }
        final Shop shop = (Shop) serializableExtra;
        if (shop != null) {
            String string = getString(R.string.shop_location);
            ActivityLayoutHelper.setTitle$default(this, string, null, 2, null);
            showShop(shop);
            // Returning here skips the finish call, which is reached only when no Shop arrived.
            return;
        }
        finish();
    }

    public static final class Companion2 {
        private Companion2() {
        }

        public final Intent createIntent(Context context, Shop shop) {
            // Stored under the SHOP key that onCreate reads. The cast requires Shop to be
            // Serializable.
            Intent intent = new Intent(context, ShopLocationWithMapActivity.class).putExtra("com.kakao.beauty.intent.extra.SHOP", (Serializable) shop);
            return intent;
        }
    }
}
