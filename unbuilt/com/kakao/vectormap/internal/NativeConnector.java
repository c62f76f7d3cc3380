/*
 * Routes map engine events from native code to the Java delegate of the viewport they belong to.
 * initialize passes the engine handle to native code, and the static native setters register
 * listeners per viewport. After that, native code calls the on... methods with a viewport name.
 * Each callback asks the shared IMapInternalDelegate for that viewport's RenderViewDelegate and
 * forwards the event only if the delegate is non-null or implements the matching event interface.
 * Most callbacks first run validateMediator, but the marker, POI, current-location-marker, resize
 * and visibility callbacks skip it. Raw integer codes become separate delegate calls, and WTM or
 * WCONG coordinates become MapPoint values.
 */
package com.kakao.vectormap.internal;

import android.graphics.Point;
import android.util.Log;

import com.kakao.vectormap.MapLayer;
import com.kakao.vectormap.MapPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no per-event state: every callback reads the viewport delegate again from mapDelegate, so
 * a viewport added or replaced later is picked up by the next event.
 */
class NativeConnector implements INativeConnector {
    /**
     * Set once by the constructor and never reassigned here. Callbacks that skip validateMediator
     * dereference it directly, so they assume it is non-null.
     */
    private IMapInternalDelegate mapDelegate;
    /**
     * Hands the engine handle, the config load listener and the viewport name to native code;
     * called only from initialize.
     */
    native void initializeConnector(long mapHandle, IConfigLoadListener configLoadListener, String viewportName);

    // event listeners
    native static void setRenderViewSingleTapListener(long mapHandle, String viewportName, boolean isPanorama);
    /**
     * Each registration names the engine by handle, the viewport by name, and passes an isPanorama
     * flag. setMapLayerChangeListener takes an array of layer event codes instead of the flag.
     */
    native static void setRenderViewDoubleTapListener(long mapHandle, String viewportName, boolean isPanorama);
    native static void setRenderViewLongTapListener(long mapHandle, String viewportName, boolean isPanorama);
    native static void setMarkerClickListener(long mapHandle, String viewportName, boolean isPanorama);
    native static void setMarkerDoubleClickListener(long mapHandle, String viewportName, boolean isPanorama);
    native static void setMarkerLongClickListener(long mapHandle, String viewportName, boolean isPanorama);
    native static void setDataSaveModeChangeListener(long mapHandle, String viewportName, boolean isPanorama);
    native static void setGuiClickListener(long mapHandle, String viewportName, boolean isPanorama);
    native static void setPolylineUpdateListener(long mapHandle, String viewportName, boolean isPanorama);
    native static void setGuiAnimationListener(long mapHandle, String viewportName, boolean isPanorama);
    native static void setGuiMoveEndedListener(long mapHandle, String viewportName, boolean isPanorama);
    native static void setCameraMoveStartListener(long mapHandle, String viewportName, boolean isPanorama);
    native static void setCameraMoveEndListener(long mapHandle, String viewportName, boolean isPanorama);
    native static void setHeightWeightUpdateListener(long mapHandle, String viewportName, boolean isPanorama);
    native static void setFocusChangeListener(long mapHandle, String viewportName, boolean isPanorama);
    native static void setMapLayerChangeListener(long mapHandle, String viewportName, int[] events);
    native static void setMapObjectClickListener(long mapHandle, String viewportName, boolean isPanorama);
    native static void setMapObjectDoubleClickListener(long mapHandle, String viewportName, boolean isPanorama);
    native static void setMapObjectLongClickListener(long mapHandle, String viewportName, boolean isPanorama);
    native static void setPoiClickListener(long mapHandle, String viewportName, boolean isPanorama);
    native static void setPoiDoubleClickListener(long mapHandle, String viewportName, boolean isPanorama);
    native static void setPoiLongClickListener(long mapHandle, String viewportName, boolean isPanorama);
    native static void setCurrentLocationMarkerClickListener(long mapHandle, String viewportName,
                                                             boolean isPanorama);
    native static void setCurrentLocationMarkerDoubleClickListener(long mapHandle, String viewportName,
                                                                   boolean isPanorama);
    native static void setCurrentLocationMarkerLongClickListener(long mapHandle, String viewportName,
                                                                 boolean isPanorama);

