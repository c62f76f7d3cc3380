/*
 * Holds the review point as an observable delegate and redraws the owning ReviewPointLayout after
 * every assignment. The new value is split into a whole star count and a fraction. The count
 * decides which of three drawable ids each of the five star images gets. The count, plus whether
 * the fraction reaches one half, picks the description string, the label colours and the numeric
 * text. Only after the views are updated is the value pushed to the layout's onChangedPoint relay.
 * ReviewPointLayout.setPoint is what starts this path.
 */
package com.kakao.beauty.hairshop.ui.custom;

import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import com.kakao.beauty.hairshop.TaldanorIds;
import com.kakao.beauty.hairshop.R;
import com.kakao.beauty.hairshop.helper.ToastUtils;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class PointProperty extends ObservableProperty<Float> {
    final Object oldValue;
    /**
     * The layout whose star views, cached text views and relay are updated on each change; it also
     * supplies the Context for colour lookups.
     */
    final com.kakao.beauty.hairshop.ui.custom.ReviewPointLayout layout;

    /**
     * initialValue is cast to Float, so any other type fails with ClassCastException; the delegate
     * starts from that value without calling afterChange.
     */
    public PointProperty(Object oldValue, Object initialValue, com.kakao.beauty.hairshop.ui.custom.ReviewPointLayout layout) {
        super((Float) initialValue);
        this.oldValue = oldValue;
        this.layout = layout;
    }

    /**
     * Runs after each setValue. It reads layout.getStarViews(), which stays null until the
     * layout's onFinishInflate has filled it, so a point set before then fails. A null newPoint
     * fails on unboxing.
     */
    @Override
    protected void afterChange(KProperty<?> property, Float oldPoint, Float newPoint) {
        float value = newPoint;
        // Casting truncates toward zero: 3.5 gives starIndex 3 and fraction 0.5, while 2.0 gives 2
        // and 0.0.
        int starIndex = (int)value;
        float fraction = value - starIndex;
        // Only fractions of at least one half count as a half step, so 3.3 is labelled like 3.0
        // while 3.5 is labelled 3.5.
        boolean halfStep = fraction >= 0.5F;

        int drawableRes;
        // Trace for 3.5: stars 0 to 2 lie below starIndex and get 2131231050. Star 3 equals
        // starIndex with a nonzero fraction and gets 2131231049. Star 4 keeps the default
        // 2131231048. For 3.0, star 3 has fraction zero and also keeps 2131231048.
        for (int star = 0; star < 5; ++star) {
            ImageView starView = (ImageView) this.layout.getStarViews().get(star);
            drawableRes = 2131231048;
            if (star == starIndex) {
                drawableRes = fraction == 0.0F ? 2131231048 : 2131231049;
            } else if (star < starIndex) {
                drawableRes = 2131231050;
            }

            starView.setImageResource(drawableRes);
        }

        TextView pointView;
        String text;
        // Only whole parts 0 to 5 have a case. Any other starIndex, such as 6 from 6.0 or -1 from
        // -1.5, leaves both labels as they were and still reaches the relay below.
        switch(starIndex) {
            // Zero stars: both labels take colour m5, the description shows the hint string and
            // the point reads 0.0. A value like 0.5 lands here too, since halfStep is not
            // consulted.
            case 0:
                ((TextView) this.layout.findCachedViewById(TaldanorIds.ViewIds.tv_review_point_desc)).setTextColor(ContextCompat.getColor(this.layout.getContext(), R.color.m5));
                pointView = (TextView) this.layout.findCachedViewById(TaldanorIds.ViewIds.tv_review_point_desc);
                pointView.setText((CharSequence) ToastUtils.getString(R.string.review_point_hint));
                ((TextView) this.layout.findCachedViewById(TaldanorIds.ViewIds.tv_review_point)).setTextColor(ContextCompat.getColor(this.layout.getContext(), R.color.m5));
                pointView = (TextView) this.layout.findCachedViewById(TaldanorIds.ViewIds.tv_review_point);

                text = "0.0";
                pointView.setText((CharSequence) text);
                break;
            // From here on the description uses m3 and the point m1, and halfStep chooses between
            // the x.5 and x.0 strings and texts, so 1.7 shows 1.5.
            case 1:

                ((TextView) this.layout.findCachedViewById(TaldanorIds.ViewIds.tv_review_point_desc)).setTextColor(ContextCompat.getColor(this.layout.getContext(), R.color.m3));
                ((TextView) this.layout.findCachedViewById(TaldanorIds.ViewIds.tv_review_point)).setTextColor(ContextCompat.getColor(this.layout.getContext(), R.color.m1));
                if(halfStep){
                    ((TextView)this.layout.findCachedViewById(TaldanorIds.ViewIds.tv_review_point_desc)).setText((CharSequence)ToastUtils.getString(R.string.review_point_1_5));
                    pointView = (TextView)this.layout.findCachedViewById(TaldanorIds.ViewIds.tv_review_point);

                    text = "1.5";
                    pointView.setText((CharSequence) text);

                }else{
                    ((TextView)this.layout.findCachedViewById(TaldanorIds.ViewIds.tv_review_point_desc)).setText((CharSequence)ToastUtils.getString(R.string.review_point_1_0));
                    pointView = (TextView)this.layout.findCachedViewById(TaldanorIds.ViewIds.tv_review_point);

                    text = "1.0";
                    pointView.setText((CharSequence) text);
                }
                break;
            // The 2.5 branch reuses review_point_2_5_3_0, the same string the whole-number branch
            // of case 3 shows.
            case 2:

                ((TextView) this.layout.findCachedViewById(TaldanorIds.ViewIds.tv_review_point_desc)).setTextColor(ContextCompat.getColor(this.layout.getContext(), R.color.m3));
                ((TextView) this.layout.findCachedViewById(TaldanorIds.ViewIds.tv_review_point)).setTextColor(ContextCompat.getColor(this.layout.getContext(), R.color.m1));
                if(halfStep){
                    ((TextView)this.layout.findCachedViewById(TaldanorIds.ViewIds.tv_review_point_desc)).setText((CharSequence)ToastUtils.getString(R.string.review_point_2_5_3_0));
                    pointView = (TextView)this.layout.findCachedViewById(TaldanorIds.ViewIds.tv_review_point);

                    text = "2.5";
                    pointView.setText((CharSequence) text);

                }else{
                    ((TextView)this.layout.findCachedViewById(TaldanorIds.ViewIds.tv_review_point_desc)).setText((CharSequence)ToastUtils.getString(R.string.review_point_2_0));
                    pointView = (TextView)this.layout.findCachedViewById(TaldanorIds.ViewIds.tv_review_point);

                    text = "2.0";
                    pointView.setText((CharSequence) text);
                }
                break;
            // The half step shares review_point_3_5_4_5 with case 4; the whole step shares
            // review_point_2_5_3_0 with the half step of case 2.
            case 3:
                ((TextView) this.layout.findCachedViewById(TaldanorIds.ViewIds.tv_review_point_desc)).setTextColor(ContextCompat.getColor(this.layout.getContext(), R.color.m3));
                ((TextView) this.layout.findCachedViewById(TaldanorIds.ViewIds.tv_review_point)).setTextColor(ContextCompat.getColor(this.layout.getContext(), R.color.m1));
                if(halfStep){
                    ((TextView)this.layout.findCachedViewById(TaldanorIds.ViewIds.tv_review_point_desc)).setText((CharSequence)ToastUtils.getString(R.string.review_point_3_5_4_5));
                    pointView = (TextView)this.layout.findCachedViewById(TaldanorIds.ViewIds.tv_review_point);

                    text = "3.5";
                    pointView.setText((CharSequence) text);

                }else{
                    ((TextView)this.layout.findCachedViewById(TaldanorIds.ViewIds.tv_review_point_desc)).setText((CharSequence)ToastUtils.getString(R.string.review_point_2_5_3_0));
                    pointView = (TextView)this.layout.findCachedViewById(TaldanorIds.ViewIds.tv_review_point);

                    text = "3.0";
                    pointView.setText((CharSequence) text);
                }
                break;

            // Both 4.0 and 4.5 show the same description, so it is set once before the branch and
            // only the numeric text differs.
            case 4:

                ((TextView) this.layout.findCachedViewById(TaldanorIds.ViewIds.tv_review_point_desc)).setTextColor(ContextCompat.getColor(this.layout.getContext(), R.color.m3));
                ((TextView)this.layout.findCachedViewById(TaldanorIds.ViewIds.tv_review_point_desc)).setText((CharSequence)ToastUtils.getString(R.string.review_point_3_5_4_5));
                ((TextView) this.layout.findCachedViewById(TaldanorIds.ViewIds.tv_review_point)).setTextColor(ContextCompat.getColor(this.layout.getContext(), R.color.m1));
                if(halfStep){
                    pointView = (TextView)this.layout.findCachedViewById(TaldanorIds.ViewIds.tv_review_point);

                    text = "4.5";
                    pointView.setText((CharSequence) text);

                }else{
                    pointView = (TextView)this.layout.findCachedViewById(TaldanorIds.ViewIds.tv_review_point);

                    text = "4.0";
                    pointView.setText((CharSequence) text);
                }
                break;

            // Five is the top whole value; any fraction above it still prints 5.0 because halfStep
            // is ignored here.
            case 5:

                ((TextView) this.layout.findCachedViewById(TaldanorIds.ViewIds.tv_review_point_desc)).setTextColor(ContextCompat.getColor(this.layout.getContext(), R.color.m3));
                ((TextView)this.layout.findCachedViewById(TaldanorIds.ViewIds.tv_review_point_desc)).setText((CharSequence)ToastUtils.getString(R.string.review_point_5_0));
                ((TextView) this.layout.findCachedViewById(TaldanorIds.ViewIds.tv_review_point)).setTextColor(ContextCompat.getColor(this.layout.getContext(), R.color.m1));
                pointView = (TextView)this.layout.findCachedViewById(TaldanorIds.ViewIds.tv_review_point);

                text = "5.0";
                pointView.setText((CharSequence) text);
                break;
        }
        // Publishes the raw value, not the label text, so 3.3 is emitted as 3.3 while the label
        // shows 3.0.
        this.layout.getOnChangedPoint().accept(Float.valueOf(value));
    }
}
