/*
 * Screen that lists a shop's reviews, photo reviews and review summaries, acting as the view half
 * of a presenter pair. onCreate binds the list adapter to the RecyclerView, gives the presenter
 * the shop id from the launching intent and starts three loads. The ShopReviewView callbacks each
 * pass a list straight to the adapter. User input goes the other way: scrolling to the end, the
 * adapter's load-more events and its filter events each call back into the presenter. Adapter and
 * presenter must both be assigned before onCreate, because every read of them throws while they
 * are unset.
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
import com.kakao.beauty.hairshop.data.PhotoReview;
import com.kakao.beauty.hairshop.data.Review;
import com.kakao.beauty.hairshop.data.ShopReviewInfo;
import com.kakao.beauty.hairshop.helper.ViewUtils;
import com.kakao.beauty.hairshop.mvp.ShopReviewPresenter;
import com.kakao.beauty.hairshop.mvp.ShopReviewView;
import com.kakao.beauty.hairshop.ui.activity.base.ActivityLayoutHelper;
import com.kakao.beauty.hairshop.ui.activity.base.BaseActivity;
import com.kakao.beauty.hairshop.ui.adapter.ReviewAdapter;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShopReviewActivity extends BaseActivity implements ShopReviewView {

    /**
     * The null argument only selects IntentFactory's public constructor, which delegates to the
     * private one.
     */
    public static final IntentFactory factory = new IntentFactory(null);
    /**
     * Both public fields are set from outside before onCreate; any read while one is still null
     * throws UninitializedPropertyAccessException naming that field.
     */
    public ReviewAdapter adapter;
    public ShopReviewPresenter presenter;
    /**
     * Created lazily on the first findView call and keyed by the boxed view id.
     */
    private HashMap viewCache;

    // Looks views up once and caches them by id.
    @Override
    public View findView(int id) {
        if(viewCache == null) viewCache = new HashMap();
        View view = (View)viewCache.get(id);
        // A null from findViewById is stored too, but because get then returns null, the lookup
        // runs again on the next call for that id.
        if(view == null){
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * The listener classes in onCreate run later on user events, so they read the field through
     * this checked getter.
     */
    public final ShopReviewPresenter getPresenter(){
        ShopReviewPresenter presenter = this.presenter;
        if(presenter == null){
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        return presenter;
    }

    /**
     * The presenter callbacks from here to showReviewInfos share one shape: reject a null list,
     * check that the adapter is set, then delegate to the matching adapter method, passing start
     * through unchanged.
     */
    @Override
    public void insertPhotoReviews(int start, List<PhotoReview> photoReviews){
        Intrinsics.checkParameterIsNotNull((Object)photoReviews, "photoReviews");
        ReviewAdapter adapter = this.adapter;
        if(adapter == null){
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        adapter.insertPhotoReviews(start, photoReviews);
    }

    @Override
    public void showReviews(List<Review> reviews){
        Intrinsics.checkParameterIsNotNull((Object)reviews, "reviews");
        ReviewAdapter adapter = this.adapter;
        if(adapter == null){
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        adapter.setReviews(reviews);
    }

    @Override
    public void appendReviews(List<Review> reviews){
        Intrinsics.checkParameterIsNotNull((Object)reviews, "reviews");
        ReviewAdapter adapter = this.adapter;
        if(adapter == null){
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        adapter.appendReviews(reviews);
    }

    @Override
    public void showPhotoReviews(List<PhotoReview> photoReviews){
        Intrinsics.checkParameterIsNotNull((Object)photoReviews, "photoReviews");
        ReviewAdapter adapter = this.adapter;
        if(adapter == null){
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        adapter.setPhotoReviews(photoReviews);
    }

    @Override
    public void showReviewInfos(List<ShopReviewInfo> reviewInfos){
        Intrinsics.checkParameterIsNotNull((Object)reviewInfos, "reviewInfos");
        ReviewAdapter adapter = this.adapter;
        if(adapter == null){
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        adapter.setReviewInfos(reviewInfos);
    }

    /**
     * Screen constant that this activity reports to analytics.
     */
    @Override
    public AnalyticsEvent.Screen getScreen(){
        return AnalyticsEvent.Screen.SHOP_REVIEW;
    }

    @Override
    public void onHomeClicked(){
        // Mask 4 is bit 2 set, so the third value argument, the null label, is a placeholder and
        // trackClick uses its own default for it.
        AnalyticsTracker.trackClick$default(AnalyticsTracker.instance, (Context)this, AnalyticsEvent.Click.SHOP_REVIEW_HOME, null, 4, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        Context context;
        super.onCreate(savedInstanceState);
        // Mask 8 sets bit 3, so only the trailing false is a placeholder; the layout id and both
        // true flags are passed as given.
        ActivityLayoutHelper.setupLayout$default(this, R.layout.activity_shop_review, true, true, false, 8, null);
        RecyclerView rcvReviews = (RecyclerView)findView(ResourceIds.ViewIds.rcv_reviews);
        // Throws at once if the inflated layout has no view with this id.
        Intrinsics.checkExpressionValueIsNotNull((Object)rcvReviews, "rcv_reviews");
        context = (Context)this;
        ReviewAdapter adapter = this.adapter;
        if(adapter == null){
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        // Mask 124 is binary 1111100, bits 2 to 6, so the five arguments after the adapter are
        // placeholders and setupRecyclerView's own defaults apply.
        ViewUtils.setupRecyclerView$default(rcvReviews, context, (RecyclerView.Adapter)adapter, 0, null, false, false, false, 124, null);
        // This second lookup is served from the view cache filled just above.
        rcvReviews = (RecyclerView)findView(ResourceIds.ViewIds.rcv_reviews);
        Intrinsics.checkExpressionValueIsNotNull((Object)rcvReviews, "rcv_reviews");
        // Loads the next page of reviews when the list is scrolled to its end.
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
                ShopReviewActivity.this.getPresenter().loadMoreReviews();
            }
        }
        // Mask 3 sets bits 0 and 1, so both numeric arguments of scrollEvents take their defaults;
        // each emitted event runs ScrollEndAction once.
        ViewUtils.subscribe(ViewUtils.scrollEvents$default(rcvReviews, 0, 0L, 3, null), context, (Function1)new ScrollEndAction());
        ShopReviewPresenter presenter = this.presenter;
        if(presenter == null){
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        // Must run before the loads below so they use this shop; an intent without the extra
        // yields -1, which is passed on as is.
        presenter.setShopId(getIntent().getLongExtra("com.kakao.beauty.intent.extra.SHOP_ID", -1L));
        presenter = this.presenter;
        if(presenter == null){
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        // Reviews, photo reviews and review infos are requested as three separate calls on the
        // same presenter and shop id.
        presenter.loadReviews();
        presenter = this.presenter;
        if(presenter == null){
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        presenter.loadPhotoReviews();
        presenter = this.presenter;
        if(presenter == null){
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        presenter.loadReviewInfos();
        adapter = this.adapter;
        if(adapter == null){
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        presenter = this.presenter;
        if(presenter == null){
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        // Passes the presenter's reviews list, as it stands right after the load calls, to the
        // adapter through appendReviews.
        adapter.appendReviews(presenter.getReviews());
        adapter = this.adapter;
        if(adapter == null){
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        // The adapter's load-more events page the photo reviews, while the scroll listener above
        // pages the main review list.
        final class LoadMoreAction extends Lambda implements Function1 {
            LoadMoreAction(){
                super(1);
            }

            @Override
            public Object invoke(Object o){
                onLoadMore((Unit)o);
                return Unit.INSTANCE;
            }

            public final void onLoadMore(Unit it){
                ShopReviewActivity.this.getPresenter().loadMorePhotoReviews();
            }
        }
        ViewUtils.subscribe((Observable)adapter.loadMoreEvents(), context, (Function1)new LoadMoreAction());
        adapter = this.adapter;
        if(adapter == null){
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        // Tracks the chosen category filter and reloads the reviews for it.
        final class FilterSelectAction extends Lambda implements Function1 {
            FilterSelectAction(){
                super(1);
            }

            @Override
            public Object invoke(Object o){
                onFilterSelected((ShopReviewInfo)o);
                return Unit.INSTANCE;
            }

            public final void onFilterSelected(ShopReviewInfo info){
                // The category description is sent to analytics as the click label.
                AnalyticsTracker.instance.trackClick((Context)ShopReviewActivity.this, AnalyticsEvent.Click.SHOP_REVIEW_FILTER, info.getCategory().getDesc());
                // setCategory must come before loadReviews so that the reload uses the chosen
                // category.
                ShopReviewActivity.this.getPresenter().setCategory(info.getCategory());
                ShopReviewActivity.this.getPresenter().loadReviews();
            }
        }
        ViewUtils.subscribe((Observable)adapter.filterEvents(), context, (Function1)new FilterSelectAction());
        ImageView menuHome = (ImageView)findView(ResourceIds.ViewIds.menu_home);
        Intrinsics.checkExpressionValueIsNotNull((Object)menuHome, "menu_home");
        ViewUtils.setupHomeButton((View)menuHome);
    }

    /**
     * create stores the shop id under the same extra key that onCreate reads, so the two strings
     * must stay equal.
     */
    public static final class IntentFactory {
        private IntentFactory() {
        }

        public IntentFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final Intent create(Context context, long shopId){
            Intrinsics.checkParameterIsNotNull((Object)context, "context");
            Intent intent = new Intent(context, ShopReviewActivity.class).putExtra("com.kakao.beauty.intent.extra.SHOP_ID", shopId);
            Intrinsics.checkExpressionValueIsNotNull((Object)intent, "Intent(context, ShopRevi\u2026nt.EXTRA_SHOP_ID, shopId)");
            return intent;
        }
    }
}
