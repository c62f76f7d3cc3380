/*
 * Declares the three outcomes of a road view request: a result with pano data and a MapPoint, no
 * result, or a failure with a message.
 */
package com.kakao.vectormap.internal;

import com.kakao.vectormap.MapPoint;

import java.util.List;

interface IRoadViewEventDelegate {
    void onRoadViewRequestResultReceived(String panoId, MapPoint nbtmLatLng, List<String> panoIds, List<String> panoNames);

    void onRoadViewNoResultReceived();

    void onRoadViewRequestFailed(String errMsg);
}
