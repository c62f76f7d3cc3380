/*
 * Web-view screen for one event. The event id and an optional query string arrive as Intent
 * extras, are each read lazily once on first use, and together build the page URL that getUrl
 * returns. onCreate sets the toolbar title and makes the close icon finish the screen. onResume
 * reports a screen view keyed by the event id each time the screen comes back to the foreground.
 */
package com.kakao.beauty.hairshop.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kakao.beauty.hairshop.R;
import com.kakao.beauty.hairshop.ViewResources.ViewIds;
import com.kakao.beauty.hairshop.analytics.AnalyticsTracker;
import com.kakao.beauty.hairshop.data.AnalyticsEvent;
import com.kakao.beauty.hairshop.util.ViewUtils;

import java.util.Arrays;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.reflect.KProperty;

/**
 * 이벤트 화면
 */
public final class EventActivity extends CommonWebViewActivity {

    /**
     * Property descriptors for the two lazy properties; the getters below take index 0 for the
     * event id and index 1 for the query.
     */
    static final KProperty[] propertyRefs = {
            (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EventActivity.class), "eventId", "getEventId()J")),
            (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EventActivity.class), "query", "getQuery()Ljava/lang/String;"))
    };

    /**
     * Shared factory, built through the marker constructor because the no-argument constructor is
     * private.
     */
    public static final EventActivity.EventIntentFactory factory = new EventIntentFactory(null);

    /**
     * 이벤트 화면을 보여주기 위해 필요한 Intent 를 생성하는 팩토리 클래스.
     */
    public static final class EventIntentFactory {

        private EventIntentFactory() {
            // default constructor is blocked
        }

        public EventIntentFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Intent 생성 팩토리 함수.
         *
         * @param context 팩토리 함수를 사용하는 컨텍스트
         * @param eventId 이벤트 ID
         * @return Intent
         */
        public final Intent createIntent(Context context, long eventId, String query) {
            Intrinsics.checkParameterIsNotNull(context, "context");

            Intent intent = new Intent(context, EventActivity.class);
            intent.putExtra("com.kakao.beauty.intent.extra.EVENT_ID", eventId);
            intent.putExtra("com.kakao.beauty.intent.extra.QUERY", query);

            return intent;
        }
    }

    /**
     * Caches the event id after the first read from the Intent, so a later change to the Intent is
     * not seen.
     */
    private final Lazy eventIdDelegate;

    private final Lazy queryDelegate;

    public EventActivity() {
        // Reads the event id extra; a missing Intent or missing extra gives 0, which becomes
        // events/0 in the URL.
        final class EventIdInitializer extends Lambda implements Function0 {
            EventIdInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                return execute();
            }

            public final long execute() {
                Intent intent = getIntent();

                return intent != null ? intent.getLongExtra("com.kakao.beauty.intent.extra.EVENT_ID", 0L) : 0L;
            }
        }
        eventIdDelegate = LazyKt.lazy((Function0) new EventIdInitializer());
        final class QueryInitializer extends Lambda implements Function0 {
            QueryInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                return execute();
            }

            public final String execute() {
                Intent intent = getIntent();

                // Gives null when there is no Intent or no query extra, so getUrl adds no question
                // mark.
                return intent != null ? intent.getStringExtra("com.kakao.beauty.intent.extra.QUERY") : null;
            }
        }
        queryDelegate = LazyKt.lazy((Function0) new QueryInitializer());
    }

    /**
     * Unwraps the lazily read event id into a long.
     */
    private long getOutlinkEnabled2() {
        Lazy eventIdDelegate = this.eventIdDelegate;
        KProperty property = propertyRefs[0];
        return ((Number) eventIdDelegate.getValue()).longValue();
    }

    private String getExtraHeaders() {
        Lazy queryDelegate = this.queryDelegate;
        KProperty property = propertyRefs[1];
        return (String) queryDelegate.getValue();
    }

    private HashMap cachedViews;

    protected int getLayoutId() {
        return R.layout.activity_web_with_toolbar;
    }

    /**
     * Looks a view up by id once and keeps it in a map created on first use. A null result is
     * stored, but get also returns null for it, so a missing view is looked up again on the next
     * call.
     */
    public View findCachedView(int id) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view = (View) this.cachedViews.get(id);
        if (view == null) {
            view = findViewById(id);
            this.cachedViews.put(id, view);
        }

        return view;
    }


    public boolean getShowToolbar() {
        return this.closeEnabled;
    }

    public String getUrl() {
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        Object[] args = new Object[]{"web.example", String.valueOf(getOutlinkEnabled2())};
        String url = String.format("https://%s/events/%s", Arrays.copyOf(args, args.length));
        Intrinsics.checkExpressionValueIsNotNull((Object) url, "java.lang.String.format(format, *args)");

        // getExtraHeaders is called twice, but the lazy delegate makes both calls return the same
        // string.
        return getExtraHeaders() != null ? url + "?" + getExtraHeaders() : url;
    }

    private boolean closeEnabled;

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        TextView titleView = (TextView) findCachedView(ViewIds.tv_title);
        Intrinsics.checkExpressionValueIsNotNull(titleView, "tv_title");
        titleView.setText((CharSequence) getString(R.string.event));
        ImageView closeView = (ImageView) findCachedView(ViewIds.iv_close);
        Intrinsics.checkExpressionValueIsNotNull(closeView, "iv_close");
        final class CloseAction extends Lambda implements Function0 {
            CloseAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                execute();
                return Unit.INSTANCE;
            }

            public final void execute() {
                EventActivity.this.finish();
            }
        }
        // A tap on the close icon finishes the activity.
        ViewUtils.setOnClick((View) closeView, 0L, 0, (Function0) new CloseAction(), 3, null);
    }

    protected void onResume() {
        super.onResume();
        AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
        Context context = (Context) this;
        AppCompatActivity activity = (AppCompatActivity) this;
        AnalyticsEvent.Screen screen = AnalyticsEvent.Screen.EVENT;
        // The event id serves as both the screen id and the content id.
        String screenId = String.valueOf(getOutlinkEnabled2());
        String contentId = String.valueOf(getOutlinkEnabled2());
        AnalyticsEvent.ContentType contentType = AnalyticsEvent.ContentType.EVENT;
        // 16320 marks the trailing arguments as left at their default values
        AnalyticsTracker.trackScreen(tracker, context, activity, screen, screenId, contentType, contentId, null, null, null, null, null, null, null, null, 16320, null);
    }

}
