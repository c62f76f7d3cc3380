// Stand-in for the Kakao Maps SDK v2 MapView: an empty view; start() hands a tile-less KakaoMap to the ready callback.
package com.kakao.vectormap;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MapView extends View {
    private MapLifeCycleCallback lifeCycleCallback;
    private KakaoMap kakaoMap;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void start(MapLifeCycleCallback lifeCycleCallback, KakaoMapReadyCallback readyCallback) {
        this.lifeCycleCallback = lifeCycleCallback;
        post(() -> {
            kakaoMap = new KakaoMap(this, readyCallback.getPosition(), readyCallback.getZoomLevel());
            readyCallback.onMapReady(kakaoMap);
        });
    }

    public void pause() {
    }

    public void resume() {
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (kakaoMap != null && lifeCycleCallback != null) {
            kakaoMap = null;
            lifeCycleCallback.onMapDestroy();
        }
    }
}
