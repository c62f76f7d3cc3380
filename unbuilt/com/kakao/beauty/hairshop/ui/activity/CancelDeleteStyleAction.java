package com.kakao.beauty.hairshop.ui.activity;

final class CancelDeleteStyleAction extends f.g.b.k implements f.g.a.a_2 {
    public static final CancelDeleteStyleAction INSTANCE = new CancelDeleteStyleAction();

    CancelDeleteStyleAction() {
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
