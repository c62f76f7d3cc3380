/*
 * Horizontal row of reservation time slot views, driven by two observed properties. Setting
 * timeSlots makes TimeSlotsObserver resize the row and then call renderSlots to bind text, badge,
 * selection look and click handling. Setting offReason makes OffReasonObserver append a reason
 * view. A tap runs SlotClickHandler, which records the selection and publishes the slot with the
 * current styler on one static relay shared by every instance. SlotScrollAction scrolls the
 * selected slot into view once it is measured, and the highlight moves only when renderSlots runs
 * again.
 */
package com.kakao.beauty.hairshop.ui.custom;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxrelay2.PublishRelay;
import com.kakao.beauty.hairshop.TaldanorIds;
import com.kakao.beauty.hairshop.R;
import com.kakao.beauty.hairshop.data.StylerInScheduleResponse;
import com.kakao.beauty.hairshop.data.TimeSlot;
import com.kakao.beauty.hairshop.helper.DimenUtils;
import com.kakao.beauty.hairshop.helper.ViewUtils;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class ReservationTimeSlotsLayout extends LinearLayout {
    // property references handed to the delegates on every get and set
    static final KProperty[] delegatedProperties = {
            (KProperty) Reflection.mutableProperty1(new MutablePropertyReference1Impl(
                    Reflection.getOrCreateKotlinClass(ReservationTimeSlotsLayout.class),
                    "timeSlots", "getTimeSlots()Ljava/util/List;")),
            (KProperty) Reflection.mutableProperty1(new MutablePropertyReference1Impl(
                    Reflection.getOrCreateKotlinClass(ReservationTimeSlotsLayout.class),
                    "offReason", "getOffReason()Lkotlin/Pair;"))};
    public static final Companion Companion = new Companion(null);
    /**
     * Static, so subscribers receive selections from every layout instance, and a PublishRelay
     * delivers only to those subscribed when accept is called.
     */
    private static final PublishRelay<Pair<TimeSlot, StylerInScheduleResponse>> selectionRelay = PublishRelay.create();

    private TimeSlot selectedTimeSlot;
    private StylerInScheduleResponse styler;
    private Function1<? super String, Unit> onItemClicked;
    /**
     * Outer padding for the first and last slot views. itemSpacing goes on the inner sides, so two
     * neighbouring slots sit 8dp apart, 4dp from each.
     */
    private final int edgePadding = DimenUtils.dp2px(16);
    private final int itemSpacing = DimenUtils.dp2px(4);
    private final ReadWriteProperty<Object, List<? extends TimeSlot>> timeSlotsDelegate;
    private final ReadWriteProperty<Object, Pair<String, Boolean>> offReasonDelegate;

    public ReservationTimeSlotsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both delegates start from an empty list and null, and ObservableProperty does not call
        // afterChange for these, so no slot views exist until setTimeSlots runs.
        List<TimeSlot> initialSlots = CollectionsKt.emptyList();
        timeSlotsDelegate = new TimeSlotsObserver(initialSlots, initialSlots, this);
        offReasonDelegate = new OffReasonObserver(null, null, this, context);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public static final int getItemSpacing(ReservationTimeSlotsLayout layout) {
        return layout.itemSpacing;
    }

    public static final PublishRelay<Pair<TimeSlot, StylerInScheduleResponse>> getSelectionRelay() {
        return selectionRelay;
    }

    /**
     * Publishes the pair even when styler was never set, in which case the second value is null;
     * it does not call renderSlots.
     */
    private final void selectSlot(TimeSlot slot) {
        selectedTimeSlot = slot;
        selectionRelay.accept(new Pair<>(selectedTimeSlot, styler));
    }

    public static final void selectSlotOf(ReservationTimeSlotsLayout layout, TimeSlot slot) {
        layout.selectSlot(slot);
    }

    public static final int getEdgePadding(ReservationTimeSlotsLayout layout) {
        return layout.edgePadding;
    }

    // binds each time slot to the child view at the same index
    private final void renderSlots() {
        int index = 0;
        // Indexes children by list position and expects a child at each index, which
        // TimeSlotsObserver provides by sizing the children before calling this. Children beyond
        // the list size, such as off-reason views, are not visited.
        for (TimeSlot slot : getTimeSlots()) {
            // Equality is equals-based, so an equal slot from a newly set list still counts as
            // selected.
            boolean isSelected = Intrinsics.areEqual(slot, selectedTimeSlot);
            View slotView = getChildAt(index);
            if (isSelected) {
                // Scrolling waits for measurement because slotView.getX() is only meaningful after
                // layout.
                ViewUtils.afterMeasure(slotView, new SlotScrollAction(slotView, this));
            }

            // content
            TextView contentView = (TextView) slotView.findViewById(TaldanorIds.ViewIds.tv_content);
            contentView.setText(slot.getTime());
            ImageView badgeView = (ImageView) slotView.findViewById(TaldanorIds.ViewIds.iv_badge_clock);
            // The clock badge is shown only for time-sale slots.
            ViewUtils.isVisible(badgeView, slot.isTimeSale(), false, 2, null);

            ((ConstraintLayout) slotView.findViewById(TaldanorIds.ViewIds.cl_content))
                    .setBackgroundResource(R.drawable.shape_solid_white_stroke_m10_corner_rounded);

            // Selected slots get the purple background, white text and selected state on the
            // content and clock views. Others are reset, which matters because views are reused
            // across renders.
            if (isSelected) {
                ConstraintLayout contentLayout = (ConstraintLayout) slotView.findViewById(TaldanorIds.ViewIds.cl_content);
                contentLayout.setSelected(true);
                ((ConstraintLayout) slotView.findViewById(TaldanorIds.ViewIds.cl_content))
                        .setBackgroundResource(R.drawable.shape_solid_purple_stroke_m10_corner_rounded);
                ((TextView) slotView.findViewById(TaldanorIds.ViewIds.tv_content))
                        .setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                ImageView clockView = (ImageView) slotView.findViewById(TaldanorIds.ViewIds.iv_badge_clock);
                clockView.setSelected(true);
            } else {
                ConstraintLayout contentLayout = (ConstraintLayout) slotView.findViewById(TaldanorIds.ViewIds.cl_content);
                contentLayout.setSelected(false);
                ((ConstraintLayout) slotView.findViewById(TaldanorIds.ViewIds.cl_content))
                        .setBackgroundResource(R.drawable.shape_solid_white_stroke_m10_corner_rounded);
                ((TextView) slotView.findViewById(TaldanorIds.ViewIds.tv_content))
                        .setTextColor(ContextCompat.getColor(getContext(), R.color.m2));
                ImageView clockView = (ImageView) slotView.findViewById(TaldanorIds.ViewIds.iv_badge_clock);
                clockView.setSelected(false);
            }

            // A new handler is attached on every render, so it captures the slot now bound to this
            // reused view.
            ViewUtils.clickWithTimeThrottle(slotView, 0L, 0, new SlotClickHandler(slot, this), 3, null);
            index++;
        }
    }

    /**
     * Entry point used by TimeSlotsObserver after it resizes the children.
     */
    public static final void renderSlotsOf(ReservationTimeSlotsLayout layout) {
        layout.renderSlots();
    }

    public final Pair<String, Boolean> getOffReason() {
        return offReasonDelegate.getValue(this, delegatedProperties[1]);
    }

    /**
     * The listener receives the tapped slot's time string.
     */
    public final Function1<String, Unit> getOnItemClicked() {
        return (Function1<String, Unit>) onItemClicked;
    }

    public final TimeSlot getSelectedTimeSlot() {
        return selectedTimeSlot;
    }

    public final StylerInScheduleResponse getStyler() {
        return styler;
    }

    public final List<TimeSlot> getTimeSlots() {
        return (List<TimeSlot>) timeSlotsDelegate.getValue(this, delegatedProperties[0]);
    }

    public final void setOffReason(Pair<String, Boolean> reason) {
        offReasonDelegate.setValue(this, delegatedProperties[1], reason);
    }

    public final void setOnItemClicked(Function1<? super String, Unit> listener) {
        this.onItemClicked = listener;
    }

    /**
     * Changes only the field: nothing is published, and the highlight does not move until
     * renderSlots runs again.
     */
    public final void setSelectedTimeSlot(TimeSlot slot) {
        selectedTimeSlot = slot;
    }

    public final void setStyler(StylerInScheduleResponse styler) {
        this.styler = styler;
    }

    /**
     * Triggers TimeSlotsObserver.afterChange, which resizes the children and re-renders, even when
     * the same list is set again.
     */
    public final void setTimeSlots(List<TimeSlot> slots) {
        timeSlotsDelegate.setValue(this, delegatedProperties[0], slots);
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Companion access to the shared relay for callers that subscribe to selections.
         */
        public final PublishRelay<Pair<TimeSlot, StylerInScheduleResponse>> getSelectionRelay() {
            return ReservationTimeSlotsLayout.getSelectionRelay();
        }
    }
}
