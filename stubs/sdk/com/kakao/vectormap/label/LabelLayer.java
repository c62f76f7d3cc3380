// Stand-in for the Kakao Maps SDK v2 LabelLayer: keeps its labels by id.
package com.kakao.vectormap.label;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LabelLayer {
    private final String layerId;
    private final Map<String, Label> labels = new LinkedHashMap<>();

    LabelLayer(String layerId) {
        this.layerId = layerId;
    }

    /**
     * Unlike the Kakao Maps SDK, which draws the label on the map, this stub only stores it by id.
     */
    public Label addLabel(LabelOptions options) {
        Label label = new Label(options);
        label.layer = this;
        labels.put(label.getId(), label);
        return label;
    }

    public List<Label> addLabels(List<LabelOptions> options) {
        List<Label> added = new ArrayList<>(options.size());
        for (LabelOptions option : options) added.add(addLabel(option));
        return added;
    }

    public Label getLabel(String id) {
        return labels.get(id);
    }

    public void remove(Label label) {
        if (label != null) labels.remove(label.getId());
    }

    public void removeAll() {
        labels.clear();
    }

    java.util.Collection<Label> labels() {
        return labels.values();
    }

    public void showAllLabel() {
        for (Label label : labels.values()) label.show();
    }
}
