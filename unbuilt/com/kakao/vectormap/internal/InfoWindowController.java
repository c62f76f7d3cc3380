/*
 * Keeps Java InfoWindow objects in step with their native GUI counterparts. getJsonString
 * serializes a window to template JSON through one shared GuiJsonBuilder. The JSON then goes with
 * the window's WTM position, offset and tail offset to addInfoWindow, and the window is recorded
 * in guiMap under its generated id. Later show, move, offset, visibility and remove calls reach it
 * natively by style or layer id plus that id. Every method that calls native code, except
 * createInfoWindow, first checks that the engine is alive.
 */
package com.kakao.vectormap.internal;

import com.kakao.vectormap.InfoWindow;
import com.kakao.vectormap.InfoWindowOptions;
import com.kakao.vectormap.PlainCoordinate;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

final class InfoWindowController implements IInfoWindowController, MapDestroyable {
    static final String INFO_WINDOW_ID_PREFIX = "gui_iw";
    /**
     * Static, so ids keep counting up from 200 across every controller instance.
     */
    private static int guiId = 200;
    private IMapInternalDelegate mapDelegate;
    private GuiJsonBuilder builder;
    /**
     * One flag for all windows: showInfoWindow sets it, hide and remove clear it, and
     * createInfoWindow leaves it alone because it adds windows hidden.
     */
    private boolean isVisible = false;
    /**
     * Keyed by window id, and holds only the windows whose JSON was non-empty when they were added
     * natively.
     */
    private Map<String, InfoWindow> guiMap;

    InfoWindowController(IMapInternalDelegate mapDelegate) {
        this.mapDelegate = mapDelegate;
        guiMap = new HashMap<>();
        builder = new GuiJsonBuilder(mapDelegate);
    }

    /**
     * Native bridge methods; every caller passes mapDelegate.getEngine().getHandle() as
     * vectorMapPtr.
     */
    native void addInfoWindow(long vectorMapPtr, String styleId, String id, String json, double worldX, double worldY, int offsetX, int offsetY, int tailOffset, boolean show, boolean animation);

    native void jumpAt(long vectorMapPtr, String layerId, String guiId, double worldX, double worldY);

    native void updateInfoWindow(long vectorMapPtr, String styleId, String id, String json, double worldX, double worldY, int offsetX, int offsetY, int tailOffset, boolean show);

    native void setVisible(long vectorMapPtr, String layerId, String guiId, boolean visible, boolean animation);

    native void moveAt(long vectorMapPtr, String layerId, String guiId, double worldX, double worldY, boolean animation, int duration);

    native void setOffset(long vectorMapPtr, String layerId, String guiId, int offsetX, int offsetY);

    native void removeInfoWindow(long vectorMapPtr, String layerId, String guiId);

    native boolean getVisible(long vectorMapPtr, String layerId, String guiId);

    /**
     * Appends the counter to the prefix and then advances it: prefix gui_iw gives gui_iw200 and
     * then gui_iw201.
     */
    @Override
    public String getGuiId(String prefix) {
        return String.valueOf(prefix + (guiId++));
    }

    /**
     * Native code only receives the handle of a live engine; on a dead engine the caller gets a
     * RuntimeException asking for a map reload. The same guard repeats in the methods below.
     */
    @Override
    public void animateTo(String styleId, String id, double worldX, double worldY, boolean animation, int duration) {
        if (mapDelegate.getEngine().isAlive()) {
            moveAt(mapDelegate.getEngine().getHandle(), styleId, id, worldX, worldY, animation, duration);
        }else
            throw new RuntimeException(StackTrace.getLog("Initialization Failed, Reload Map Required."));
    }

    @Override
    public void hide(String layerId, String guiId) {
        if (mapDelegate.getEngine().isAlive()) {
            setVisible(mapDelegate.getEngine().getHandle(), layerId, guiId, false, false);
            isVisible = false;
        }else
            throw new RuntimeException(StackTrace.getLog("Initialization Failed, Reload Map Required."));
    }

    @Override
    public boolean isVisible(String layerId, String guiId) {
        if (mapDelegate.getEngine().isAlive()) {
           return getVisible(mapDelegate.getEngine().getHandle(), layerId, guiId);
        }else
            throw new RuntimeException(StackTrace.getLog("Initialization Failed, Reload Map Required."));
    }

    /**
     * The factory builds the window with a fresh gui_iw id, and it is then added natively hidden
     * and without animation, to be shown later by id. A null window from the factory is returned
     * with nothing added.
     */
    @Override
    public InfoWindow createInfoWindow(String styleId, IGuiJsonableOptions option) {
        InfoWindow window = mapDelegate.getObjectFactory().newInfoWindow(this, styleId, getGuiId(INFO_WINDOW_ID_PREFIX), (InfoWindowOptions)option);
        if (window != null) {
            final String json = getJsonString(window);
            // Empty JSON skips both the native add and the map entry, so a later showInfoWindow
            // for this id attempts the add again.
            if(VectorUtils.isNotEmpty(json)) {
                final int tailOffset = window.getTailOffset();
                final PlainCoordinate nbtmCoord = window.getPosition().getWTMCoord();
                addInfoWindow(mapDelegate.getEngine().getHandle(), styleId, window.getId(), json, nbtmCoord.x, nbtmCoord.y, window.getOffset().x, window.getOffset().y,
                        tailOffset, false, false);
                guiMap.put(window.getId(), window);
            }
        }
        return window;
    }

