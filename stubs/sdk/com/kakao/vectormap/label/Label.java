// Stand-in for the Kakao Maps SDK v2 Label: a marker kept by the empty map (never drawn).
package com.kakao.vectormap.label;

import com.kakao.vectormap.LatLng;

public final class Label {
    private final String id;
    private final LatLng position;
    private LabelStyle[] styles;
    private long rank;
    private boolean visible;
    LabelLayer layer;

    Label(LabelOptions options) {
        this.id = options.id;
        this.position = options.position;
        this.styles = options.styles;
        this.rank = options.rank;
    }

    String getId() {
        return id;
    }

    public LabelLayer getLayer() {
        return layer;
    }

    boolean isVisible() {
        return visible;
    }

    public LatLng getPosition() {
        return position;
    }

    public long getRank() {
        return rank;
    }

    public void changeRank(long rank) {
        this.rank = rank;
    }

    /**
     * Styles are only stored, as this stub draws nothing, unlike the Kakao Maps SDK, which renders
     * labels with them.
     */
    public void setStyles(LabelStyle[] styles) {
        this.styles = styles;
    }

    public void show() {
        visible = true;
    }

    public void hide() {
        visible = false;
    }

    public void invalidate() {
    }
}
