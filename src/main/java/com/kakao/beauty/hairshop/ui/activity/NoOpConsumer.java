/*
 * Shared one-argument Kotlin function that takes a Unit value, ignores it and returns Unit. The
 * image picker subscribes it to the adapter's limit-exceeded events.
 */
package com.kakao.beauty.hairshop.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpConsumer extends Lambda implements Function1 {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    NoOpConsumer() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        onValue((Unit) value);
        return Unit.INSTANCE;
    }

    public final void onValue(Unit it) {
    }
}
