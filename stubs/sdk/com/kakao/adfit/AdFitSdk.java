// Stand-in for the Kakao AdFit SDK AdFitSdk: keeps the signed-in Kakao user id (no ads are served).
package com.kakao.adfit;

import android.content.Context;

public final class AdFitSdk {
    private static Long kakaoUserId;

    private AdFitSdk() {
    }

    public static synchronized void setKakaoUserId(Context context, String appKey, long userId) {
        kakaoUserId = userId;
    }

    public static synchronized void clearKakaoAccountInfo() {
        kakaoUserId = null;
    }
}
