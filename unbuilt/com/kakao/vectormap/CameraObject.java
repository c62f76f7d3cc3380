/*
 * Describes one camera change for the vector map in final fields and hands it on through the
 * ICameraObject getters. Static factories choose an int type code and fill only the fields that
 * code uses: unused doubles are NaN and unused points are null. Tilt, rotate, zoomIn and zoomOut
 * pass -1 as the zoom level. The first constructor builds point-based moves with tilt and
 * rotation. The second builds bounds-based moves from a min and max point plus padding.
 */
package com.kakao.vectormap;

import com.kakao.vectormap.internal.ICameraObject;

final class CameraObject implements ICameraObject {

    public final int type;

    /**
     * 줌 레벨
     */
    public final int zoomLevel;

    public final double tilt;

    public final double rotation;

    public final MapPoint mapPoint;
    public final MapPoint minPoint;
    public final MapPoint maxPoint;

    /**
     * Nonzero only for bounds moves; the point constructor always sets 0.
     */
    public final int padding;

    CameraObject(MapPoint mapPoint, int zoomLevel, double tilt, double rotation, int type) {
        this.mapPoint = mapPoint;
        this.minPoint = null;
        this.maxPoint = null;
        this.zoomLevel = zoomLevel;
        this.padding = 0;
        this.tilt = tilt;
        this.rotation = rotation;
        this.type = type;
    }

    CameraObject(MapPoint minPoint, MapPoint maxPoint, int padding, int zoomLevel, int type) {
        this.mapPoint = null;
        this.minPoint = minPoint;
        this.maxPoint = maxPoint;
        this.zoomLevel = zoomLevel;
        this.padding = padding;
        // Bounds moves carry no tilt or rotation, so both are NaN.
        this.tilt = Double.NaN;
        this.rotation = Double.NaN;
        this.type = type;
    }

    static CameraObject newCameraPosition(MapPoint mapPoint, int zoomLevel, double tilt, double rotation) {
        // When tilt and rotation are both NaN the result is type 0, the same as newCenterPoint.
        // Otherwise it is type 1 with a point or type 2 with a null point, and the given tilt and
        // rotation are kept even if one of them is NaN.
        if (Double.isNaN(tilt) && Double.isNaN(rotation)) {
            return new CameraObject(mapPoint, zoomLevel, Double.NaN, Double.NaN, 0);
        }
        int type = mapPoint == null ? 2 : 1;
        return new CameraObject(mapPoint, zoomLevel, tilt, rotation, type);
    }

    static CameraObject newCenterPoint(MapPoint mapPoint, int zoomLevel) {
        return new CameraObject(mapPoint, zoomLevel, Double.NaN, Double.NaN, 0);
    }

    static CameraObject tilt(double tilt) {
        return new CameraObject(null, -1, tilt, Double.NaN, 7);
    }

    static CameraObject rotate(double rotation) {
        return new CameraObject(null, -1, Double.NaN, rotation, 6);
    }

    static CameraObject zoomIn() {
        return new CameraObject(null, -1, Double.NaN, Double.NaN, 4);
    }

    static CameraObject zoomOut() {
        return new CameraObject(null, -1, Double.NaN, Double.NaN, 5);
    }

    static CameraObject zoomTo(int zoomLevel) {
        return new CameraObject(null, zoomLevel, Double.NaN, Double.NaN, 3);
    }

    static CameraObject fitMapPoints(MapPoint[] points, int padding, int zoomLevel) {
        // Two points are passed through as given as the min and max corners. Any other count takes
        // the bounding-box path: a single point gives equal corners, and an empty array fails at
        // points[0].
        if (points.length == 2) {
            return new CameraObject(points[0], points[1], padding, zoomLevel, 8);
        }

        PlainCoordinate plainCoordinate = points[0].getWTMCoord();
        double minX = plainCoordinate.x;
        double minY = plainCoordinate.y;
        double maxX = minX;
        double maxY = minY;

        // Builds the WTM bounding box. For example, points at (10,50), (30,20) and (20,40) give
        // min (10,20) and max (30,50).
        for (int i = 1; i < points.length; ++i) {
            plainCoordinate = points[i].getWTMCoord();
            double x = plainCoordinate.x;
            double y = plainCoordinate.y;

            minX = Math.min(x, minX);
            minY = Math.min(y, minY);
            maxX = Math.max(x, maxX);
            maxY = Math.max(y, maxY);
        }

        // The corners are rebuilt as new MapPoints from the WTM extremes, so they need not match
        // any input point.
        return new CameraObject(MapPoint.newMapPointByWTMCoord(minX, minY),
                                MapPoint.newMapPointByWTMCoord(maxX, maxY), padding, zoomLevel, 8);
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public MapPoint getMapPoint() {
        return mapPoint;
    }

    @Override
    public int getZoomLevel() {
        return zoomLevel;
    }

    @Override
    public double getTilt() {
        return tilt;
    }

    @Override
    public double getRotation() {
        return rotation;
    }

    @Override
    public MapPoint getMinPoint() {
        return minPoint;
    }

    @Override
    public MapPoint getMaxPoint() {
        return maxPoint;
    }

    @Override
    public int getPadding() {
        return padding;
    }
}
