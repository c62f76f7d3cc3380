package com.kakao.beauty.hairshop.ui.activity;

final class CancelDeleteShopAction extends f.g.b.k implements f.g.a.a_2 {
    public static final CancelDeleteShopAction INSTANCE = new CancelDeleteShopAction();

    CancelDeleteShopAction() {
        super(0);
    }

    @Override
    public Object a() {
        cancel();
        return f.t.a;
    }

    // Dismissing the dialog needs no further action.
    public final void cancel() {
    }
}
