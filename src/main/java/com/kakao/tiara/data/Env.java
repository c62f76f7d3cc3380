/*
 * Captures a snapshot of the device environment for a log record: app version, OS, model,
 * language, time zone offset, carrier, network state and screen size. Only the static factory
 * builds an instance, reading system services from the given Context. Carrier and network state
 * stay null when their service or type name is unavailable.
 */
package com.kakao.tiara.data;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

import com.kakao.tiara.AppInfo;

import java.util.Locale;
import java.util.TimeZone;

class Env {
    private String app_version;
    private String os;
    private String os_version;
    private String model;
    private String language;
    private String tz;
    private String carrier;
    private String network_state;
    private String screen;

    /**
     * Private, so instances come only from from().
     */
    private Env () { }

    @NonNull
    static Env from(@NonNull Context context, @NonNull AppInfo appInfo) {
        Env env = new Env();
        env.app_version = appInfo.getAppVersion();
        // Build Props
        env.os = "android";
        env.os_version = Build.VERSION.RELEASE;
        env.model = Build.MODEL;

        // Locale
        Locale locale = Locale.getDefault();
        env.language = locale.getLanguage();
        TimeZone timeZone = TimeZone.getDefault();
        // Raw offset ignores daylight saving. For example, UTC+9 gives 32400000 / 3600000 =
        // 9, written "+9"; fractional hours are dropped.
        int tz = timeZone.getRawOffset();
        int hour = tz / 3600000;
        String prefix = (hour >= 0) ? "+" : "";
        // A negative hour already carries its minus sign from %d, so the prefix only adds "+" for
        // zero or positive offsets. Integer division truncates toward zero, so UTC-3:30 gives "-3"
        // and UTC gives "+0".
        String tzStr = String.format(Locale.ENGLISH, prefix + "%d", hour);
        env.tz = tzStr;

        // Telephony Network
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            // Left null when the telephony service is unavailable.
            env.carrier = telephonyManager.getNetworkOperator();
        }

        // Connectivity Network
        ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (conn != null) {
            NetworkInfo info = conn.getActiveNetworkInfo();
            // A missing or unconnected active network is reported as "offline". A connected one
            // uses its lowercased type name, such as "wifi", and an empty type name leaves the
            // field null.
            if (info == null || !info.isConnected()) {
                env.network_state = "offline";
            } else {
                if (!TextUtils.isEmpty(info.getTypeName())) {
                    env.network_state = info.getTypeName().toLowerCase(Locale.ENGLISH);
                }
            }
        }

        // Screen Attribute
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        String screenPropSeparator = "x";
        String width =  "%d";
        String height = "%d";
        String screenProps = width + screenPropSeparator + height;
        // Gives width "x" height in pixels; for example, 1080 and 2340 yield "1080x2340". The
        // ENGLISH locale keeps the digits ASCII.
        env.screen = String.format(java.util.Locale.ENGLISH, screenProps, displayMetrics.widthPixels, displayMetrics.heightPixels);
        return env;
    }
}
