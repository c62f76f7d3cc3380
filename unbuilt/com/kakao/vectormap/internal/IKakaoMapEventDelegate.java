/*
 * Declares the map-level callbacks for clicks, double clicks and long clicks on map objects,
 * markers, POIs, the current-location marker and info windows. It also covers camera move start
 * and end, GUI moves and animation frames, built lines, compass clicks, layer toggles, height
 * weight and data-save mode. Unlike INativeConnector, none of these carries a map id, and
 * positions come as MapPoint values.
 */
package com.kakao.vectormap.internal;

import com.kakao.vectormap.MapLayer;
import com.kakao.vectormap.MapPoint;

interface IKakaoMapEventDelegate {
    void onMapObjectDoubleClicked(String layerId, String objectId, MapPoint nbtmNormalizeCoord);

    void onMapObjectClicked(String layerId, String objectId, MapPoint nbtmNormalizeCoord);

    void onMapObjectLongClicked(String layerId, String objectId, MapPoint nbtmNormalizeCoord);

    void onMarkerDoubleClicked(String layerId, String markerId);

    void onMarkerClicked(String layerId, String markerId);

    void onMarkerLongClicked(String layerId, String markerId);

    /**
     * POI callbacks take an int event type ahead of the layer and POI ids.
     */
    void onPoiDoubleClicked(int event_type, String layerId, String poiId, MapPoint nbtmNormalizeCoord);

    void onPoiClicked(int event_type, String layerId, String poiId, MapPoint nbtmNormalizeCoord);

    void onPoiLongClicked(int event_type, String layerId, String poiId, MapPoint nbtmNormalizeCoord);

    void onCurrentLocationMarkerDoubleClicked();

    void onCurrentLocationMarkerClicked();

    void onCurrentLocationMarkerLongClicked();

    void onInfoWindowClicked(String layerId, String infoWindowId);

    void onGuiMoveEnded(String guiId);

    void onLineBuilt(int[] lineIds);

    void onCompassClicked();

    void onCameraMoveStarted(int type);

    void onCameraMoveEnded(int type);

    void onGuiAnimationUpdated(String layerId, String guiId, int curFrame);

    /**
     * Layer changes arrive here as a MapLayer value, where INativeConnector reports them as an int
     * layer id.
     */
    void onMapLayerChanged(MapLayer mapLayer, boolean enabled);

    void onHeightWeightUpdated(float weight);

    void onDataSaveModeChanged(boolean enabled);
}
