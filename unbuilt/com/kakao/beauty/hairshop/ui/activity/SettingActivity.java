/*
 * Builds the settings screen: it shows the app version and sends each settings row to another
 * screen. onCreate sets a layout with a toolbar, titles it from a string resource and asks the
 * presenter to load. It then attaches one click action per row for notices, event alarms, store
 * rating, location terms, profile terms, privacy policy, targeted-ads terms, open-source licences
 * and sign-out. showAppVersion, the SettingView callback, writes the version text. Views are
 * looked up through the same kind of id-to-view cache used elsewhere, held in findCachedView.
 */
package com.kakao.beauty.hairshop.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import com.kakao.beauty.hairshop.TaldanorIds;
import com.kakao.beauty.hairshop.R;
import com.kakao.beauty.hairshop.data.AnalyticsEvent;
import com.kakao.beauty.hairshop.helper.ViewUtils;
import com.kakao.beauty.hairshop.mvp.SettingPresenter;
import com.kakao.beauty.hairshop.mvp.SettingView;
import com.kakao.beauty.hairshop.ui.activity.base.ActivityLayoutHelper;
import com.kakao.beauty.hairshop.ui.activity.base.BaseActivity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 설정 화면
 */
public final class SettingActivity extends BaseActivity implements SettingView {



    /**
     * Must be assigned before onCreate, which calls load on this field directly.
     */
    public SettingPresenter presenter;

    @Override
    public AnalyticsEvent.Screen getAnalyticsScreen() {
        return AnalyticsEvent.Screen.MY_SETTING;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the toolbar title and before any findCachedView lookup,
        // which would otherwise find no views.
        ActivityLayoutHelper.setContentLayout(this, R.layout.activity_setting, true, true, false, 8, null);

        // The title is read from resources, so it follows the device language.
        String title = this.getString(R.string.setting);
        Intrinsics.checkExpressionValueIsNotNull((Object) title, "getString(R.string.setting)");
        ActivityLayoutHelper.setToolbarTitle(this, title, null, 2, null);


        // Called once the layout exists, so tv_current_version is already available when
        // showAppVersion runs later.
        presenter.load();

        // Opens the notice list, passing null as the second createIntent argument.
        final class NoticeClickAction extends Lambda implements Function0 {

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }
            public final void perform() {SettingActivity.this.startActivity(NoticeActivity.Companion.createIntent((Context) SettingActivity.this, null));}

            NoticeClickAction() {
                super(0);
            }
        }

        ViewUtils.setOnClick((View) (ConstraintLayout) findCachedView(TaldanorIds.ViewIds.cl_notice),
                0L, 0, (Function0) new NoticeClickAction(), 3, null);

