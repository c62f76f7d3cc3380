/*
 * Shared zero-argument Kotlin function that does nothing and returns Unit. The image picker binds
 * it to the OK button while no photo is selected.
 */
package com.kakao.beauty.hairshop.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ClearSelectionAction extends Lambda implements Function0 {
    public static final ClearSelectionAction INSTANCE = new ClearSelectionAction();

    ClearSelectionAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        noOp();
        return Unit.INSTANCE;
    }

    public final void noOp() {
    }
}
