// Stand-in for the Kakao Maps SDK v2 KakaoMapReadyCallback: gives the start position and zoom of a map.
package com.kakao.vectormap;

public abstract class KakaoMapReadyCallback {
    static final int DEFAULT_ZOOM_LEVEL = 15;

    public abstract void onMapReady(KakaoMap kakaoMap);

    public LatLng getPosition() {
        return LatLng.from(0.0, 0.0);
    }

    public int getZoomLevel() {
        return DEFAULT_ZOOM_LEVEL;
    }
}
