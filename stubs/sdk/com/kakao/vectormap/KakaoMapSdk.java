// Stand-in for the Kakao Maps SDK v2 KakaoMapSdk: keeps the app key; there are no map tiles here.
package com.kakao.vectormap;

import android.content.Context;
import android.util.Log;

public final class KakaoMapSdk {
    private static String appKey;
    private static KakaoMapPhase phase;

    private KakaoMapSdk() {
    }

    public static void init(Context context, String appKey, KakaoMapPhase phase) {
        KakaoMapSdk.appKey = appKey;
        KakaoMapSdk.phase = phase;
        Log.i("KakaoMapStandIn", "init " + phase);
    }
}
