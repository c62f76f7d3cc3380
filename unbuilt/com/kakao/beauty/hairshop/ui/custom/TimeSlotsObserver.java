/*
 * Keeps the layout's child count equal to the time slot list size by adding or removing slot views
 * at the end. It then sets paddings so the first child has 16dp edge padding on the left, the last
 * child has it on the right and inner sides get 4dp. Finally it calls renderSlots to bind the
 * data. It runs after every setTimeSlots and expects a non-null list.
 */
package com.kakao.beauty.hairshop.ui.custom;

import static com.kakao.beauty.hairshop.ui.custom.ReservationTimeSlotsLayout.getEdgePadding;
import static com.kakao.beauty.hairshop.ui.custom.ReservationTimeSlotsLayout.getItemSpacing;
import static com.kakao.beauty.hairshop.ui.custom.ReservationTimeSlotsLayout.renderSlotsOf;

import android.view.View;

import com.kakao.beauty.hairshop.R;
import com.kakao.beauty.hairshop.data.TimeSlot;
import com.kakao.beauty.hairshop.helper.DimenUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class TimeSlotsObserver extends ObservableProperty<List<? extends TimeSlot>> {
    private final ReservationTimeSlotsLayout layout;

    public TimeSlotsObserver(@NotNull final List<TimeSlot> initializer, final List<TimeSlot> initializer2, final ReservationTimeSlotsLayout layout) {
        super(initializer2);
        this.layout = layout;
    }

    // adds or removes slot views to match the new list, then fixes the edge paddings
    @Override
    protected void afterChange(@NotNull final KProperty<?> property, final List<? extends TimeSlot> oldValue, final List<? extends TimeSlot> newValue) {
        if(newValue.size() > layout.getChildCount()) {
            // The current last child is no longer last after growth, so its right edge padding
            // becomes item spacing. With no children, getChildAt returns null and this is skipped.
            final View childAt = layout.getChildAt(layout.getChildCount() - 1);
            if (childAt != null) {
                childAt.setPadding(getItemSpacing(layout), 0, getItemSpacing(layout), 0);
            }
            // Computed once because getChildCount grows as views are added inside the loop.
            // Example: 3 children and 5 slots give count 2, so child 3 gets (4,4) and child 4 gets
            // (4,16) in dp.
            final int count = newValue.size() - layout.getChildCount();
            for (int j = 0; j < count; ++j) {
                final View inflateView = DimenUtils.inflateView(layout, R.layout.view_reservation_time_slot, null, 2, null);
                int leftPadding;
                int itemSpacing;
                // Only the first view added to an empty row takes this branch; later views in the
                // same loop fall to the other branches.
                if (layout.getChildCount() == 0) {
                    leftPadding = getEdgePadding(layout);
                    itemSpacing = getItemSpacing(layout);
                } else if (j == count - 1) {
                    leftPadding = getItemSpacing(layout);
                    itemSpacing = getEdgePadding(layout);
                } else {
                    leftPadding = getItemSpacing(layout);
                    itemSpacing = getItemSpacing(layout);
                }
                inflateView.setPadding(leftPadding, 0, itemSpacing, 0);
                layout.addView(inflateView);
            }
        }
        else if(newValue.size() < layout.getChildCount()) {
            final int count = layout.getChildCount() - newValue.size();
            for(int i = 0; i < count; i++) {
                layout.removeViewAt(layout.getChildCount() - 1);
            }

            // After shrinking, the new last child needs right edge padding. Shrinking to zero
            // leaves no child, and this is skipped.
            final View lastChild = layout.getChildAt(layout.getChildCount() - 1);
            if (lastChild != null) {
                lastChild.setPadding(getItemSpacing(layout), 0, getEdgePadding(layout), 0);
            }
        }

        // Reapplied in every case, including equal sizes, so the first child keeps edge padding on
        // its left.
        View viewByPosition = layout.getChildAt(0);
        if(viewByPosition != null) {
            viewByPosition.setPadding(getEdgePadding(layout), 0, getItemSpacing(layout), 0);
        }

        renderSlotsOf(layout);
    }
}
