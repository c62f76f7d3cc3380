/*
 * Wraps one day view so updateDayViews can put text under the day. showDescription makes
 * tv_day_desc visible, sets its text and hides v_indicator_circle, so after a call the label and
 * the circle never show together. a forwards a String argument to it and returns f.t.a.
 */
package com.kakao.beauty.hairshop.ui.custom;

import android.view.View;
import android.widget.TextView;

import com.kakao.beauty.hairshop.TaldanorIds;
import com.kakao.beauty.hairshop.helper.ViewUtils;

final class DescriptionSetter extends f.g.b.k implements f.g.a.b_2 {
    final View dayView;

    DescriptionSetter(View dayView) {
        super(1);
        this.dayView = dayView;
    }

    @Override
    public Object a(Object value) {
        this.showDescription((String) value);
        return f.t.a;
    }

    // Shows the description text and hides the indicator circle
    public final void showDescription(String description) {
        View view = this.dayView;
        f.g.b.j.a(view, "vDay");
        TextView tv_day_desc = (TextView) view.findViewById(TaldanorIds.ViewIds.tv_day_desc);
        f.g.b.j.a(tv_day_desc, "vDay.tv_day_desc");
        ViewUtils.show(tv_day_desc);
        view = this.dayView;
        f.g.b.j.a(view, "vDay");
        TextView descView = (TextView) view.findViewById(TaldanorIds.ViewIds.tv_day_desc);
        f.g.b.j.a(descView, "vDay.tv_day_desc");
        // A null description, which updateDayViews passes for every day after the first, leaves
        // the label visible but empty.
        descView.setText((CharSequence) description);
        view = this.dayView;
        f.g.b.j.a(view, "vDay");
        View v_indicator_circle = view.findViewById(TaldanorIds.ViewIds.v_indicator_circle);
        f.g.b.j.a(v_indicator_circle, "vDay.v_indicator_circle");
        ViewUtils.hide(v_indicator_circle);
    }
}