        // Opens the event alarm settings screen through its factory intent.
        final class EventAlarmClickAction extends Lambda
                implements Function0 {
            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }
            public final void perform() {
                SettingActivity.this.startActivity(EventAlarmActivity.factory.createIntent((Context) SettingActivity.this));
            }
            EventAlarmClickAction() {
                super(0);
            }
        }

        ViewUtils.setOnClick((View) findCachedView(TaldanorIds.ViewIds.cl_event_setting),
                0L, 0, (Function0) new EventAlarmClickAction(), 3, null);

        // Opens this app's store page through a market-scheme URI built from the package name.
        final class AppRateClickAction extends Lambda
                implements Function0 {
            public final void perform() {
                SettingActivity activity = SettingActivity.this;
                Object[] formatArgs = {activity.getPackageName()};
                // Locale.US keeps the formatting independent of the device locale. The package
                // name replaces %s right after the id= parameter.
                String url = String.format(Locale.US, "market://details?id=%s", Arrays.copyOf(formatArgs, formatArgs.length));
                Uri uri = Uri.parse(url);

                // On a device with no app registered for the market scheme, startActivity throws
                // ActivityNotFoundException. Catching it keeps the settings screen open instead of
                // crashing.
                try {
                    activity.startActivity(new Intent("android.intent.action.VIEW", uri));
                } catch (ActivityNotFoundException e) {
                    // No app on this device handles the market scheme; stay on this screen.
                }

            }
            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }
            AppRateClickAction() {
                super(0);
            }
        }

        ViewUtils.setOnClick((View) findCachedView(TaldanorIds.ViewIds.cl_app_rate),
                0L, 0, (Function0) new AppRateClickAction(), 3, null);

        // Opens the location-service terms screen.
        final class LocationTermsClickAction extends Lambda
                implements Function0 {
            public final void perform() {
                SettingActivity.this.startActivity(LocationAgreementActivity.Companion.createIntent((Context) SettingActivity.this));
            }
            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }
            LocationTermsClickAction() {
                super(0);
            }
        }

        ViewUtils.setOnClick((View) findCachedView(TaldanorIds.ViewIds.cl_location_service_terms),
                0L, 0, (Function0) new LocationTermsClickAction(), 3, null);

        // Opens the profile-information terms screen through its launcher's intent.
        final class ProfileTermsClickAction extends Lambda
                implements Function0 {
            public final void perform() {
                SettingActivity.this.startActivity(ProfileAgreementActivity.launcher.createIntent((Context) SettingActivity.this));
            }
            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }
            ProfileTermsClickAction() {
                super(0);
            }
        }

        ViewUtils.setOnClick((View) findCachedView(TaldanorIds.ViewIds.cl_profile_info_term),
                0L, 0, (Function0) new ProfileTermsClickAction(), 3, null);
        // The privacy, targeted-ads and open-source rows all open the shared web view screen with
        // a fixed page address and a title read from a string resource. All three pass the same
        // final true argument.
        final class PrivacyTermsClickAction extends Lambda
                implements Function0 {
            public final void perform() {
                SettingActivity activity = SettingActivity.this;
                CommonWebViewActivity.Companion companion = CommonWebViewActivity.companion;
                Context context = (Context) activity;
                // The title is resolved at click time, so it follows the language that is current
                // when the row is tapped.
                String pageTitle = activity.getString(R.string.activity_privacy_title);
                Intrinsics.checkExpressionValueIsNotNull((Object) pageTitle, "getString(R.string.activity_privacy_title)");
                activity.startActivity(companion.newIntent(context,
                        "http://site.example/terms/privacy_policy.html", pageTitle, true));
            }
            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }
            PrivacyTermsClickAction() {
                super(0);
            }
        }

        ViewUtils.setOnClick((View) findCachedView(TaldanorIds.ViewIds.cl_privacy_info_term),
                0L, 0, (Function0) new PrivacyTermsClickAction(), 3, null);

        final class TargetedAdsClickAction extends Lambda
                implements Function0 {
            public final void perform() {
                SettingActivity activity = SettingActivity.this;
                CommonWebViewActivity.Companion companion = CommonWebViewActivity.companion;
                Context context = (Context) activity;
                String pageTitle = activity.getString(R.string.activity_targeted_ads_title);
                Intrinsics.checkExpressionValueIsNotNull((Object) pageTitle, "getString(R.string.activity_targeted_ads_title)");
                activity.startActivity(companion.newIntent(context,
                        "http://site-co.example/terms/targeted_ads.html", pageTitle, true));

            }
            @Override
            public Object invoke() {
            perform();
            return Unit.INSTANCE;
            }
            TargetedAdsClickAction() {
                super(0);
            }
        }

        ViewUtils.setOnClick((View) findCachedView(TaldanorIds.ViewIds.cl_targeted_ads_term),
                0L, 0, (Function0) new TargetedAdsClickAction(), 3, null);

        final class OpenSourceClickAction extends Lambda
                implements Function0 {
            public final void perform() {
                SettingActivity activity = SettingActivity.this;
                CommonWebViewActivity.Companion companion = CommonWebViewActivity.companion;
                Context context = (Context) activity;
                String pageTitle = activity.getString(R.string.open_source_license);
                Intrinsics.checkExpressionValueIsNotNull((Object) pageTitle, "getString(R.string.open_source_license)");
                activity.startActivity(companion.newIntent(context, "http://cdn.example/osa/hermes/notice/1216.html", pageTitle, true));
            }
            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }
            OpenSourceClickAction() {
                super(0);
            }
        }


        ViewUtils.setOnClick((View) findCachedView(TaldanorIds.ViewIds.cl_open_source_licence),
                0L, 0, (Function0) new OpenSourceClickAction(), 3, null);

        // Sign-out only opens a separate screen; this action clears no state itself.
        final class SignOutClickAction extends Lambda
                implements Function0 {

            public final void perform() {
                SettingActivity.this.startActivity(SignOutActivity.factory.createIntent((Context) SettingActivity.this));
            }
            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }
            SignOutClickAction() {
                super(0);
            }
        }

        ViewUtils.setOnClick((View) findCachedView(TaldanorIds.ViewIds.cl_sign_out),
                0L, 0, (Function0) new SignOutClickAction(), 3, null);


    }

    /**
     * Writes the version string exactly as received. A null argument is rejected by the parameter
     * check before the view is touched.
     */
    @Override
    public void showAppVersion(String appVersion) {
        Intrinsics.checkParameterIsNotNull(appVersion, "appVersion");
        TextView textView = (TextView) findCachedView(TaldanorIds.ViewIds.tv_current_version);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_current_version");
        textView.setText( (CharSequence) appVersion);
    }

    /**
     * Builds a plain launch intent with no extras, because this screen reads none.
     */
    public static final class IntentFactory {
        public final Intent createIntent(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            return new Intent(context, SettingActivity.class);
        }

        private IntentFactory() {
        }

        public IntentFactory(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final SettingActivity.IntentFactory intentFactory = new SettingActivity.IntentFactory(null);

    /**
     * Created by findCachedView on its first call.
     */
    private HashMap viewCache;


    /**
     * The first lookup for each id goes to findViewById and later lookups reuse the stored view. A
     * stored null reads back as a miss, so that lookup is retried.
     */
    @Override
    public View findCachedView(int viewId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View view;
        if ((view = (View)viewCache.get(viewId)) == null) {
            View foundView;
            foundView = this.findViewById(viewId);
            viewCache.put(viewId, foundView);
            view = foundView;
        }
        return view;
    }
}
