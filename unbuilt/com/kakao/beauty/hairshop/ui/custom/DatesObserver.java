/*
 * Holds the dates for a ReservationDaysLayout, and its a override turns a new list into child
 * views. It clears the layout, inflates one day view per entry, pads it by position and wires a
 * DayClickAction that carries the entry and its index. It then asks the layout to restyle all
 * children. The layout keeps this object as its datesDelegate.
 */
package com.kakao.beauty.hairshop.ui.custom;

import android.view.View;
import android.view.ViewGroup;

import com.kakao.beauty.hairshop.R;
import com.kakao.beauty.hairshop.data.DateInSchedule;
import com.kakao.beauty.hairshop.helper.DimenUtils;
import com.kakao.beauty.hairshop.helper.ViewUtils;

import java.util.Iterator;
import java.util.List;

public final class DatesObserver extends f.h.b_2 {
    final ReservationDaysLayout layout;

    public DatesObserver(Object initialDates, Object initialValue, ReservationDaysLayout layout) {
        super(initialValue);
        this.layout = layout;
    }

    // Rebuilds one day view per date whenever the dates change
    @Override
    protected void a(f.j.g_2 property, Object oldValue, Object newValue) {
        f.g.b.j.b(property, "property");
        List oldDates = (List) oldValue;
        List dates = (List) newValue;
        // Old children are dropped first so child i always matches entry i of the new list, which
        // updateDayViews and selectDay rely on when they call getChildAt(index).
        this.layout.removeAllViews();

        int n = 0;
        for (Iterator iterator = dates.iterator(); iterator.hasNext(); ++n) {
            Object day = iterator.next();
            final int index = n;
            if (n < 0) {
                f.a.h_2.b();
            }

            final DateInSchedule schedule = (DateInSchedule) day;
            View dayView = DimenUtils.inflate$default(layout, R.layout.view_reservation_day, (ViewGroup) null, (int) 2, (Object) null);
            int left;
            int right;
            // With edgePadding dp(11) and innerPadding dp(6), the first view gets 11dp on the left
            // and 6dp on the right, while views in the else branch get 6dp on both sides, so
            // neighbours sit 12dp apart.
            if (index == 0) {
                left = ReservationDaysLayout.getEdgePadding(layout);
                right = ReservationDaysLayout.getInnerPadding(layout);
            } else if (index == f.a.h_2.a(dates)) {
                left = ReservationDaysLayout.getInnerPadding(layout);
                right = ReservationDaysLayout.getEdgePadding(layout);
            } else {
                left = ReservationDaysLayout.getInnerPadding(layout);
                right = ReservationDaysLayout.getInnerPadding(layout);
            }

            dayView.setPadding(left, 0, right, 0);
            this.layout.addView(dayView);
            f.g.b.j.a(dayView, "vDay");
            ViewUtils.onSafeClick$default(dayView, 0L, 0, (f.g.a.a_2) (new DayClickAction(schedule, index, dates, this)), 3, (Object) null);
        }

        this.layout.updateDayViews();
    }
}
