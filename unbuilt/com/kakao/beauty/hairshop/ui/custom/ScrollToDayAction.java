/*
 * Deferred scroll for the selected day view, built by updateDayViews and handed to
 * ViewUtils.onPostLayout. When a runs, it jumps a parent HorizontalScrollView, without animation,
 * to the day's x minus dp(32). It does nothing if the layout's parent is some other view.
 */
package com.kakao.beauty.hairshop.ui.custom;

import android.view.View;
import android.view.ViewParent;
import android.widget.HorizontalScrollView;

import com.kakao.beauty.hairshop.helper.DimenUtils;

final class ScrollToDayAction extends f.g.b.k implements f.g.a.b_2 {
    final View dayView;
    final ReservationDaysLayout layout;

    ScrollToDayAction(View dayView, ReservationDaysLayout layout) {
        super(1);
        this.dayView = dayView;
        this.layout = layout;
    }

    @Override
    public Object a(Object value) {
        this.scrollToDay((View) value);
        return f.t.a;
    }

    public final void scrollToDay(View it) {
        f.g.b.j.b(it, "it");
        ViewParent viewParent = this.layout.getParent();
        if (!(viewParent instanceof HorizontalScrollView)) {
            viewParent = null;
        }

        HorizontalScrollView parent = (HorizontalScrollView) viewParent;
        if (parent != null) {
            // The position is read from the captured dayView, not from the argument.
            View view = this.dayView;
            f.g.b.j.a(view, "vDay");
            int to = (int) view.getX() - DimenUtils.dp(32);
            parent.scrollTo(to, 0);
        }
    }
}
