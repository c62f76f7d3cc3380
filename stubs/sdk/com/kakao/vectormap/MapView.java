// Stand-in for the Kakao Maps SDK v2 MapView: an empty view; start() hands a tile-less KakaoMap to the ready callback; a tap hits the label under the finger (or the map), a drag pans the camera.
package com.kakao.vectormap;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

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

    private float downX;
    private float downY;

    /**
     * The stub judges one finger's down and up only, as a tap or a single pan; pinch zoom and live
     * panning, which the Kakao Maps SDK handles, are absent.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (kakaoMap == null) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.hypot(dx, dy) < slop) {
                    kakaoMap.tap(event.getX(), event.getY(), 3 * slop);
                } else {
                    kakaoMap.drag(dx, dy);
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Empty here, unlike the Kakao Maps SDK, where pause and resume stop and restart map
     * rendering.
     */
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
