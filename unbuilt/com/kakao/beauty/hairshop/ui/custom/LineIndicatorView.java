/*
 * Draws a line indicator whose end follows a ViewPager's selected page by moving a
 * ConstraintLayout guideline. setViewPager should be called once the pager has its adapter,
 * because the page count is read only at that moment. It subscribes to the page indices from
 * pageChangeObservable, debounces them, and on the main thread animates the guideline to the
 * selected index divided by the last index. Views are fetched through findCachedView, which keeps
 * each found view in a lazily created map.
 */
package com.kakao.beauty.hairshop.ui.custom;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.transition.AutoTransition;
import android.support.transition.TransitionManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.kakao.beauty.hairshop.TaldanorIds.ViewIds;
import com.kakao.beauty.hairshop.R;
import com.kakao.beauty.hairshop.helper.ViewUtils;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final public class LineIndicatorView extends BaseIndicatorLayout {

    /**
     * Maps view ids to the views findCachedView has found; created on the first lookup.
     */
    private HashMap _$_findViewCache;
    /**
     * Set by setViewPager; each read goes through a null check that throws if it was never set.
     */
    private ViewPager viewPager;

    // Moves the guideline so that the line reflects the selected page of the pager.
    public final void setViewPager(ViewPager viewPager) {
        Intrinsics.checkParameterIsNotNull(viewPager, "viewPager");
        this.viewPager = viewPager;

        ViewPager viewPager2 = this.viewPager;
        if (viewPager2 == null) Intrinsics.throwUninitializedPropertyAccessException("viewPager");

        final PagerAdapter adapter = viewPager2.getAdapter();
        // Without an adapter the pager counts as two pages, so lastIndex is 1 and the guideline
        // moves only between 0 and 1.
        int intValue = 2;
        if (adapter != null) {
            intValue = Integer.valueOf(adapter.getCount());
        }

        // Divisor for the guideline position; with a single page it is 0, which the action below
        // handles by pinning the guideline to the end.
        final int lastIndex = intValue - 1;

        ViewPager viewPager3 = this.viewPager;
        if (viewPager3 == null) Intrinsics.throwUninitializedPropertyAccessException("viewPager");

        // The 200 ms debounce drops the pages passed during a fast swipe, so only the page the
        // pager settles on is animated; observeOn moves the work to the main thread because it
        // changes views.
        Observable<Integer> pageSelectedObservable =
                pageChangeObservable(viewPager3)
                    .debounce(200, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(pageSelectedObservable, "this.viewPager.detectPag\u2026dSchedulers.mainThread())");

        class PageSelectedAction extends Lambda implements Function1<Integer, Unit> {
            PageSelectedAction() {
                super(1);
            }

            @Override
            public Unit invoke(Integer integer) {
                // Any exception from the lookups, casts or transition is swallowed, leaving the
                // guideline where it was.
                try {
                    AutoTransition autoTransition = new AutoTransition();
                    autoTransition.setDuration(300);

                    // Starting the delayed transition before the guideline changes makes the
                    // layout change animate over 300 ms instead of jumping.
                    TransitionManager.beginDelayedTransition(
                            (ConstraintLayout) LineIndicatorView.this.findCachedView(ViewIds.cl_liv),
                            autoTransition);

                    if (lastIndex == 0) {
                        ((Guideline) LineIndicatorView.this.findCachedView(ViewIds.v_guideline)).setGuidelinePercent(1f);
                    } else {
                        // For example, with 5 pages lastIndex is 4, so selecting page 2 gives 2 /
                        // 4 = 0.5 and the guideline sits in the middle.
                        float percent = (float) integer / lastIndex;
                        ((Guideline) LineIndicatorView.this.findCachedView(ViewIds.v_guideline)).setGuidelinePercent(percent);
                    }
                } catch (Exception ignored) {
                }

                return Unit.INSTANCE;
            }
        }

        // Hands the debounced observable, this view's Context and the action to
        // ViewUtils.subscribeWithContext, which feeds each page index to invoke.
        ViewUtils.subscribeWithContext(pageSelectedObservable, getContext(), new PageSelectedAction());
    }

    public final Observable<Integer> pageChangeObservable(ViewPager viewPager) {
        Intrinsics.checkParameterIsNotNull(viewPager, "receiver$0");
        // PageChangeObservable is the emission source for the page indices that the action divides
        // by lastIndex.
        Observable<Integer> observable = Observable.create(
                new PageChangeObservable<>(viewPager));
        Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.create<Int> {…t.onNext(1)\n            }");
        return observable;
    }

    public LineIndicatorView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    // Falls back to defaults for the arguments flagged in the mask.
    public LineIndicatorView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // For example, mask 6 has both bit 2 and bit 4 set, so the view is built with null
        // attributes and style 0.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public LineIndicatorView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, R.layout.line_indicator_view);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    @Override
    public View findCachedView(int n) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        // findViewById runs only on a cache miss; a null result is stored but still reads back as
        // a miss, so ids absent from the layout are looked up again each time.
        View view = (View) this._$_findViewCache.get(n);
        if (view == null) {
            view = findViewById(n);
            this._$_findViewCache.put(n, view);
        }
        return view;
    }
}
