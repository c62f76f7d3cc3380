// Stand-in for the Kakao Maps SDK v2 LabelOptions: what a new label gets.
package com.kakao.vectormap.label;

import com.kakao.vectormap.LatLng;

import java.util.UUID;

public final class LabelOptions {
    final String id;
    final LatLng position;
    LabelStyle[] styles = new LabelStyle[0];
    long rank;

    private LabelOptions(String id, LatLng position) {
        this.id = id;
        this.position = position;
    }

    public static LabelOptions from(String id, LatLng position) {
        return new LabelOptions(id, position);
    }

    public static LabelOptions from(LatLng position) {
        return new LabelOptions(UUID.randomUUID().toString(), position);
    }

    public LabelOptions setStyles(LabelStyle... styles) {
        this.styles = styles;
        return this;
    }

    public LabelOptions setRank(long rank) {
        this.rank = rank;
        return this;
    }
}
