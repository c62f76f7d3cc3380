/*
 * Turns each non-null off-reason pair set through ReservationTimeSlotsLayout.setOffReason into one
 * extra slot-style view appended to that layout. The String becomes the label and the Boolean
 * picks the look. ObservableProperty keeps the value and calls afterChange after every set, but
 * not for the initial value given to the constructor.
 */
package com.kakao.beauty.hairshop.ui.custom;

import static com.kakao.beauty.hairshop.ui.custom.ReservationTimeSlotsLayout.getEdgePadding;
import static com.kakao.beauty.hairshop.ui.custom.ReservationTimeSlotsLayout.getItemSpacing;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.kakao.beauty.hairshop.TaldanorIds;
import com.kakao.beauty.hairshop.R;
import com.kakao.beauty.hairshop.helper.DimenUtils;

import org.jetbrains.annotations.NotNull;

import kotlin.Pair;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class OffReasonObserver extends ObservableProperty<Pair<String, Boolean>> {
    private final ReservationTimeSlotsLayout layout;
    private final Context context;

    public OffReasonObserver(final Pair<String, Boolean> initializer, final Pair<String, Boolean> initializer2, final ReservationTimeSlotsLayout layout, final Context context) {
        super(initializer2);
        this.layout = layout;
        this.context = context;
    }

    // appends a slot view showing the reason text
    @Override
    protected void afterChange(@NotNull final KProperty<?> property, final Pair<String, Boolean> oldValue, final Pair<String, Boolean> newValue) {
        if (newValue != null) {
            final View inflateView = DimenUtils.inflateView(layout, R.layout.view_reservation_time_slot, null, 2, null);
            // Padded like the first slot: edge padding on the left and item spacing on the right.
            inflateView.setPadding(getEdgePadding(layout), 0, getItemSpacing(layout), 0);
            final ConstraintLayout constraintLayout = (ConstraintLayout) inflateView.findViewById(TaldanorIds.ViewIds.cl_content);
            // A true second value gives the m9-filled background and m4 text colour; false gives
            // the white background with red text.
            final int backgroundRes = newValue.getSecond() ? R.drawable.shape_solid_m9_stroke_m8_corner_rounded : R.drawable.shape_solid_white_stroke_m10_corner_rounded;
            constraintLayout.setBackgroundResource(backgroundRes);
            ((TextView) inflateView.findViewById(TaldanorIds.ViewIds.tv_content)).setText(newValue.getFirst());
            ((TextView) inflateView.findViewById(TaldanorIds.ViewIds.tv_content)).setTextColor(ContextCompat.getColor(context, newValue.getSecond() ? R.color.m4 : R.color.red));
            // Earlier off-reason views are not removed here, so each non-null set adds one more
            // child. That child counts toward the getChildCount that TimeSlotsObserver compares
            // with the slot list size.
            layout.addView(inflateView);
        }
    }
}
