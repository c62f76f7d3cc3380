/*
 * Turns a ViewPager's page selections into an RxJava stream. Each subscription attaches its own
 * listener, pushes values through the emitter, and removes that listener when the subscription is
 * cancelled.
 */
package com.kakao.beauty.hairshop.ui.custom;

import android.support.v4.view.ViewPager;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Cancellable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Emits 1-based page numbers: 1 on subscribe whatever page is current, then position + 1 for each
 * selected page.
 */
final class PageChangeObservable<T> implements ObservableOnSubscribe<T> {
	final ViewPager pager;

	PageChangeObservable(ViewPager waves) {
		this.pager = waves;
	}

	@Override
	public final void subscribe(final ObservableEmitter it) {
		Intrinsics.checkParameterIsNotNull(it, "it");
		final ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrollStateChanged(int state) {
			}

			@Override
			public void onPageScrolled(int currentCarouselIndex, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				// A zero-based position becomes a one-based number here, so selecting position 0
				// emits 1, which matches the value sent on subscribe.
				it.onNext(position + 1);

			}
		};
		this.pager.addOnPageChangeListener(listener);
		// Unregistering on cancel means a disposed subscriber stops getting page events, and the
		// pager no longer holds this emitter.
		it.setCancellable(new Cancellable() {
			@Override
			public void cancel() {
				pager.removeOnPageChangeListener(listener);
			}
		});

		it.onNext(1);
	}
}