    /**
     * Event codes received by onGuiEvent. Only GuiClicked, the four animation codes and
     * GuiMoveEnded have a case there, so any other value, GuiDragging included, is dropped.
     */
    static final int GuiClicked       = 0;
    static final int GuiDragging      = 3;
    static final int GuiAnimStart     = 4;
    static final int GuiAnimStop      = 5;
    static final int GuiAnimPause     = 6;
    static final int GuiAnimResume    = 7;
    static final int GuiMoveEnded     = 8;

    /**
     * Click kinds shared by onMapObjectClicked and onRenderViewClicked. These are final instance
     * fields with constant initializers, so Java accepts them as switch case labels. ClickUnknown
     * has no case, so such events are ignored.
     */
    final int ClickSingle             = 0;
    final int ClickDouble             = 1;
    final int ClickLong               = 2;
    final int ClickUnknown            = 3;

    /**
     * Panorama request result codes. Only the empty, network and invalid-request codes get their
     * own message in onRoadViewRequestFailed.
     */
    final int PanoUnknownError        = -1;
    final int PanoParsingSuccess      = 0;
    final int PanoEmptyStreetView     = 1;
    final int PanoNetworkError        = 2;
    final int PanoInvalidRequest      = 3;

    /**
     * Stores the delegate without checking it; a null delegate is caught only by validateMediator.
     */
    public NativeConnector(IMapInternalDelegate delegate) {
        mapDelegate = delegate;
    }

    /**
     * Returns true only when the delegate exists and its engine reports isAlive. Otherwise it logs
     * an error with the captured stack trace and returns false, and callers return without
     * forwarding anything. getEngine() itself is not null-checked, so it must return an engine
     * object.
     */
    private boolean validateMediator() {
        boolean result = mapDelegate != null && mapDelegate.getEngine().isAlive();
        if (!result) {
            Log.e("K3fAApi", StackTrace.getLog("Initialization Failed, Reload Map Required."));
        }
        return result;
    }

    @Override
    public void initialize(IConfigLoadListener configLoadListener, String viewportName) {
        // Calls neither validateMediator nor a null check, so mapDelegate and its engine must
        // already be usable here.
        initializeConnector(mapDelegate.getEngine().getHandle(), configLoadListener, viewportName);
    }

    @Override
    public void onCameraMoveEnd(String viewportName, int moveType) {
        // The moveType code is passed on unchanged; only delegates implementing
        // IKakaoMapEventDelegate receive camera events.
        if (validateMediator()) {
            RenderViewDelegate renderViewDelegate = mapDelegate.getViewportDelegate(viewportName);
            if (renderViewDelegate instanceof IKakaoMapEventDelegate) {
                ((IKakaoMapEventDelegate)renderViewDelegate).onCameraMoveEnded(moveType);
            }
        }
    }

    @Override
    public void onCameraMoveStart(String viewportName, int moveType) {
        if (validateMediator()) {
            RenderViewDelegate renderViewDelegate = mapDelegate.getViewportDelegate(viewportName);
            if (renderViewDelegate instanceof IKakaoMapEventDelegate) {
                ((IKakaoMapEventDelegate)renderViewDelegate).onCameraMoveStarted(moveType);
            }
        }
    }

    @Override
    public void onCurrentLocationMarkerClicked(final String viewportName) {
        // Runs without validateMediator. An unknown viewport name yields a delegate that fails the
        // instanceof test (null included), so the click is silently dropped.
        RenderViewDelegate renderViewDelegate = mapDelegate.getViewportDelegate(viewportName);
        if (renderViewDelegate instanceof IKakaoMapEventDelegate) {
            ((IKakaoMapEventDelegate)renderViewDelegate).onCurrentLocationMarkerClicked();
        }
    }

