/*
 * Settings screen with two switches, one for event push and one for event and marketing notices,
 * driven by an EventAlarmPresenter. onCreate sets the layout and toolbar title, then calls
 * presenter.onViewCreated. The presenter pushes switch states in through setPushChecked and
 * setEventAndMarketingChecked. User toggles go out through onPushToggled and
 * onEventAndMarketingToggled, and closeScreen lets the presenter end the screen.
 */
package com.kakao.beauty.hairshop.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.kakao.beauty.hairshop.R;
import com.kakao.beauty.hairshop.ViewResources.ViewIds;
import com.kakao.beauty.hairshop.data.AnalyticsEvent;
import com.kakao.beauty.hairshop.presenter.EventAlarmPresenter;
import com.kakao.beauty.hairshop.presenter.EventAlarmView;
import com.kakao.beauty.hairshop.ui.activity.base.ActivityLayoutHelper;
import com.kakao.beauty.hairshop.ui.activity.base.BaseActivity;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EventAlarmActivity extends BaseActivity implements EventAlarmView {

    /**
     * Shared factory, built through the marker constructor because the no-argument constructor is
     * private.
     */
    public static final EventAlarmIntentFactory factory = new EventAlarmIntentFactory(null);

    /**
     * Must be assigned before onCreate runs. getPresenter throws an uninitialized-property
     * exception while it is still null.
     */
    public EventAlarmPresenter presenter;

    @Override
    public AnalyticsEvent.Screen getScreen() {
        return AnalyticsEvent.Screen.MY_EVENT_ALARM;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLayoutHelper.setupLayout(this, R.layout.activity_event_alarm, true, true, false, 8, null);

        String title = getString(R.string.event_alarm_title);
        Intrinsics.checkExpressionValueIsNotNull((Object) title, "getString(R.string.event_alarm_title)");
        ActivityLayoutHelper.setupToolbar(this, title, null, 2, null);

        // Called after the layout is set, since the switch setters look their views up in that
        // layout.
        presenter.onViewCreated();
    }

    public final EventAlarmPresenter getPresenter() {
        EventAlarmPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        return presenter;
    }

    @Override
    public void setPushChecked(boolean pushChecked) {
        ((Switch) findCachedView(ViewIds.sw_event_push)).setOnCheckedChangeListener(null);
        Switch pushSwitch = (Switch) findCachedView(ViewIds.sw_event_push);
        Intrinsics.checkExpressionValueIsNotNull(pushSwitch, "sw_event_push");
        pushSwitch.setChecked(pushChecked);
        ((Switch) findCachedView(ViewIds.sw_event_push)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public final void onCheckedChanged(CompoundButton compoundButton, boolean it) {
                getPresenter().onPushToggled(it);
            }
        });
    }

    @Override
    public void setEventAndMarketingChecked(boolean checked) {
        ((Switch) findCachedView(ViewIds.sw_event_and_marketing)).setOnCheckedChangeListener(null);
        Switch marketingSwitch = (Switch) findCachedView(ViewIds.sw_event_and_marketing);
        Intrinsics.checkExpressionValueIsNotNull(marketingSwitch, "sw_event_and_marketing");
        marketingSwitch.setChecked(checked);
        ((Switch) findCachedView(ViewIds.sw_event_and_marketing))
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    public final void onCheckedChanged(CompoundButton compoundButton, boolean it) {
                        getPresenter().onEventAndMarketingToggled(it);
                    }
                });
    }

    @Override
    public void closeScreen() {
        finish();
    }

    private HashMap cachedViews;

    /**
     * Caches views by id in a map created on first use. A null result is not reused, so a missing
     * view is looked up again on the next call.
     */
    public View findCachedView(int id) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view = (View) this.cachedViews.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.cachedViews.put(id, view);
        }

        return view;
    }

    /**
     * 이벤트 및 마케팅 방법 변경 화면을 보여주기 위해 필요한 Intent 를 생성하는 팩토리 클래스.
     */
    public static final class EventAlarmIntentFactory {

        private EventAlarmIntentFactory() {
            // default constructor is blocked
        }

        public EventAlarmIntentFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Intent 생성 팩토리 함수.
         *
         * @param context 팩토리 함수를 사용하는 컨텍스트
         * @return Intent
         */
        public final Intent createIntent(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");

            Intent intent = new Intent(context, EventAlarmActivity.class);

            return intent;
        }
    }

}
