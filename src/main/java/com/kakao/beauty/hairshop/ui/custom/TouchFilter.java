/*
 * Passes only press and move touch events, so release, cancel and every other action produce no
 * point.
 */
package com.kakao.beauty.hairshop.ui.custom;

import android.view.MotionEvent;

import io.reactivex.functions.Predicate;

final class TouchFilter<T> implements Predicate<MotionEvent> {

    static final TouchFilter INSTANCE = new TouchFilter<>();

    TouchFilter() {
    }

    @Override
    public final boolean test(MotionEvent it) {
        return it.getAction() == MotionEvent.ACTION_DOWN || it.getAction() == MotionEvent.ACTION_MOVE;
    }

}