    @Override
    public void onCurrentLocationMarkerDoubleClicked(String viewportName) {
        RenderViewDelegate renderViewDelegate = mapDelegate.getViewportDelegate(viewportName);
        if (renderViewDelegate instanceof IKakaoMapEventDelegate) {
            ((IKakaoMapEventDelegate)renderViewDelegate).onCurrentLocationMarkerDoubleClicked();
        }
    }

    @Override
    public void onCurrentLocationMarkerLongClicked(String viewportName) {
        RenderViewDelegate renderViewDelegate = mapDelegate.getViewportDelegate(viewportName);
        if (renderViewDelegate instanceof IKakaoMapEventDelegate) {
            ((IKakaoMapEventDelegate)renderViewDelegate).onCurrentLocationMarkerLongClicked();
        }
    }

    @Override
    public void onDataSaveModeChanged(String viewportName, boolean isDataSaveMode) {
        // Same guard pattern as the other validated callbacks: a dead engine or missing delegate
        // ends the call before the viewport lookup.
        if (validateMediator() == false) {
            return;
        }

        RenderViewDelegate renderViewDelegate = mapDelegate.getViewportDelegate(viewportName);
        if (renderViewDelegate instanceof IKakaoMapEventDelegate) {
            ((IKakaoMapEventDelegate)renderViewDelegate).onDataSaveModeChanged(isDataSaveMode);
        }
    }

    @Override
    public void onFocusChanged(String viewportName, boolean hasFocus, double wtmX, double wtmY) {
        if (validateMediator()) {
            RenderViewDelegate renderViewDelegate = mapDelegate.getViewportDelegate(viewportName);
            // onFocusChanged is declared on RenderViewDelegate itself, so a plain null check
            // replaces the interface test. The WTM pair becomes a MapPoint through
            // MapPoint.newMapPointByWTMCoord.
            if (renderViewDelegate != null) {
                renderViewDelegate.onFocusChanged(hasFocus, MapPoint.newMapPointByWTMCoord(wtmX, wtmY));
            }
        }
    }

    @Override
    public void onGuiEvent(String viewportName, String id, String msg, int event) {
        if (validateMediator() == false) {
            return;
        }

        RenderViewDelegate renderViewDelegate = mapDelegate.getViewportDelegate(viewportName);
        if (renderViewDelegate instanceof IKakaoMapEventDelegate) {
            // Chooses the delegate call from the event code. A click on id "gui_iw_1" goes to
            // onInfoWindowClicked, while a click on "map_compass" goes to onCompassClicked.
            switch(event) {
                case GuiClicked:
                    // The prefix test means id must be non-null for click events. Clicked ids that
                    // neither start with "gui_iw" nor equal "map_compass" are ignored.
                    if(id.startsWith("gui_iw")) {
                        ((IKakaoMapEventDelegate) renderViewDelegate).onInfoWindowClicked(id, msg);
                    } else if(id.equals("map_compass")) {
                        ((IKakaoMapEventDelegate) renderViewDelegate).onCompassClicked();
                    }
                    break;
                // All four animation states share one delegate method, and the raw event code is
                // passed along so the receiver can tell start, stop, pause and resume apart.
                case GuiAnimStart:
                case GuiAnimStop:
                case GuiAnimPause:
                case GuiAnimResume:
                    ((IKakaoMapEventDelegate) renderViewDelegate).onGuiAnimationUpdated(id, msg, event);
                    break;
                case GuiMoveEnded:
                    ((IKakaoMapEventDelegate) renderViewDelegate).onGuiMoveEnded(id);
                    break;
            }
        }
    }

    @Override
    public void onHeightWeightUpdated(String viewportName, float weight) {
        if (validateMediator() == false) {
            return;
        }

        RenderViewDelegate renderViewDelegate = mapDelegate.getViewportDelegate(viewportName);
        if (renderViewDelegate instanceof IKakaoMapEventDelegate) {
            ((IKakaoMapEventDelegate)renderViewDelegate).onHeightWeightUpdated(weight);
        }
    }

