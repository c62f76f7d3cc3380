/*
 * Extends RecyclerView with a lock flag: while setLock(true) is in effect, onTouchEvent returns
 * false without calling RecyclerView's own handling, so touch events reaching it no longer drive
 * the list.
 */
package com.kakao.beauty.hairshop.ui.custom;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import kotlin.jvm.internal.Intrinsics;

final public class LockableRecyclerView extends RecyclerView {
    public final void setLock(boolean locked) {
        this.locked = locked;
    }

    private boolean locked;

    public LockableRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        return locked ? false : super.onTouchEvent(motionEvent);
    }
}
