/*
 * Horizontal row of day views for picking a reservation date. Dates are held in the DatesObserver
 * kept as datesDelegate, whose a override rebuilds the children from a new list. updateDayViews
 * then styles each child by its index, treats the first entry as today and highlights the one
 * equal to selectedDate. A click calls selectDay, which stores the choice, restyles the row,
 * notifies onSelectDayInfo and scrolls a parent HorizontalScrollView. Child i must always be the
 * view for date i.
 */
package com.kakao.beauty.hairshop.ui.custom;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kakao.beauty.hairshop.TaldanorIds;
import com.kakao.beauty.hairshop.R;
import com.kakao.beauty.hairshop.data.DateInSchedule;
import com.kakao.beauty.hairshop.helper.DimenUtils;
import com.kakao.beauty.hairshop.helper.ToastUtils;
import com.kakao.beauty.hairshop.helper.ViewUtils;

import java.util.Iterator;
import java.util.List;

public final class ReservationDaysLayout extends LinearLayout {
    /**
     * Padding that DatesObserver puts on the outer side of the first day view, dp(11).
     */
    private final int edgePadding;
    /**
     * Padding between neighbouring day views, dp(6) on each side, so two neighbours end up 12dp
     * apart.
     */
    private final int innerPadding;
    private final f.h.c_2 datesDelegate;
    // Property reference used by the observable "dates" delegate
    static final f.j.g_2[] properties = new f.j.g_2[]{(f.j.g_2) f.g.b.s.a(new f.g.b.n(f.g.b.s.a(ReservationDaysLayout.class), "dates", "getDates()Ljava/util/List;"))};
    /**
     * Compared with each entry in updateDayViews to pick the highlighted day, and overwritten by
     * selectDay on every click.
     */
    public DateInSchedule selectedDate;
    private f.g.a.b_2<? super DateInSchedule, f.t> onSelectDayInfo;

    /**
     * Order matters: the field is set before updateDayViews so the new day is highlighted, and the
     * callback runs after restyling so listeners see the finished row. Example: if dp(32) returns
     * 64 and the tapped child sits at x = 500, the parent scrolls smoothly to 436.
     */
    private final void selectDay(DateInSchedule day, int index) {
        this.selectedDate = day;
        this.updateDayViews();
        f.g.a.b_2<? super DateInSchedule, f.t> onSelect = this.onSelectDayInfo;
        if (onSelect != null) {
            DateInSchedule selectedDate = this.selectedDate;
            if (selectedDate == null) {
                f.g.b.j.b("selectedDate");
            }

            f.t selectDayInfo = (f.t) onSelect.a(selectedDate);
        }

        // Scrolling happens only when the direct parent is a HorizontalScrollView, and any other
        // parent leaves the row where it is.
        ViewParent viewParent = this.getParent();
        if (!(viewParent instanceof HorizontalScrollView)) {
            viewParent = null;
        }

        HorizontalScrollView parent = (HorizontalScrollView) viewParent;
        if (parent != null) {
            View view = this.getChildAt(index);
            f.g.b.j.a(view, "getChildAt(index)");
            int to = (int) view.getX() - DimenUtils.dp(32);
            parent.smoothScrollTo(to, 0);
        }
    }

