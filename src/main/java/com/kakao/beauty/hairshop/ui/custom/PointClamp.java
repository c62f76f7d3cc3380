/*
 * Clamps each point into the range 1 to 5; for example 0.5 becomes 1 and 7 becomes 5.
 */
package com.kakao.beauty.hairshop.ui.custom;

import io.reactivex.functions.Function;

final class PointClamp<T, R> implements Function<Float, Float> {

    static final PointClamp INSTANCE = new PointClamp<>();

    PointClamp() {
    }

    @Override
    public final Float apply(Float it) {
        return Math.min(5f, Math.max(1f, it));
    }

}
