/*
 * Shows the hair designers (stylers) of one shop as a vertical list. onCreate sets the layout and
 * title, builds a divider-decorated RecyclerView around the adapter and, when the launching intent
 * carries a shop id, asks the presenter to load that shop's stylers; otherwise it finishes.
 * showStylers, the view callback, hands the loaded list to the adapter. The shop id is read lazily
 * from an intent extra that Companion.createIntent writes. findCachedView memoizes findViewById
 * results per view id.
 */
package com.kakao.beauty.hairshop.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.kakao.beauty.hairshop.TaldanorIds;
import com.kakao.beauty.hairshop.R;
import com.kakao.beauty.hairshop.data.AnalyticsEvent;
import com.kakao.beauty.hairshop.data.Styler;
import com.kakao.beauty.hairshop.helper.DimenUtils;
import com.kakao.beauty.hairshop.helper.ViewUtils;
import com.kakao.beauty.hairshop.mvp.ShopDesignerListPresenter;
import com.kakao.beauty.hairshop.mvp.ShopDesignerListView;
import com.kakao.beauty.hairshop.ui.activity.base.ActivityLayoutHelper;
import com.kakao.beauty.hairshop.ui.activity.base.BaseActivity;
import com.kakao.beauty.hairshop.ui.adapter.DividerDecoration;
import com.kakao.beauty.hairshop.ui.adapter.StylerAdapter;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class ShopDesignerListActivity extends BaseActivity implements ShopDesignerListView {

    public static final Companion companion = new Companion();
    /**
     * Resolved at most once, on the first getShopId call, from the launching intent's SHOP_ID
     * extra. The value -1 marks an absent extra, so callers compare against -1 before using it.
     */
    private final Lazy<Long> shopIdLazy = LazyKt.lazy(new ShopIdLoader());
    public ShopDesignerListPresenter presenter;
    private HashMap viewCache;

    // Reads the shop id from the launching intent on first access.
    private final class ShopIdLoader implements Function0<Long> {
        @Override
        public Long invoke() {
            return readShopId();
        }

        public final long readShopId() {
            // Uses the same extra key that Companion.createIntent writes. A launch that skips
            // createIntent gets the -1 default.
            return getIntent().getLongExtra("com.kakao.beauty.intent.extra.SHOP_ID", -1L);
        }
    }

    private final long getShopId() {
        return ((Number) shopIdLazy.getValue()).longValue();
    }

    @Override
    public View findCachedView(int ii) {
    // The cache is created on the first lookup, and keys are view ids boxed to Integer. A view
    // that findViewById cannot find is stored as null, so get returns null for it again and it is
    // looked up anew on every call.
    if (viewCache == null) viewCache = new HashMap();
    View contentView = (View) viewCache.get(ii);
    if (contentView == null) {
      View contentView2=  findViewById(ii);
    viewCache.put(ii, contentView2);
    return contentView2;
    } else{
      return contentView;
    }


    }
    public StylerAdapter adapter;

    @Override
    public void showStylers(List<Styler> list) {
        // Replaces the adapter's items with the loaded list. The RecyclerView wired to this
        // adapter in onCreate renders them.
        StylerAdapter stylerAdapter = adapter;
        stylerAdapter.setItems(list);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityLayoutHelper.initLayout$default(this, R.layout.activity_shop_designer_list, true, true, false, 8, null);
        String string = getString(R.string.hair_designers);
        ActivityLayoutHelper.setTitle$default(this, string, null, 2, null);
        Context context = this;
        Drawable drawable =  ContextCompat.getDrawable(context, R.drawable.divider_shop_menu);
        // A missing divider drawable fails here, before any list setup runs.
        if (drawable == null) {
            throw new NullPointerException();
        }
        DividerDecoration dividerDecoration = new DividerDecoration(drawable, DimenUtils.dp(16), DimenUtils.dp(16));
        RecyclerView recyclerView = (RecyclerView) findCachedView(TaldanorIds.id.rcv_shop_designer_list);
        StylerAdapter stylerAdapter = adapter;
        ViewUtils.setupRecyclerView$default(recyclerView,  context, stylerAdapter, 0, null, false, false, false, 124, null);
        // With no shop id the screen closes. finish does not return from onCreate, so the layout
        // manager, divider and home icon below are still applied.
        if (getShopId() != -1) {
            ShopDesignerListPresenter shopDesignerListPresenter = presenter;
            shopDesignerListPresenter.loadStylers(getShopId());
        } else {
            finish();
        }
        RecyclerView recyclerView_2= (RecyclerView) findCachedView(TaldanorIds.id.rcv_shop_designer_list);
        // Orientation 1 is vertical and the list is not reversed, so designers stack from top to
        // bottom.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, 1, false);
        recyclerView_2.setLayoutManager(linearLayoutManager);
        RecyclerView recyclerView_3= (RecyclerView) findCachedView(TaldanorIds.id.rcv_shop_designer_list);
        recyclerView_3.addItemDecoration(dividerDecoration);
        ImageView menuHome = (ImageView) findCachedView(TaldanorIds.id.menu_home);
        ViewUtils.show(menuHome);
    }

    @Override
    public AnalyticsEvent.Screen getAnalyticsScreen() {
        return AnalyticsEvent.Screen.SHOP_DESIGNER_LIST;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Stores the id under the exact key ShopIdLoader reads; any other launch path yields -1
         * and an immediate finish.
         */
        public final Intent createIntent(Context context, long shopId) {
            return new Intent(context, ShopDesignerListActivity.class).putExtra("com.kakao.beauty.intent.extra.SHOP_ID", shopId);
        }
    }
}
