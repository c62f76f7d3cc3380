/*
 * Groups static native entry points for map-wide settings, keyed by engine handle and style id,
 * together with a native asset store and Java helpers that fill it. addToAsset is how images enter
 * that store, and GuiJsonBuilder.buildAsset calls it. It checks the key and reuses an asset that
 * is already stored. Otherwise it loads the given Bitmap, or the bytes getBytes reads from a raw
 * resource or an asset file.
 */
package com.kakao.vectormap.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.kakao.vectormap.RoadViewRequest;

import java.io.IOException;
import java.io.InputStream;

class MapEngineController {
    static native int getMinZoomLevel(long vectorMapPtr, String styleId);

    static native int getMaxZoomLevel(long vectorMapPtr, String styleId);

    static native float getBuildingScale(long vectorMapPtr, String styleId);

    static native void setBuildingScale(long vectorMapPtr, String styleId, float scale);

    static native void bindToRoadView(long vectorMapPtr, String styleId, String panoId);

    static native void moveToRoadView(long vectorMapPtr, String styleId, String panoId, int animation_type, String revgeoAddress);

    static native void clearCache(long vectorMapptr);

    static native void setCompassImage(long vectorMapPtr, String styleId, String key);

    static native void moveToStoreView(long vectorMapPtr, String styleId, int animation_type);

    static native void setCompass(long vectorMapPtr, String styleId, boolean enabled);

    static native void setCompassPosition(long vectorMapPtr, String styleId, float x, float y);

    static native void refresh(long vectorMapPtr, String styleId);

    static native void disableFixedCenterPoint(long vectorMapPtr, String styleId, int[] lines);

    static native void enableFixedCenterPoint(long vectorMapPtr, String styleId, int[] lines);

    static native void setMapLayerEnable(long vectorMapPtr, String styleId, int[] mapLayers, boolean enabled);

    static native void setPanoramaGestureEnable(long vectorMapPtr, String styleId, int type, boolean enabled);

    static native void setMapGestureEnable(long vectorMapPtr, String styleId, int type, boolean enabled);

    static native void requestStoreViewWithPanoID(long vectorMapPtr, String styleId, String panoID);

    static native void requestRoadView(long vectorMapPtr, String styleId,
                                       String shopID, String panoID,
                                       double shopWTx, double shopWTy,
                                       int renderType,
                                       RoadViewRequest.Marker[] markers,
                                       int eventTrigger,
                                       double left, double top, double right, double bottom, boolean forceUpdate);

    static native void setRenderViewport(long vectorMapPtr, String styleId, double left, double top, double right, double bottom);

    static native void setAllRenderViewport(long vectorMapPtr, double right, double bottom);

    static native void setVisible(long vectorMapPtr, String styleId, boolean visible);

    static native void setDataSaveMode(long vectorMapPtr, String styleId, boolean enabled);

    static native void setShowScaleBar(long vectorMapPtr, String styleId, boolean enabled);

    static native void setScaleBarPosition(long vectorMapPtr, String styleId, float x, float y);

    static native void setSkyViewMode(long vectorMapPtr, String styleId, boolean enabled);

    static native boolean isDataSaveMode(long vectorMapPtr, String styleId);

    /**
     * These three methods form the native asset store, addressed by a path string; addToAsset uses
     * the asset key as that path.
     */
    static native boolean addByteArrayToNativeAsset(String filePath, byte[] bytes);

    static native boolean addBitmapToNativeAsset(String filePath, Bitmap bitmap);

    static native boolean hasResourceAtNativeAsset(String filePath);

    public static native int getPOIType(String poiId);

    public static native String getPredefinedPoiTypeString(int poiType);

    /**
     * Returns the key the asset is stored under, or an empty string for an empty key. For example,
     * with key pin, drawableRes 0, filePath img/pin.png, no bitmap and nothing yet stored under
     * pin: getBytes opens the asset file img/pin.png, its bytes are stored under pin, and pin is
     * returned.
     */
    public static String addToAsset(Context context, String key, int drawableRes, String filePath, Bitmap bitmap) {
        if (VectorUtils.isEmpty(key)) return "";

        // An existing entry wins, so a different image passed under a key that is already stored
        // is neither loaded nor stored.
        if(hasResourceAtNativeAsset(key)) return key;

        // A bitmap takes precedence, and drawableRes and filePath are then ignored.
        if (bitmap != null) {
            addBitmapToNativeAsset(key, bitmap);
        } else {
            final byte[] bytes = getBytes(context, drawableRes, filePath);
            // When no bytes could be read, the key is still returned even though nothing was
            // stored under it.
            if (bytes != null) {
                addByteArrayToNativeAsset(key, bytes);
            }
        }
        return key;
    }

    /**
     * Reads one image source whole into memory: a raw resource when drawableRes is positive,
     * otherwise an asset file when filePath is non-empty, otherwise nothing, which gives null.
     */
    static byte[] getBytes(Context context, int drawableRes, String filePath) {
        InputStream in = null;
        byte[] data = null;
        try {
            if (drawableRes > 0) {
                in = context.getResources().openRawResource(drawableRes);
            } else if (filePath != null && !filePath.isEmpty()) {
                in = context.getAssets().open(filePath);
            }
            if (in != null) {
                // The array is sized from available() and filled with a single read call.
                int size = in.available();
                data = new byte[size];
                in.read(data, 0, size);
            }
        } catch (IOException e) {
            // A read failure is logged and yields null, which addToAsset treats the same as having
            // no source.
            data = null;
            Log.e("K3fAApi", "AssetOptions: " + StackTrace.getError(e));
        } finally {
            // The stream is closed in finally on every path; a failure to close is ignored because
            // data is already read or null by then.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    // do nothing.
                }
            }
        }
        return data;
    }
}
