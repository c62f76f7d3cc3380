/*
 * Declares control of the current-location marker for each base layer id. It covers showing it at
 * a position or hiding it, moving it with a direction and an optional timed animation, and
 * toggling its wave, direction and tracking. It also sets marker or direction images from a
 * drawable id or an SVG string.
 */
package com.kakao.vectormap.internal;

import com.kakao.vectormap.MapPoint;

public interface ICurrentLocationDelegate {
    void show(String baseLayerId, MapPoint position);

    void hide(String baseLayerId);

    void move(String baseLayerId, MapPoint wtm, double direction, boolean animation, int duration);

    void showWave(String baseLayerId, boolean toShow);

    void setWaveMaxCount(String baseLayerId, int maxCount);

    void showDirection(String baseLayerId, boolean toShow);

    void enableTrackingPosition(String baseLayerId, boolean toShow);

    void enableTrackingDirection(String baseLayerId, boolean toShow);

    void setMarkerImage(String baseLayerId, int drawableId, String styleId);

    void setMarkerImage(String baseLayerId, String svg, String styleId);

    void setDirectionImage(String baseLayerId, int drawableId, String styleId);

    void setDirectionImage(String baseLayerId, String svg, String styleId);
}
