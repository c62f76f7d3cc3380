// Stand-in for the Kakao Maps SDK v2 LabelManager: the map's label layers; one default layer.
package com.kakao.vectormap.label;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LabelManager {
    private final LabelLayer defaultLayer = new LabelLayer("default");
    private final Map<String, LabelLayer> layers = new HashMap<>();

    public LabelManager() {
    }

    public LabelLayer getLayer() {
        return defaultLayer;
    }

    /** The shown labels of every layer, for the map's hit test of a tap. */
    public List<Label> shownLabels() {
        List<Label> shown = new ArrayList<>();
        for (Label label : defaultLayer.labels()) if (label.isVisible()) shown.add(label);
        for (LabelLayer layer : layers.values()) for (Label label : layer.labels()) if (label.isVisible()) shown.add(label);
        return shown;
    }

    /** Adds a layer, or returns the one that already has this id. */
    public LabelLayer addLayer(LabelLayerOptions options) {
        LabelLayer layer = layers.get(options.layerId);
        if (layer == null) {
            layer = new LabelLayer(options.layerId);
            layers.put(options.layerId, layer);
        }
        return layer;
    }
}