    /**
     * Restyles the existing children without recreating them, so the child count and order must
     * match getDates(), as DatesObserver arranges by adding one child per entry in list order.
     */
    public final void updateDayViews() {
        int n = 0;

        for (Iterator iterator = this.getDates().iterator(); iterator.hasNext(); ++n) {
            Object item = iterator.next();
            int index = n;
            if (n < 0) {
                f.a.h_2.b();
            }

            DateInSchedule day = (DateInSchedule) item;
            View vDay = this.getChildAt(index);
            // Position 0 is treated as today whatever date it holds. Only that entry's weekday
            // label is selected, and only it can show the indicator circle or the today_kor text.
            boolean isToday = index == 0;
            DateInSchedule selectedDate = this.selectedDate;
            if (selectedDate == null) {
                f.g.b.j.b("selectedDate");
            }

            boolean isSelectedDay = f.g.b.j.a(day, selectedDate);
            if (isSelectedDay) {
                f.g.b.j.a(vDay, "vDay");
                // The scroll is handed to ViewUtils.onPostLayout because view positions from getX
                // reflect layout. Unlike selectDay, this scroll jumps without animation.
                ViewUtils.onPostLayout(vDay, (f.g.a.b_2) (new ScrollToDayAction(vDay, this)));
            }

            f.g.b.j.a(vDay, "vDay");
            TextView tv_day_of_week = (TextView) vDay.findViewById(TaldanorIds.ViewIds.tv_day_of_week);
            f.g.b.j.a(tv_day_of_week, "vDay.tv_day_of_week");
            tv_day_of_week.setText((CharSequence) day.getDayOfWeek());
            TextView tv_day_of_week2 = (TextView) vDay.findViewById(TaldanorIds.ViewIds.tv_day_of_week);
            f.g.b.j.a(tv_day_of_week2, "vDay.tv_day_of_week");
            tv_day_of_week2.setSelected(isToday);
            TextView tv_day = (TextView) vDay.findViewById(TaldanorIds.ViewIds.tv_day);
            f.g.b.j.a(tv_day, "vDay.tv_day");
            tv_day.setText((CharSequence) String.valueOf(day.getDay()));
            TextView textView = (TextView) vDay.findViewById(TaldanorIds.ViewIds.tv_day);
            f.g.b.j.a(textView, "vDay.tv_day");
            textView.setSelected(isSelectedDay);
            TextView tv_day2;
            if (isSelectedDay) {
                ((TextView) vDay.findViewById(TaldanorIds.ViewIds.tv_day)).setBackgroundResource(R.drawable.shape_circle_purpley);
                tv_day2 = (TextView) vDay.findViewById(TaldanorIds.ViewIds.tv_day);
                Context context = this.getContext();
                tv_day2.setTextColor(ContextCompat.getColor(context, R.color.white));
            } else {
                ((TextView) vDay.findViewById(TaldanorIds.ViewIds.tv_day)).setBackgroundResource(0);
                tv_day2 = (TextView) vDay.findViewById(TaldanorIds.ViewIds.tv_day);
                Context context = this.getContext();
                tv_day2.setTextColor(ContextCompat.getColor(context, R.color.m12));
            }

            DescriptionSetter setDescription = new DescriptionSetter(vDay);
            String description;
            if (isToday) {
                TextView tv_day_desc = (TextView) vDay.findViewById(TaldanorIds.ViewIds.tv_day_desc);
                f.g.b.j.a(tv_day_desc, "vDay.tv_day_desc");
                tv_day_desc.setSelected(isSelectedDay);
                // For the first entry the today label and the indicator circle swap. When it is
                // selected, today_kor shows and the circle hides; when it is not, the label hides
                // and the circle shows.
                if (isSelectedDay) {
                    description = ToastUtils.getString(R.string.today_kor);
                    setDescription.showDescription(description);
                } else {
                    TextView tv_day_desc2 = (TextView) vDay.findViewById(TaldanorIds.ViewIds.tv_day_desc);
                    f.g.b.j.a(tv_day_desc2, "vDay.tv_day_desc");
                    ViewUtils.hide(tv_day_desc2);
                    View v_indicator_circle = vDay.findViewById(TaldanorIds.ViewIds.v_indicator_circle);
                    f.g.b.j.a(v_indicator_circle, "vDay.v_indicator_circle");
                    ViewUtils.show(v_indicator_circle);
                }
            } else {
                // Later days pass null, so their label is shown empty and their indicator circle
                // is hidden.
                description = null;
                setDescription.showDescription((String) description);
            }
        }

    }

    public final List<DateInSchedule> getDates() {
        // Reads through the delegate with properties[0], the property reference for dates.
        return (List) this.datesDelegate.a(this, properties[0]);
    }

    public final void setDates(List<DateInSchedule> dates) {
        f.g.b.j.b(dates, "<set-?>");
        // The list goes to datesDelegate with the same property reference that getDates uses.
        this.datesDelegate.a(this, properties[0], dates);
    }

    public final DateInSchedule getSelectedDate() {
        DateInSchedule selectedDate = this.selectedDate;
        if (selectedDate == null) {
            f.g.b.j.b("selectedDate");
        }

        return selectedDate;
    }

    public final void setSelectedDate(DateInSchedule selectedDate) {
        f.g.b.j.b(selectedDate, "<set-?>");
        this.selectedDate = selectedDate;
    }

    public final f.g.a.b_2<DateInSchedule, f.t> getOnSelectDayInfo() {
        return (f.g.a.b_2<DateInSchedule, f.t>) this.onSelectDayInfo;
    }

    public final void setOnSelectDayInfo(f.g.a.b_2<? super DateInSchedule, f.t> onSelectDayInfo) {
        this.onSelectDayInfo = onSelectDayInfo;
    }

    public ReservationDaysLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        f.g.b.j.b(context, "context");
        f.g.b.j.b(attrs, "attrs");
        this.edgePadding = DimenUtils.dp(11);
        this.innerPadding = DimenUtils.dp(6);
        f.h.a_2 delegates = f.h.a_2.a;
        List initialDates = f.a.h_2.a();
        // The layout passes itself in so the observer can add children and read the paddings.
        DatesObserver observer = new DatesObserver(initialDates, initialDates, this);
        this.datesDelegate = (f.h.c_2) observer;
    }

    public static final int getEdgePadding(ReservationDaysLayout layout) {
        return layout.edgePadding;
    }

    /**
     * Static entry point that DayClickAction uses to reach the private selectDay.
     */
    public static final void selectDayFor(ReservationDaysLayout layout, DateInSchedule day, int index) {
        layout.selectDay(day, index);
    }

    public static final int getInnerPadding(ReservationDaysLayout layout) {
        return layout.innerPadding;
    }
}
