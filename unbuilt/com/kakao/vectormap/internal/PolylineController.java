/*
 * Keeps polylines drawn by the native map engine for named views in step with Java-side state.
 * addStyle uploads a set of line styles, caches it under a key, and returns that key. addLine
 * turns a polyline into per-segment coordinate and style-index arrays for that key. polylineMap
 * records which polyline ids were already uploaded, so showPolyline uploads geometry only on first
 * use and just re-shows it later. The other public methods check that the engine is alive, throw
 * if not, and forward show, hide, highlight, remove and ordering requests to native methods.
 */
package com.kakao.vectormap.internal;

import com.kakao.vectormap.MapPoint;
import com.kakao.vectormap.PlainCoordinate;
import com.kakao.vectormap.Polyline;
import com.kakao.vectormap.PolylinePattern;
import com.kakao.vectormap.PolylineSegment;
import com.kakao.vectormap.PolylineStyle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class PolylineController implements IPolylineDelegate, MapDestroyable {

    /**
     * Serves only as the initial capacity of polylineMap; nothing here caps how many polylines are
     * stored.
     */
    private static final int MAX_POLYLINE_COUNT = 8;

    /**
     * Static, so ids are shared by every controller instance; getId hands out 3000 first, then
     * 3001, and so on.
     */
    private static int polylineId = 3000;

    /**
     * Maps a style key to the style list in the order it was sent to the engine, so a style's
     * position in the list is the index native code uses.
     */
    private Map<String, List<PolylineStyle>> builtStyleMap;

    /**
     * Insertion order gives compare its starting order before it sorts by rank.
     */
    private LinkedHashMap<Integer, Polyline> polylineMap;

    private IMapInternalDelegate mapDelegate;

    public PolylineController(IMapInternalDelegate delegate) {
        mapDelegate = delegate;
        builtStyleMap = new HashMap<String, List<PolylineStyle>>();
        polylineMap = new LinkedHashMap<Integer, Polyline>(MAX_POLYLINE_COUNT);
    }

    /**
     * Builds one row per segment: xs and ys hold that segment's points, and the style ids and line
     * type are one-element rows. If styleID is not cached, both style indices stay 0; if a
     * segment's style is missing from the cached list, indexOf puts -1.
     */
    private void addLine(final String viewName, final String styleID, Polyline polyline) {
        List<PolylineSegment> segList = polyline.getSegments();
        int segCount = segList.size();

        double[][] xs = new double[segCount][];
        double[][] ys = new double[segCount][];
        int[][] normalStyleIds = new int[segCount][1];
        int[][] highlightStyleIds = new int[segCount][1];
        int[][] lineTypes = new int[segCount][1];
        for (int i = 0; i < segCount; i++) {
            PolylineSegment seg = segList.get(i);
            if (builtStyleMap.containsKey(styleID)) {
                List<PolylineStyle> styleList = builtStyleMap.get(styleID);
                normalStyleIds[i][0] = styleList.indexOf(seg.getNormalStyle());
                highlightStyleIds[i][0] = styleList.indexOf(seg.getHighlightStyle());
            }

            List<MapPoint> pointList = seg.getMapPoints();
            xs[i] = new double[pointList.size()];
            ys[i] = new double[pointList.size()];
            for (int pointId = 0; pointId < pointList.size(); pointId++) {
                // Sends WTM coordinates rather than the point's other forms, so a segment of 3
                // points fills xs[i] and ys[i] with 3 values each.
                PlainCoordinate coord = pointList.get(pointId).getWTMCoord();
                xs[i][pointId] = coord.x;
                ys[i][pointId] = coord.y;
            }
            lineTypes[i][0] = seg.getLineType().getValue();
        }

        addLine(mapDelegate.getEngine().getHandle(), viewName, polyline.getId(), segCount, xs, ys, styleID, highlightStyleIds, normalStyleIds, lineTypes);
    }

    /**
     * Returns the stored ids sorted by ascending rank using an exchange sort: each slot i is
     * compared with every later slot and swapped when its rank is larger. For ids 3000 (rank 2)
     * and 3001 (rank 1), the result is [3001, 3000]. An empty map gives an empty array.
     */
    private int[] compare() {
        int[] order;
        int size = polylineMap.keySet().size();
        if (size == 1) {
            order = new int[size];
            order[0] = polylineMap.values().iterator().next().getId();
            return order;
        }

        order = new int[size];
        Iterator<Integer> it = polylineMap.keySet().iterator();
        int idx = 0;
        while (it.hasNext()) {
            order[idx] = it.next();
            idx++;
        }

        for (int i = 0; i < size; i++) {
            int next = i + 1;
            for (int j = next; j < size; j++) {
                // Looked up inside the inner loop because a swap may have changed order[i].
                Polyline this_ = polylineMap.get(order[i]);
                Polyline next_ = polylineMap.get(order[j]);
                if (this_.getRank() > next_.getRank()) {
                    // exchange
                    int temp = order[i];
                    order[i] = order[j];
                    order[j] = temp;
                }
            }
        }

        return order;
    }

    native void addLine(long engine, String viewName, int lineId, int segCnt, double[][] xs, double[][] ys, String styleID, int[][] highlightStyleIdArr, int[][] normalStyleIdArr, int[][] lineTypeArr);

    /**
     * Returns the key of any cached list that contains every style in styleSet, so a subset of an
     * earlier set reuses that upload. An empty set returns "" and sends nothing. The key of a new
     * upload is the hash of its style list.
     */
    @Override
    public String addStyle(final String viewName, Set<PolylineStyle> styleSet, Set<PolylinePattern> patternSet) {
        // The handle is only used while the engine is alive; the same guard opens each public
        // engine call below.
        if (!mapDelegate.getEngine().isAlive())
            throw new RuntimeException(StackTrace.getLog("Initialization Failed, Reload Map Required."));

        if (styleSet.isEmpty())
            return "";

        if (!builtStyleMap.isEmpty()) {
            for (Map.Entry<String, List<PolylineStyle>> entry : builtStyleMap.entrySet()) {
                if (entry.getValue().containsAll(styleSet))
                    return entry.getKey();
            }
        }

        List<PolylineStyle> styleList = new ArrayList<PolylineStyle>(styleSet);
        List<PolylinePattern> patternList = new ArrayList<PolylinePattern>(patternSet);

        int styleCount = styleList.size();
        int[][] widths = new int[styleCount][1];
        int[][] colors = new int[styleCount][1];
        int[][] strokeWidths = new int[styleCount][];
        int[][] strokeColors = new int[styleCount][];
        int[][] patternIndices = new int[styleCount][];

        // Width and color become one-element rows. Stroke arrays are sized per style. Each pattern
        // index is the pattern's position in patternList, or -1 if the style uses a pattern that
        // is not in patternSet.
        for(int i = 0; i < styleList.size(); i++) {
            PolylineStyle polylineStyle = styleList.get(i);
            int strokeCount = polylineStyle.strokeList.size();
            int patternCount = polylineStyle.patternList.size();

            widths[i][0] = polylineStyle.width;
            colors[i][0] = polylineStyle.color;

            strokeWidths[i] = new int[strokeCount];
            strokeColors[i] = new int[strokeCount];
            patternIndices[i] = new int[patternCount];

            for (int j = 0; j < strokeCount; j++) {
                strokeWidths[i][j] = polylineStyle.strokeList.get(j).width;
                strokeColors[i][j] = polylineStyle.strokeList.get(j).color;
            }

            for (int j = 0; j < patternCount; j++) {
                PolylinePattern pattern = polylineStyle.patternList.get(j);
                int idx = patternList.indexOf(pattern);
                patternIndices[i][j] = idx;
            }
        }

        // Registers each pattern's resource as an engine asset before the native addStyle call
        // that refers to it.
        for (PolylinePattern pattern : patternList) {
            MapEngineController.addToAsset(MapLifeCycleManager.get().getContext(mapDelegate.getEngine().getHandle()), pattern.getAssetId(), pattern.resourceId, null, null);
        }

        PolylinePattern[] pts = patternList.toArray(new PolylinePattern[patternList.size()]);
        // The cache entry is added only after the native upload, so an exception there leaves no
        // key behind.
        String id = String.valueOf(styleList.hashCode());
        addStyle(mapDelegate.getEngine().getHandle(), viewName, id, styleCount, widths, colors, strokeWidths, strokeColors, patternIndices, pts);
        builtStyleMap.put(id, styleList);
        return id;
    }

    native void addStyle(long engine, String viewName, String styleKey, int styleCount, int[][] styleWidthArr, int[][] styleColorArr, int[][] strokeWidthArr, int[][] strokeColorArr, int[][] patternIdx2DArr, PolylinePattern[] patternInfoArr);

    /**
     * Returns the current counter value and then increments it.
     */
    @Override
    public int getId() {
        return polylineId++;
    }

    native void hideLines(long engine, String viewName, int lineId);

    /**
     * Hiding keeps the id in polylineMap, so a later showPolyline only calls showLines.
     */
    @Override
    public void hidePolyline(final String viewName, int polylineId) {
        if (!mapDelegate.getEngine().isAlive())
            throw new RuntimeException(StackTrace.getLog("Initialization Failed, Reload Map Required."));

        hideLines(mapDelegate.getEngine().getHandle(), viewName, polylineId);
    }

    native boolean isVisible(long engine, String viewName, int lineId);

    @Override
    public boolean isVisible(final String viewName, int polylineId) {
        if (!mapDelegate.getEngine().isAlive())
            throw new RuntimeException(StackTrace.getLog("Initialization Failed, Reload Map Required."));

        return isVisible(mapDelegate.getEngine().getHandle(), viewName, polylineId);
    }

    /**
     * Drops the Java-side record of uploaded polylines without a native call; builtStyleMap is
     * left as is.
     */
    @Override
    public void onMapDestroy() {
        polylineMap.clear();
    }

    native void removeAllLine(long engine, String viewName);

    @Override
    public void removeAllPolyline(final String viewName) {
        if (!mapDelegate.getEngine().isAlive())
            throw new RuntimeException(StackTrace.getLog("Initialization Failed, Reload Map Required."));

        removeAllLine(mapDelegate.getEngine().getHandle(), viewName);
        // Clearing here keeps polylineMap matching the engine, so the next showPolyline for any id
        // uploads it again.
        polylineMap.clear();
    }

    native void removeLines(long engine, String viewName, int lineId);

    @Override
    public void removePolyline(final String viewName, int polylineId) {
        if (!mapDelegate.getEngine().isAlive())
            throw new RuntimeException(StackTrace.getLog("Initialization Failed, Reload Map Required."));

        removeLines(mapDelegate.getEngine().getHandle(), viewName, polylineId);
        // Once the id is gone, showPolyline re-sends this polyline's geometry instead of just
        // showing it.
        polylineMap.remove(Integer.valueOf(polylineId));
    }

    native void setHighlight(long engine, String viewName, int index, boolean highlight);

    @Override
    public void setHighlight(final String viewName, boolean highlight, int polylineId) {
        if (!mapDelegate.getEngine().isAlive())
            throw new RuntimeException(StackTrace.getLog("Initialization Failed, Reload Map Required."));

        // The native signature takes the id before the flag, the reverse of this method's
        // parameters.
        setHighlight(mapDelegate.getEngine().getHandle(), viewName, polylineId, highlight);
    }

    native void setOrder(long engine, String viewName, int[] order);

    @Override
    public void setOrder(final String viewName) {
        if (!mapDelegate.getEngine().isAlive())
            throw new RuntimeException(StackTrace.getLog("Initialization Failed, Reload Map Required."));

        // Sends the ids in ascending rank order computed by compare.
        setOrder(mapDelegate.getEngine().getHandle(), viewName, compare());
    }

    native void showLines(long engine, String viewName, int lineId);

    @Override
    public void showPolyline(final String viewName, String styleID, Polyline polyline) {
        if (!mapDelegate.getEngine().isAlive())
            throw new RuntimeException(StackTrace.getLog("Initialization Failed, Reload Map Required."));

        // A known id is only re-shown; segment or style changes made to the polyline since its
        // first upload are not sent unless it is removed first.
        if (polylineMap.containsKey(polyline.getId()))
            showLines(mapDelegate.getEngine().getHandle(), viewName, polyline.getId());
        else {
            addLine(viewName, styleID, polyline);
            polylineMap.put(polyline.getId(), polyline);
        }
    }

}
