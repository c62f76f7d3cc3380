/*
 * Declares the callbacks through which native engine events reach Java, each tagged with the id of
 * the map it concerns. Positions arrive as raw WTM x and y doubles and layer changes as int ids.
 * Besides object, POI, GUI, camera and render-view events, it carries the outcome of road view and
 * store view requests as a result, no-result or failure call. Extending MapDestroyable, every
 * implementation also has onMapDestroy.
 */
package com.kakao.vectormap.internal;

import java.util.List;

interface INativeConnector extends MapDestroyable{
    /**
     * Takes a config load listener and an asset location; all the other methods are event
     * callbacks.
     */
    void initialize(IConfigLoadListener configLoader, String assetLocation);

    void onMarkerClicked(String mapId, String layerId, String markerId);

    void onMarkerLongClicked(String mapId, String layerId, String markerId);

    void onMarkerDoubleClicked(String mapId, String layerId, String markerId);

    void onCurrentLocationMarkerClicked(String mapId);

    void onCurrentLocationMarkerLongClicked(String mapId);

    void onCurrentLocationMarkerDoubleClicked(String mapId);

    void onMapObjectClicked(String mapId, String layerId, String objectId, int objectType, double wtmX, double wtmY);

    /**
     * Here poiType sits between layerId and poiId, while IKakaoMapEventDelegate's POI callbacks
     * take their int first and a MapPoint in place of wtmX and wtmY.
     */
    void onPoiClicked(String mapId, String layerId, int poiType, String poiId, double wtmX, double wtmY);

    void onPoiDoubleClicked(String mapId, String layerId, int poiType, String poiId, double wtmX, double wtmY);

    void onPoiLongClicked(String mapId, String layerId, int poiType, String poiId, double wtmX, double wtmY);

    void onGuiEvent(String mapId, String guiId, String interactionType, int resultCode);

    void onLineBuilt(String mapId, int[] lineIds);

    void onCameraMoveStart(String mapId, int moveType);

    void onCameraMoveEnd(String mapId, int moveType);

    void onMapLayerChanged(String mapId, int layerId, boolean enabled);

    void onHeightWeightUpdated(String mapId, float weight);

    void onRenderViewVisibleChanged(String mapId, boolean visible);

    void onRenderViewResized(String mapId, int oldWidth, int oldHeight, int width, int height);

    void onRenderViewClicked(String mapId, int resultCode, float pixelX, float pixelY);

    void onFocusChanged(String mapId, boolean hasFocus, double wtmX, double wtmY);

    /**
     * A road view result carries the chosen pano id, lists of pano ids and pano names, and two int
     * angles; the matching IRoadViewEventDelegate call has a MapPoint and no angles.
     */
    void onRoadViewRequestResultReceived(String mapId,
            String panoId, List<String> panoIds, List<String> panoNames, int angleInX, int angleInY);
    void onRoadViewNoResultReceived(String mapId);
    void onRoadViewRequestFailed(String mapId, int errorCode);

    void onStoreViewRequestFailed(String mapId);
    void onStoreViewNoResultReceived(String mapId);

    /**
     * Store view results add a radius and a bearing to the store and pano fields.
     */
    void onStoreViewRequestResultReceived(String mapId, String storeName, String storeID, String revGeocodeAddressString, String panoId, List<String> vidList, int radius, int bearing);

    void onDataSaveModeChanged(String mapId, boolean enabled);
}
