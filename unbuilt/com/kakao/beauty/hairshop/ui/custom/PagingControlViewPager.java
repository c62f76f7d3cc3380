/*
 * A ViewPager whose swiping can be switched off and which can report taps. With clickEnable set, a
 * down followed by an up near the same spot is emitted as a Unit on the onClicked relay and
 * consumed, while every other event reaches ViewPager's interception only when pagingEnabled is
 * true.
 */
package com.kakao.beauty.hairshop.ui.custom;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.jakewharton.rxrelay2.PublishRelay;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

final public class PagingControlViewPager extends ViewPager {

    private boolean pagingEnabled = true;
    /**
     * Position of the last ACTION_DOWN, read on ACTION_UP to measure how far the finger moved.
     */
    private float downX;
    private float downY;

    private final PublishRelay<Unit> onClicked;
    private boolean clickEnable;

    public final boolean getClickEnable() {
        return this.clickEnable;
    }

    public final void setClickEnable(boolean clickEnable) {
        this.clickEnable = clickEnable;
    }

    public final PublishRelay<Unit> getOnClicked() {
        return this.onClicked;
    }

    /**
     * With paging off this never intercepts, so swipes stay with the child pages.
     */
    private final boolean dispatchPagingTouch(MotionEvent event) {
        return pagingEnabled ? super.onInterceptTouchEvent(event) : false;
    }

    public final boolean getPagingEnabled() {
        return this.pagingEnabled;
    }

    public final void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }

    // A touch released within 10px of where it went down counts as a click.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        // When clicks are off, every event skips the switch and goes straight to
        // dispatchPagingTouch; the mask 255 strips the pointer index, leaving 0 for ACTION_DOWN
        // and 1 for ACTION_UP.
        if (clickEnable)
        switch (event.getAction() & 255) {
            case 0 : {
                this.downX = event.getX();
                this.downY = event.getY();
                return this.dispatchPagingTouch(event);
            }
            case 1 : {
                float upX = event.getX();
                float upY = event.getY();
                float deltaX = upX - this.downX;
                float deltaY = upY - this.downY;
                // For example, down at (100, 100) and up at (106, 108) is sqrt(36 + 64) = 10 px,
                // which is not over 10, so it counts as a click.
                if ((float) Math.sqrt(deltaX * deltaX + deltaY * deltaY) > 10) {
                    return this.dispatchPagingTouch(event);
                }
                this.onClicked.accept(Unit.INSTANCE);
                // Returning true intercepts the up, so the child under the finger does not also
                // complete it as a tap.
                return true;
            }
            default : {
            }
        }
        return this.dispatchPagingTouch(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        try {
            // Touches are handled while either paging or clicks are enabled; an exception from
            // ViewPager's handling is logged with Timber and the event is reported as not handled.
            if (this.pagingEnabled || this.clickEnable) {
                return super.onTouchEvent(event);
            }
        } catch (Exception e) {
            Timber.d(e.toString());
        }
        return false;
    }

    public PagingControlViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(attributeSet, "attrs");
        // Created once here; subscribers receive a Unit for each click that happens after they
        // subscribe.
        PublishRelay<Unit> relay = PublishRelay.create();
        Intrinsics.checkExpressionValueIsNotNull(relay, "PublishRelay.create()");
        this.onClicked = relay;
    }
}
