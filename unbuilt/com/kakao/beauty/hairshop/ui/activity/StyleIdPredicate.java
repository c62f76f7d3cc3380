package com.kakao.beauty.hairshop.ui.activity;

import com.kakao.beauty.hairshop.data.FavoriteStyle;

final class StyleIdPredicate extends f.g.b.k implements f.g.a.b_2 {
    final long id;

    StyleIdPredicate(long id) {
        super(1);
        this.id = id;
    }

    @Override
    public Object a(Object o) {
        return matches((FavoriteStyle) o);
    }

    public final boolean matches(FavoriteStyle favoriteStyle) {
        return favoriteStyle.getId() == this.id;
    }
}
