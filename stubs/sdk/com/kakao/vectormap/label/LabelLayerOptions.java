// Stand-in for the Kakao Maps SDK v2 LabelLayerOptions: the id of a label layer.
package com.kakao.vectormap.label;

public final class LabelLayerOptions {
    final String layerId;

    private LabelLayerOptions(String layerId) {
        this.layerId = layerId;
    }

    public static LabelLayerOptions from(String layerId) {
        return new LabelLayerOptions(layerId);
    }
}
