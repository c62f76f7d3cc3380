/*
 * A ViewPager that, when its height is not fixed, measures each page with unlimited height and
 * then fixes its own height to the tallest one, so the pager wraps its content.
 */
package com.kakao.beauty.hairshop.ui.custom;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

final public class MeasuredViewPager extends ViewPager {
	public MeasuredViewPager(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		Intrinsics.checkParameterIsNotNull(context, "context");
	}

	// Without an exact height, the pager takes the height of its tallest child.
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.UNSPECIFIED || View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.AT_MOST) {
			// The first pass lets ViewPager measure itself and its current pages before their
			// heights are read.
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			int height = 0;
			int currentTime = 0;
			for (int index : new IntRange(0, getChildCount())) {
				View childView = getChildAt(index);
				if (childView != null) {
					// Each page gets the pager's width spec but an UNSPECIFIED height, so it
					// reports its full content height.
					childView.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
					currentTime = childView.getMeasuredHeight();
					if (currentTime > height) {
						height = childView.getMeasuredHeight();
					}
				}
			}
			// For example, pages measuring 120 and 300 px give an EXACTLY 300 spec for the final
			// pass.
			heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
