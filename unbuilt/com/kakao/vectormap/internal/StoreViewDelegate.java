/*
 * Bridges a store view to the map engine in both directions. moveToStoreView, requestStoreView and
 * setGestureEnable first check that the engine is alive and throw a RuntimeException if it is not,
 * then pass their values to MapEngineController along with the engine handle and viewName. Engine
 * results arrive in the three on… callbacks, which take the current listener and post the call to
 * eventHandler. A listener must be set before results come in, because results that arrive while
 * none is set are dropped.
 */
package com.kakao.vectormap.internal;

import android.graphics.Rect;
import android.util.Log;

import com.kakao.vectormap.GestureType;
import com.kakao.vectormap.MapPoint;
import com.kakao.vectormap.StoreView;

import java.util.List;

/**
 * Store view render view: forwards requests to the engine and passes engine callbacks to the
 * listener on eventHandler.
 */
class StoreViewDelegate extends RenderViewDelegate implements IStoreViewDelegate, IStoreViewEventDelegate {

    private String tag;

    /**
     * Read once at the start of each callback; the delegate never reads it again after that.
     */
    private StoreView.OnStoreViewRequestListener storeViewRequestListener;

    private String targetMapviewId;

    StoreViewDelegate(IMapInternalDelegate delegate, String viewName, Rect rect, int mapType, boolean moveThread) {
        super(delegate, viewName, rect, moveThread);
        // mapType belongs to the superclass, so it is set after the super constructor has run.
        this.mapType = mapType;
        this.targetMapviewId = "";
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public void moveToStoreView(int panoIndex) {
        // The native controller is reached only when this check passes, so a dead engine never
        // receives the handle.
        if (!mapDelegate.getEngine().isAlive())
            throw new RuntimeException(StackTrace.getLog("Initialization Failed, Reload Map Required."));

        // viewName, passed to the superclass constructor, tells the engine which view should move
        // to panoIndex.
        MapEngineController.moveToStoreView(mapDelegate.getEngine().getHandle(), viewName, panoIndex);
    }

    @Override
    public void onMapDestroy() {
        // Adds nothing beyond the superclass teardown.
        super.onMapDestroy();
    }

    @Override
    public void onStoreViewNoResultReceived() {
        // With no listener nothing is posted.
        final StoreView.OnStoreViewRequestListener listener = storeViewRequestListener;
        if (listener == null)
            return;

        eventHandler.post(new Runnable() {
            @Override
            public void run() {
                // The engine may be gone by the time the post runs, so this logs instead of
                // calling the listener; request methods throw in that case.
                if (mapDelegate == null || !mapDelegate.getEngine().isAlive())
                    Log.e("K3fAApi", StackTrace.getLog("Initialization Failed, Reload Map Required."));
                else
                    listener.onStoreViewNoResultReceived();
            }
        });
    }

    @Override
    public void onStoreViewRequestFailed() {
        // Copying the field into a final local means the posted Runnable calls the listener that
        // was set when the callback fired, even if it is replaced before the post runs.
        final StoreView.OnStoreViewRequestListener listener = storeViewRequestListener;
        if (listener == null)
            return;

        eventHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mapDelegate == null || !mapDelegate.getEngine().isAlive())
                    Log.e("K3fAApi", StackTrace.getLog("Initialization Failed, Reload Map Required."));
                else
                    listener.onStoreViewRequestFailed();
            }
        });
    }

    @Override
    public void onStoreViewRequestResultReceived(final String panoId, final String tol, final String plaName, final String roadName, final List<String> pointList, final MapPoint centerPoint) {
        // All six values reach the listener unchanged, on the thread that eventHandler runs on.
        final StoreView.OnStoreViewRequestListener listener = storeViewRequestListener;
        if (listener == null)
            return;

        eventHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mapDelegate == null || !mapDelegate.getEngine().isAlive())
                    Log.e("K3fAApi", StackTrace.getLog("Initialization Failed, Reload Map Required."));
                else
                    listener.onStoreViewResultReceived(panoId, tol, plaName, roadName, pointList, centerPoint);
            }
        });
    }

    @Override
    public void requestStoreView(String id) {
        if (!mapDelegate.getEngine().isAlive())
            throw new RuntimeException(StackTrace.getLog("Initialization Failed, Reload Map Required."));

        // The id is sent to the engine as a pano ID; the answer comes back later through one of
        // the three callbacks.
        MapEngineController.requestStoreViewWithPanoID(mapDelegate.getEngine().getHandle(), viewName, id);
    }

    @Override
    public void setGestureEnable(GestureType gestureType, boolean isEnable) {
        if (!mapDelegate.getEngine().isAlive())
            throw new RuntimeException(StackTrace.getLog("Initialization Failed, Reload Map Required."));

        // Gesture settings are keyed by this view's mapType.
        setGestureEnable(mapType, gestureType, isEnable);
    }

    @Override
    public void setOnStoreViewRequestListener(StoreView.OnStoreViewRequestListener listener) {
        // Setting null stops new posts, but Runnables that are already queued still call the
        // listener they captured.
        storeViewRequestListener = listener;
    }

    @Override
    public void setTag(String tag) {
        // Only getTag reads this value.
        this.tag = tag;
    }

}
