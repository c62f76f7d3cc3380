/*
 * Declares the store view request outcomes: a result with store fields, a vids list and a
 * MapPoint, no result, or a failure.
 */
package com.kakao.vectormap.internal;

import com.kakao.vectormap.MapPoint;

import java.util.List;

interface IStoreViewEventDelegate {
    void onStoreViewRequestResultReceived(String storeID, String poiName, String address, String avgStar, List<String> vids, MapPoint nbtmLatLng);

    void onStoreViewNoResultReceived();

    void onStoreViewRequestFailed();
}
