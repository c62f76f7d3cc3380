/*
 * Scrolls the HorizontalScrollView that directly holds the layout so the selected slot view sits
 * near its left edge. renderSlots hands this action to ViewUtils.afterMeasure for the selected
 * slot only.
 */
package com.kakao.beauty.hairshop.ui.custom;

import android.view.View;
import android.view.ViewParent;
import android.widget.HorizontalScrollView;

import com.kakao.beauty.hairshop.helper.DimenUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SlotScrollAction extends Lambda implements Function1 {
    final View slotView;
    final ReservationTimeSlotsLayout layout;

    SlotScrollAction(final View slotView, final ReservationTimeSlotsLayout layout) {
        super(1);
        this.slotView = slotView;
        this.layout = layout;
    }

    @Override
    public Object invoke(final Object view) {
        scrollToSlot((View) view);
        return Unit.INSTANCE;
    }

    // scrolls the enclosing scroll view so the selected slot is visible
    public final void scrollToSlot(final View view) {
        final ViewParent parent = layout.getParent();
        HorizontalScrollView horizontalScrollView;
        // Any other parent type, including null, makes this a no-op.
        if (!(parent instanceof HorizontalScrollView)) {
            horizontalScrollView = null;
        } else {
            horizontalScrollView = (HorizontalScrollView) parent;
        }

        final HorizontalScrollView horizontalScrollView2 = horizontalScrollView;
        if (horizontalScrollView2 != null) {
            // The target is the slot's x minus 32dp, leaving a 32dp margin. At density 2, a slot
            // at x=400px scrolls to 336px. A negative target for early slots is clamped to 0 by
            // the scroll view.
            horizontalScrollView2.smoothScrollTo((int) slotView.getX() - DimenUtils.dp2px(32), 0);
        }
    }
}
