// Stand-in for the Kakao Maps SDK v2 KakaoMap: a map without tiles that keeps its camera and labels; screen points are converted with a Web Mercator projection.
package com.kakao.vectormap;

import android.graphics.PointF;
import android.graphics.Rect;

import com.kakao.vectormap.camera.CameraAnimation;
import com.kakao.vectormap.camera.CameraUpdate;
import com.kakao.vectormap.label.Label;
import com.kakao.vectormap.label.LabelLayer;
import com.kakao.vectormap.label.LabelManager;

import java.util.EnumSet;

public class KakaoMap {
    private static final double TILE_SIZE = 256.0;

    private final MapView view;
    private final LabelManager labelManager = new LabelManager();
    private final EnumSet<GestureType> disabledGestures = EnumSet.noneOf(GestureType.class);
    private LatLng center;
    private int zoomLevel;
    private boolean poiClickable;
    private OnLabelClickListener labelClickListener;
    private OnMapClickListener mapClickListener;
    private OnCameraMoveEndListener cameraMoveEndListener;

    KakaoMap(MapView view, LatLng center, int zoomLevel) {
        this.view = view;
        this.center = center;
        this.zoomLevel = zoomLevel;
    }

    public LabelManager getLabelManager() {
        return labelManager;
    }

    public void moveCamera(CameraUpdate update) {
        center = update.getPosition();
        zoomLevel = update.getZoomLevel();
    }

    /**
     * In this stub the animation argument is ignored and the camera jumps at once, unlike the
     * Kakao Maps SDK, which animates the move over the given duration.
     */
    public void moveCamera(CameraUpdate update, CameraAnimation animation) {
        moveCamera(update);
    }

    /**
     * Only Pan is ever checked here, in drag; the stub has no rotate gesture, so switching Rotate
     * has no effect, unlike the SDK map, which the user can rotate.
     */
    public void setGestureEnable(GestureType type, boolean enable) {
        if (enable) disabledGestures.remove(type);
        else disabledGestures.add(type);
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        labelClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnCameraMoveEndListener(OnCameraMoveEndListener listener) {
        cameraMoveEndListener = listener;
    }

    /**
     * In this stub the flag is only stored: the map has no POIs, so onMapClicked always gets a
     * null Poi, unlike the Kakao Maps SDK, where tapping a clickable POI reports it.
     */
    public void setPoiClickable(boolean clickable) {
        poiClickable = clickable;
    }

    public Rect getViewport() {
        return new Rect(0, 0, view.getWidth(), view.getHeight());
    }

    public int getZoomLevel() {
        return zoomLevel;
    }

    /** The coordinate under a point of the view, relative to the camera center at the view's center. */
    public LatLng fromScreenPoint(int x, int y) {
        double world = TILE_SIZE * Math.pow(2, zoomLevel);
        double latRad = Math.toRadians(center.getLatitude());
        double centerX = (center.getLongitude() + 180.0) / 360.0 * world;
        double centerY = (1.0 - Math.log(Math.tan(latRad) + 1.0 / Math.cos(latRad)) / Math.PI) / 2.0 * world;
        double px = centerX + (x - view.getWidth() / 2.0);
        double py = centerY + (y - view.getHeight() / 2.0);
        if (py < 0 || py > world) return null;
        double longitude = px / world * 360.0 - 180.0;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1.0 - 2.0 * py / world))));
        return LatLng.from(latitude, longitude);
    }

    /** The point of the view where a coordinate is drawn (the inverse of fromScreenPoint). */
    PointF toScreenPoint(LatLng position) {
        double world = TILE_SIZE * Math.pow(2, zoomLevel);
        double[] c = project(center, world);
        double[] p = project(position, world);
        return new PointF((float) (p[0] - c[0] + view.getWidth() / 2.0), (float) (p[1] - c[1] + view.getHeight() / 2.0));
    }

    private static double[] project(LatLng position, double world) {
        double latRad = Math.toRadians(position.getLatitude());
        return new double[] {(position.getLongitude() + 180.0) / 360.0 * world,
                (1.0 - Math.log(Math.tan(latRad) + 1.0 / Math.cos(latRad)) / Math.PI) / 2.0 * world};
    }

    /** A tap on the view: the nearest shown label within reach is clicked, else the map is. */
    void tap(float x, float y, float reach) {
        Label hit = null;
        double best = reach;
        for (Label label : labelManager.shownLabels()) {
            PointF at = toScreenPoint(label.getPosition());
            double distance = Math.hypot(at.x - x, at.y - y);
            if (distance <= best) {
                best = distance;
                hit = label;
            }
        }
        if (hit != null && labelClickListener != null) {
            labelClickListener.onLabelClicked(this, hit.getLayer(), hit);
        } else if (hit == null && mapClickListener != null) {
            mapClickListener.onMapClicked(this, fromScreenPoint((int) x, (int) y), new PointF(x, y), null);
        }
    }

    /** A drag across the view: the camera follows the finger and the move's end is reported. */
    void drag(float dx, float dy) {
        if (disabledGestures.contains(GestureType.Pan)) return;
        LatLng moved = fromScreenPoint(Math.round(view.getWidth() / 2f - dx), Math.round(view.getHeight() / 2f - dy));
        if (moved != null) center = moved;
        if (cameraMoveEndListener != null) {
            cameraMoveEndListener.onCameraMoveEnd(this, com.kakao.vectormap.camera.CameraPosition.from(center, zoomLevel), GestureType.Pan);
        }
    }

    public interface OnLabelClickListener {
        void onLabelClicked(KakaoMap kakaoMap, LabelLayer layer, Label label);
    }

    public interface OnMapClickListener {
        void onMapClicked(KakaoMap kakaoMap, LatLng position, PointF screenPoint, Poi poi);
    }

    public interface OnCameraMoveEndListener {
        void onCameraMoveEnd(KakaoMap kakaoMap, com.kakao.vectormap.camera.CameraPosition position, GestureType gestureType);
    }
}