    /**
     * The array of live line identifiers is forwarded as received, without copying or null
     * replacement.
     */
    @Override
    public void onLineBuilt(String viewportName, int[] linesAlive) {
        if (validateMediator() == false) {
            return;
        }

        RenderViewDelegate renderViewDelegate = mapDelegate.getViewportDelegate(viewportName);
        if (renderViewDelegate instanceof IKakaoMapEventDelegate) {
            ((IKakaoMapEventDelegate)renderViewDelegate).onLineBuilt(linesAlive);
        }
    }

    @Override
    public void onMapDestroy() {

    }

    @Override
    public void onMapLayerChanged(String viewportName, int mapLayerType, boolean focus) {
        if (validateMediator() == false) {
            return;
        }
        // Layer codes that MapLayer.getEnum cannot map return null and end the call here, so the
        // delegate only ever sees a valid MapLayer.
        MapLayer layer = MapLayer.getEnum(mapLayerType);
        if (layer == null) {
            return;
        }

        RenderViewDelegate renderViewDelegate = mapDelegate.getViewportDelegate(viewportName);
        if (renderViewDelegate instanceof IKakaoMapEventDelegate) {
            ((IKakaoMapEventDelegate)renderViewDelegate).onMapLayerChanged(layer, focus);
        }
    }

    @Override
    public void onMapObjectClicked(String viewportName, String layerId, String sprId, int eventKey, double wtmX, double wtmY) {
        if (validateMediator() == false) {
            return;
        }

        RenderViewDelegate renderViewDelegate = mapDelegate.getViewportDelegate(viewportName);
        // The inverted instanceof test returns early, which keeps the switch below free of
        // repeated type checks.
        if(renderViewDelegate instanceof IKakaoMapEventDelegate == false) {
            return;
        }

        // Each click kind goes to its own delegate method with the same layer id, sprite id and a
        // MapPoint built from the WTM pair. ClickUnknown and other values produce no call.
        switch (eventKey) {
            case ClickSingle:
                ((IKakaoMapEventDelegate)renderViewDelegate).onMapObjectClicked(layerId, sprId, MapPoint.newMapPointByWTMCoord(wtmX, wtmY));
                break;
            case ClickDouble:
                ((IKakaoMapEventDelegate)renderViewDelegate).onMapObjectDoubleClicked(layerId, sprId, MapPoint.newMapPointByWTMCoord(wtmX, wtmY));
                break;
            case ClickLong:
                ((IKakaoMapEventDelegate)renderViewDelegate).onMapObjectLongClicked(layerId, sprId, MapPoint.newMapPointByWTMCoord(wtmX, wtmY));
                break;
        }
    }

    @Override
    public void onMarkerClicked(String viewportName, String layerId, String sprId) {
        // Marker callbacks carry only layer and sprite ids, no position, and skip
        // validateMediator.
        RenderViewDelegate renderViewDelegate = mapDelegate.getViewportDelegate(viewportName);
        if (renderViewDelegate instanceof IKakaoMapEventDelegate) {
            ((IKakaoMapEventDelegate)renderViewDelegate).onMarkerClicked(layerId, sprId);
        }
    }

    @Override
    public void onMarkerDoubleClicked(String viewportName, String layerId, String sprId) {
        RenderViewDelegate renderViewDelegate = mapDelegate.getViewportDelegate(viewportName);
        if (renderViewDelegate instanceof IKakaoMapEventDelegate) {
            ((IKakaoMapEventDelegate)renderViewDelegate).onMarkerDoubleClicked(layerId, sprId);
        }
    }

    @Override
    public void onMarkerLongClicked(String viewportName, String layerId, String sprId) {
        RenderViewDelegate renderViewDelegate = mapDelegate.getViewportDelegate(viewportName);
        if (renderViewDelegate instanceof IKakaoMapEventDelegate) {
            ((IKakaoMapEventDelegate)renderViewDelegate).onMarkerLongClicked(layerId, sprId);
        }
    }

