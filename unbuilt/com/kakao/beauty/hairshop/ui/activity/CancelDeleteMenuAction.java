package com.kakao.beauty.hairshop.ui.activity;

final class CancelDeleteMenuAction extends f.g.b.k implements f.g.a.a_2 {
    public static final CancelDeleteMenuAction INSTANCE = new CancelDeleteMenuAction();

    CancelDeleteMenuAction() {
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
