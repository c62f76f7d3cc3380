/*
 * Stateless shared function that returns a new CompositeDisposable on each call; SearchView passes
 * it to a lazy delegate, which calls it once on first access.
 */
package com.kakao.beauty.hairshop.ui.custom.search;

import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DisposablesFactory extends Lambda<CompositeDisposable> implements Function0<CompositeDisposable> {

    public static final DisposablesFactory INSTANCE = new DisposablesFactory();

    DisposablesFactory() {
        super(0);
    }

    @Override
    public final CompositeDisposable invoke() {
        return new CompositeDisposable();
    }

}