    @Override
    public void onPoiClicked(String viewportName, String poiId, int infoId, String poiParam, double wtmX, double wtmY) {
        // The argument order changes on the way through: infoId moves ahead of poiId, and the WTM
        // pair becomes a MapPoint.
        RenderViewDelegate renderViewDelegate = mapDelegate.getViewportDelegate(viewportName);
        if (renderViewDelegate instanceof IKakaoMapEventDelegate) {
            ((IKakaoMapEventDelegate)renderViewDelegate).onPoiClicked(infoId, poiId, poiParam, MapPoint.newMapPointByWTMCoord(wtmX, wtmY));
        }
    }

    @Override
    public void onPoiDoubleClicked(String viewportName, String poiId, int infoId, String poiParam, double wtmX, double wtmY) {
        RenderViewDelegate renderViewDelegate = mapDelegate.getViewportDelegate(viewportName);
        if (renderViewDelegate instanceof IKakaoMapEventDelegate) {
            ((IKakaoMapEventDelegate)renderViewDelegate).onPoiDoubleClicked(infoId, poiId, poiParam, MapPoint.newMapPointByWTMCoord(wtmX, wtmY));
        }
    }

    @Override
    public void onPoiLongClicked(String viewportName, String poiId, int infoId, String poiParam, double wtmX, double wtmY) {
        RenderViewDelegate renderViewDelegate = mapDelegate.getViewportDelegate(viewportName);
        if (renderViewDelegate instanceof IKakaoMapEventDelegate) {
            ((IKakaoMapEventDelegate)renderViewDelegate).onPoiLongClicked(infoId, poiId, poiParam, MapPoint.newMapPointByWTMCoord(wtmX, wtmY));
        }
    }

    @Override
    public void onRenderViewClicked(String viewportName, int clickType, float x, float y) {
        if (validateMediator() == false) {
            return;
        }

        RenderViewDelegate renderViewDelegate = mapDelegate.getViewportDelegate(viewportName);
        // View clicks are handled on RenderViewDelegate directly, so any non-null delegate
        // receives them whatever interfaces it implements.
        if (renderViewDelegate == null) {
            return;
        }

        // Float screen coordinates are rounded to the nearest int for android.graphics.Point: x =
        // 10.5f becomes 11 and y = 3.4f becomes 3. The viewport name is passed back alongside the
        // point.
        switch (clickType) {
            case ClickSingle:
                renderViewDelegate.onViewClicked(viewportName, new Point(Math.round(x), Math.round(y)));
                break;
            case ClickDouble:
                renderViewDelegate.onViewDoubleClicked(viewportName, new Point(Math.round(x), Math.round(y)));
                break;
            case ClickLong:
                renderViewDelegate.onViewLongClicked(viewportName, new Point(Math.round(x), Math.round(y)));
                break;
        }
    }

    @Override
    public void onRenderViewResized(String viewportName, int x, int y, int width, int height) {
        // Resize events skip validateMediator and reach any non-null delegate, with the position
        // and size passed unchanged.
        RenderViewDelegate renderViewDelegate = mapDelegate.getViewportDelegate(viewportName);
        if (renderViewDelegate != null) {
            renderViewDelegate.onRenderViewResized(viewportName, x, y, width, height);
        }
    }

    @Override
    public void onRenderViewVisibleChanged(String viewportName, boolean isViewVisible) {
        // Visibility changes follow the same path as resizes: no engine check, only a null check
        // on the delegate.
        RenderViewDelegate renderViewDelegate = mapDelegate.getViewportDelegate(viewportName);
        if (renderViewDelegate != null) {
            renderViewDelegate.onRenderViewVisibleChanged(viewportName, isViewVisible);
        }
    }

    @Override
    public void onRoadViewNoResultReceived(String viewportName) {
        if (validateMediator() == false) {
            return;
        }

        RenderViewDelegate renderViewDelegate = mapDelegate.getViewportDelegate(viewportName);
        // Road view events go only to delegates implementing IRoadViewEventDelegate; other
        // viewport delegates drop them.
        if (renderViewDelegate instanceof IRoadViewEventDelegate) {
            ((IRoadViewEventDelegate) renderViewDelegate).onRoadViewNoResultReceived();
        }
    }

