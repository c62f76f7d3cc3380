/*
 * Click handler built for each day view by DatesObserver. It keeps the day and its position from
 * build time and, when a runs, passes them to ReservationDaysLayout.selectDayFor on the observer's
 * layout, then returns f.t.a.
 */
package com.kakao.beauty.hairshop.ui.custom;

import com.kakao.beauty.hairshop.data.DateInSchedule;

import java.util.List;

final class DayClickAction extends f.g.b.k implements f.g.a.a_2 {
    final DateInSchedule schedule;
    final int index;
    final List dates;
    final DatesObserver observer;

    DayClickAction(DateInSchedule schedule, int index, List dates, DatesObserver observer) {
        super(0);
        this.schedule = schedule;
        this.index = index;
        this.dates = dates;
        this.observer = observer;
    }

    @Override
    public Object a() {
        this.onDayClick();
        return f.t.a;
    }

    public final void onDayClick() {
        ReservationDaysLayout.selectDayFor(observer.layout, schedule, index);
    }
}
