/*
 * Stateless Function0 whose invoke runs an empty dismiss() and returns Unit.INSTANCE, so one
 * shared instance can be handed to any dialog as its cancel callback.
 */
package com.kakao.beauty.hairshop.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Cancel action of the sign-out confirmation dialog; does nothing.
final class SignOutDismissAction extends Lambda implements Function0 {

    public static final SignOutDismissAction instance = new SignOutDismissAction();

    SignOutDismissAction(){
        super(0);
    }

    @Override
    public Object invoke(){
        dismiss();
        return Unit.INSTANCE;
    }

    public final void dismiss(){
    }
}