    @Override
    public void onRoadViewRequestFailed(String viewportName, int errorCode) {
        if (validateMediator() == false) {
            return;
        }

        RenderViewDelegate renderViewDelegate = mapDelegate.getViewportDelegate(viewportName);
        if (renderViewDelegate instanceof IRoadViewEventDelegate) {
            String errorMsg;
            // The integer code becomes a message string. For example, 2 gives "Network Error(2)",
            // while 0, -1 or any code without a case gives "Unknown Error(-1)".
            switch (errorCode) {
                case PanoEmptyStreetView:
                    errorMsg = "Empty PanoramaView(1)";
                    break;
                case PanoNetworkError:
                    errorMsg = "Network Error(2)";
                    break;
                case PanoInvalidRequest:
                    errorMsg = "Invalid Request(3)";
                    break;
                default:
                    errorMsg = "Unknown Error(-1)";
            }
            ((IRoadViewEventDelegate) renderViewDelegate).onRoadViewRequestFailed(errorMsg);
        }
    }

    @Override
    public void onRoadViewRequestResultReceived(String viewportName, String panoId, List<String> neighbourIds, List<String> navilIds, int wcongX, int wcongY) {
        if (validateMediator() == false) {
            return;
        }

        RenderViewDelegate renderViewDelegate = mapDelegate.getViewportDelegate(viewportName);
        if (renderViewDelegate instanceof IRoadViewEventDelegate) {
            // Null id lists from native code are replaced with empty ArrayLists, so the delegate
            // always receives non-null lists. The integer WCONG pair is converted with
            // MapPoint.newMapPointByWCONGCoord.
            if (neighbourIds == null) {
                neighbourIds = new ArrayList<>();
            }
            if (navilIds == null) {
                navilIds = new ArrayList<>();
            }

            ((IRoadViewEventDelegate)renderViewDelegate).onRoadViewRequestResultReceived(panoId, MapPoint.newMapPointByWCONGCoord(wcongX, wcongY), neighbourIds, navilIds);
        }
    }

    @Override
    public void onStoreViewNoResultReceived(String viewportName) {
        if (validateMediator() == false) {
            return;
        }

        RenderViewDelegate renderViewDelegate = mapDelegate.getViewportDelegate(viewportName);
        // Store view events go only to delegates implementing IStoreViewEventDelegate.
        if (renderViewDelegate instanceof IStoreViewEventDelegate) {
            ((IStoreViewEventDelegate)renderViewDelegate).onStoreViewNoResultReceived();
        }
    }

    @Override
    public void onStoreViewRequestFailed(String viewportName) {
        if (validateMediator() == false) {
            return;
        }

        RenderViewDelegate renderViewDelegate = mapDelegate.getViewportDelegate(viewportName);
        if (renderViewDelegate instanceof IStoreViewEventDelegate) {
            ((IStoreViewEventDelegate)renderViewDelegate).onStoreViewRequestFailed();
        }
    }

    @Override
    public void onStoreViewRequestResultReceived(String viewportName, String id, String name, String tel, String addr, List<String> icons, int wcongX, int wcongY) {
        if (validateMediator() == false) {
            return;
        }

        RenderViewDelegate renderViewDelegate = mapDelegate.getViewportDelegate(viewportName);
        if (renderViewDelegate instanceof IStoreViewEventDelegate) {
            // Only the icon list gets a null replacement. The id, name, tel and addr strings are
            // forwarded as received, so they may be null if native code sends null.
            if (icons == null) {
                icons = new ArrayList<>();
            }

            ((IStoreViewEventDelegate)renderViewDelegate).onStoreViewRequestResultReceived(id, name, tel, addr, icons, MapPoint.newMapPointByWCONGCoord(wcongX, wcongY));
        }
    }
}
