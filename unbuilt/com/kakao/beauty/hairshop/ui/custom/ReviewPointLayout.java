/*
 * Shows a five-star review score and, unless marked read-only, lets the user set it by touching or
 * dragging across the stars. The constructor creates the change relay and the PointProperty
 * delegate, inflates the layout and reads the read-only flag. onFinishInflate then gathers the
 * five star views and records their hit rectangles once they are measured. It also subscribes to
 * touches and sets the point to 0 to draw the starting state. Each touch becomes a half or whole
 * point by the star it falls in, is clamped to 1 to 5 and goes to setPoint. That delegate redraws
 * stars and labels and republishes the value.
 */
package com.kakao.beauty.hairshop.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxrelay2.PublishRelay;
import com.kakao.beauty.hairshop.TaldanorIds;
import com.kakao.beauty.hairshop.R;
import com.kakao.beauty.hairshop.helper.ViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class ReviewPointLayout extends ConstraintLayout {

    // Reference to the "point" property, handed to its delegate
    static final KProperty[] delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(
            Reflection.getOrCreateKotlinClass(ReviewPointLayout.class), "point", "getPoint()F"))};

    /**
     * Emits each point after the delegate has redrawn the views; outside code subscribes through
     * getOnChangedPoint.
     */
    private final PublishRelay<Float> onChangedPoint;

    /**
     * Touch targets of the five stars, in the same order as starViews. This is null until the
     * stars have been measured, and touches before that yield no point.
     */
    private List<Rect> starRects;
    /**
     * Star images in order star 1 to star 5, read by PointProperty. This is null until
     * onFinishInflate runs and stays null in the layout editor.
     */
    private List<? extends ImageView> starViews;

    /**
     * Read from the styled attributes; when true no touch subscription is made, so the point
     * changes only through setPoint.
     */
    private boolean readOnly;

    /**
     * Stores the point and runs PointProperty.afterChange on each set.
     */
    private final ReadWriteProperty<Object, Float> pointDelegate;

    private HashMap<Integer, View> viewCache;

    /**
     * The relay and delegate are created here so both exist by the time onFinishInflate calls
     * setPoint.
     */
    public ReviewPointLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        onChangedPoint = PublishRelay.create();
        pointDelegate = new PointProperty(0.0F, 0.0F, this);
        init(context, attrs);
    }

    /**
     * Inflates the star layout into this view, then reads the first attribute of the
     * ReviewPointLayout styleable as readOnly, defaulting to false.
     */
    private final void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.layout_review_point, this);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, TaldanorIds.StyleableRes.ReviewPointLayout);
        readOnly = typedArray.getBoolean(0, false);
        typedArray.recycle();
    }

    /**
     * Looks each id up with findViewById and keeps the result in a lazily created map, so the many
     * lookups PointProperty makes on every change reuse the found views.
     */
    public View findCachedViewById(int viewId) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return view;
    }

    public final PublishRelay<Float> getOnChangedPoint() {
        return onChangedPoint;
    }

    public final List<? extends ImageView> getStarViews() {
        return starViews;
    }

    public final float getPoint() {
        return pointDelegate.getValue(this, delegatedProperties[0]).floatValue();
    }

    /**
     * Setting goes through the delegate, so each call, even with an unchanged value, redraws stars
     * and labels and emits on onChangedPoint.
     */
    public final void setPoint(float point) {
        pointDelegate.setValue(this, delegatedProperties[0], Float.valueOf(point));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // In the layout editor nothing below runs, so starViews stays null and no touches are
        // wired.
        if (isInEditMode()) {
            return;
        }

        starViews = Arrays.asList(
                (ImageView) findCachedViewById(TaldanorIds.ViewIds.iv_star_1),
                (ImageView) findCachedViewById(TaldanorIds.ViewIds.iv_star_2),
                (ImageView) findCachedViewById(TaldanorIds.ViewIds.iv_star_3),
                (ImageView) findCachedViewById(TaldanorIds.ViewIds.iv_star_4),
                (ImageView) findCachedViewById(TaldanorIds.ViewIds.iv_star_5));
        // Hit rects are only meaningful once the stars have sizes, so they are built after
        // measurement; until then starRects is null.
        ViewUtils.runAfterMeasured(starViews, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                List<Rect> rects = new ArrayList<>();
                for (ImageView starView : starViews) {
                    Rect rect = new Rect();
                    starView.getHitRect(rect);
                    // Sets each rect's bottom to this layout's getBottom(), so touches lower than
                    // the star image can still fall inside its rect.
                    rect.bottom = ReviewPointLayout.this.getBottom();
                    rects.add(rect);
                }
                starRects = rects;
                return Unit.INSTANCE;
            }
        });

        if (!readOnly) {
            subscribeTouches();
        }

        // Draws the empty state through the delegate: the star loop's default drawable, the hint
        // text and 0.0 appear, and 0.0 is emitted on onChangedPoint.
        setPoint(0.0F);
    }

    private final Disposable subscribeTouches() {
        Observable<MotionEvent> touches = RxView.touches(this);
        // Each press or move becomes a one-shot inner Observable. It emits a point for each star
        // rect containing the touch and then completes. The results are clamped to 1 to 5 by
        // PointClamp before reaching setPoint.
        Observable points = touches.filter(TouchFilter.INSTANCE)
                .flatMap(new Function<MotionEvent, Observable<Float>>() {
                    @Override
                    public Observable<Float> apply(MotionEvent motionEvent) {
                        // Coordinates are truncated to ints so they can be tested with
                        // Rect.contains.
                        final int x = (int) motionEvent.getX();
                        final int y = (int) motionEvent.getY();
                        return Observable.create(new ObservableOnSubscribe<Float>() {
                            @Override
                            public void subscribe(ObservableEmitter<Float> emitter) {
                                List<Rect> rects = starRects;
                                if (rects != null) {
                                    int index = 0;
                                    for (Rect rect : rects) {
                                        // Left half of a star gives a half point, right half a full point
                                        if (rect.contains(x, y)) {
                                            float point = index + 0.5f;
                                            // Example with index 2, a rect with left 200 and width
                                            // 100: x = 240 gives ratio 0.4 and emits 2.5, while x
                                            // = 260 gives 0.6 and emits 3.0. A ratio of exactly
                                            // 0.5 counts as the left half. The first star's left
                                            // half gives 0.5, which the clamp raises to 1.
                                            if ((x - rect.left) / (float) rect.width() > 0.5f) {
                                                emitter.onNext(index + 1.0f);
                                            } else {
                                                emitter.onNext(point);
                                            }
                                        }
                                        index++;
                                    }
                                }
                                // Completing right away ends this inner source whether or not a
                                // point was found, so flatMap keeps no leftover subscriptions per
                                // touch.
                                emitter.onComplete();
                            }
                        });
                    }
                }).map(PointClamp.INSTANCE);
        // Hands the point stream to ViewUtils.bindDoOnUI with this view's Context; each delivered
        // point is stored with setPoint.
        return ViewUtils.bindDoOnUI(points, getContext(), new Function1<Float, Unit>() {
            @Override
            public Unit invoke(Float touched) {
                setPoint(touched);
                i.a.a_2.b("Touched: " + touched);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Passes visible to ViewUtils.runVisible$default for the re-reservation label.
     */
    public final void setReReservation(boolean visible) {
        TextView reReservation = (TextView) findCachedViewById(TaldanorIds.ViewIds.tv_re_reservation);
        ViewUtils.runVisible$default(reReservation, visible, false, 2, null);
    }

}
