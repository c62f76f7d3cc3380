package com.kakao.beauty.hairshop.ui.activity;

import com.kakao.beauty.hairshop.data.FavoriteStyler;

final class StylerIdPredicate extends f.g.b.k implements f.g.a.b_2 {
    final long id;

    StylerIdPredicate(long id) {
        super(1);
        this.id = id;
    }

    @Override
    public Object a(Object o) {
        return matches((FavoriteStyler) o);
    }

    public final boolean matches(FavoriteStyler favoriteStyler) {
        return favoriteStyler.getId() == this.id;
    }
}
