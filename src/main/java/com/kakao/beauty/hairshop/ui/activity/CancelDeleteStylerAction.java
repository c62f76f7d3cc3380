/*
 * A stateless no-argument callback whose invoke runs an empty cancel and returns Unit.
 * MyFavoriteActivity passes its single INSTANCE as the cancel action of the styler-deletion
 * confirmation dialog.
 */
package com.kakao.beauty.hairshop.ui.activity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class CancelDeleteStylerAction extends Lambda<Object> implements Function0<Object> {
    public static final CancelDeleteStylerAction INSTANCE = new CancelDeleteStylerAction();

    CancelDeleteStylerAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        cancel();
        return Unit.INSTANCE;
    }

    // Dismissing the dialog needs no further action.
    public final void cancel() {
    }
}
