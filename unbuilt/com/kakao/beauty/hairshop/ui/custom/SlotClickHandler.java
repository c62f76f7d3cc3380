/*
 * Click callback for one slot view. It records and publishes the slot through the layout's
 * selectSlotOf, then passes the slot's time to the layout's onItemClicked listener if one is set.
 */
package com.kakao.beauty.hairshop.ui.custom;

import static com.kakao.beauty.hairshop.ui.custom.ReservationTimeSlotsLayout.selectSlotOf;

import com.kakao.beauty.hairshop.data.TimeSlot;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SlotClickHandler extends Lambda implements Function0 {
    final TimeSlot slot;
    final ReservationTimeSlotsLayout layout;

    SlotClickHandler(final TimeSlot slot, final ReservationTimeSlotsLayout layout) {
        super(0);
        this.slot = slot;
        this.layout = layout;
    }

    @Override
    public Object invoke() {
        invokeClick();
        return Unit.INSTANCE;
    }

    /**
     * The relay fires before the listener, and neither step re-renders the row.
     */
    public final void invokeClick() {
        selectSlotOf(layout, slot);
        final Function1<String, Unit> onItemClicked = layout.getOnItemClicked();
        if (onItemClicked != null) {
            onItemClicked.invoke(slot.getTime());
        }
    }
}