    /**
     * guiMap is keyed by window id, so this finds a window only when given that id.
     */
    @Override
    public InfoWindow getInfoWindow(String styleId) {
        return guiMap.get(styleId);
    }

    @Override
    public void moveTo(String styleId, String id, double worldX, double worldY) {
        if (mapDelegate.getEngine().isAlive()) {
            jumpAt(mapDelegate.getEngine().getHandle(), styleId, id, worldX, worldY);
        }else
            throw new RuntimeException(StackTrace.getLog("Initialization Failed, Reload Map Required."));
    }

    @Override
    public void moveOffset(String styleId, String id, int offsetX, int offsetY) {
        if (mapDelegate.getEngine().isAlive()) {
            setOffset(mapDelegate.getEngine().getHandle(), styleId, id, offsetX, offsetY);
        }else
            throw new RuntimeException(StackTrace.getLog("Initialization Failed, Reload Map Required."));
    }

    /**
     * Releases only Java-side state, the builder buffer and the window map; no native window is
     * removed here.
     */
    @Override
    public void onMapDestroy() {
        builder.clear();
        guiMap.clear();
    }

    /**
     * Dropping the id from guiMap means a later showInfoWindow with the same id adds the window
     * again from JSON instead of only toggling its visibility.
     */
    @Override
    public void remove(String styleId, String id) {
        if (mapDelegate.getEngine().isAlive()) {
            removeInfoWindow(mapDelegate.getEngine().getHandle(), styleId, id);
            guiMap.remove(id);
            isVisible = false;
        }else
            throw new RuntimeException(StackTrace.getLog("Initialization Failed, Reload Map Required."));
    }

    @Override
    public void showInfoWindow(String styleId, String id, InfoWindow window, boolean animation) {
        if (mapDelegate.getEngine().isAlive()) {
            // An id that was already added only has its native visibility toggled; an unknown id
            // is serialized and added as visible in one call, with the caller's animation flag.
            if (guiMap.containsKey(id)) {
                setVisible(mapDelegate.getEngine().getHandle(), styleId, id, true, animation);
            } else {
                final String json = getJsonString(window);
                if(VectorUtils.isNotEmpty(json)) {
                    final int tailOffset = window.getTailOffset();
                    final PlainCoordinate nbtmCoord = window.getPosition().getWTMCoord();
                    addInfoWindow(mapDelegate.getEngine().getHandle(), styleId, window.getId(), json, nbtmCoord.x, nbtmCoord.y, window.getOffset().x, window.getOffset().y,
                            tailOffset, true, animation);
                    guiMap.put(window.getId(), window);
                }
            }
            isVisible = true;
        } else
            throw new RuntimeException(StackTrace.getLog("Initialization Failed, Reload Map Required."));
    }

    /**
     * Resends the full JSON, position, offsets, tail offset and isShow() state for an existing id.
     * A null window or empty JSON sends nothing, but a dead engine still throws.
     */
    @Override
    public void updateInfoWindow(String styleId, String id, InfoWindow window) {
        if (mapDelegate.getEngine().isAlive()) {
            if (window != null) {
                final String json = getJsonString(window);
                if(VectorUtils.isNotEmpty(json)) {
                    final PlainCoordinate nbtmCoord = window.getPosition().getWTMCoord();
                    updateInfoWindow(mapDelegate.getEngine().getHandle(), styleId, id, json, nbtmCoord.x, nbtmCoord.y, window.getOffset().x, window.getOffset().y,
                            window.getTailOffset(), window.isShow());
                }
            }
        }else
            throw new RuntimeException(StackTrace.getLog("Initialization Failed, Reload Map Required."));
    }

    /**
     * Builds a single object. For a main offset of (10, -5) and a tail offset of 8 the result is
     * {"template":"infowindow","main":{...,"offsetX":10,"offsetY":-5},"tail":{...,"offsetX":0,"offsetY":8}},
     * where ... is each view's own output. Either part is left out when its view is null.
     */
    private String getJsonString(InfoWindow infoWindow) {
        String json = null;
        try {
            builder.begin();
            builder.addValue("template", "infowindow");
            if (infoWindow.getMainLayout() != null) {
                // Writes the name and object directly rather than through addContent, because
                // addContent closes the object right after toJson, and the offsets must go inside
                // it.
                builder.jsonWriter.name("main");
                builder.jsonWriter.beginObject();
                infoWindow.getMainLayout().toJson(builder);
                builder.addValue("offsetX", infoWindow.getOffset().x);
                builder.addValue("offsetY", infoWindow.getOffset().y);
                builder.jsonWriter.endObject();
            }
            if (infoWindow.getTailView() != null) {
                builder.jsonWriter.name("tail");
                builder.jsonWriter.beginObject();
                infoWindow.getTailView().toJson(builder);
                // The tail's horizontal offset is fixed at 0; only its vertical offset comes from
                // the window.
                builder.addValue("offsetX", 0);
                builder.addValue("offsetY", infoWindow.getTailOffset());
                builder.jsonWriter.endObject();
            }
            json = builder.build();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return json;
    }
}
