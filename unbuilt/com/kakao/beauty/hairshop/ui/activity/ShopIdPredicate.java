package com.kakao.beauty.hairshop.ui.activity;

import com.kakao.beauty.hairshop.data.FavoriteShop;

final class ShopIdPredicate extends f.g.b.k implements f.g.a.b_2 {
    final long id;

    ShopIdPredicate(long id) {
        super(1);
        this.id = id;
    }

    @Override
    public Object a(Object o) {
        return matches((FavoriteShop) o);
    }

    public final boolean matches(FavoriteShop favoriteShop) {
        return favoriteShop.getId() == this.id;
    }
}
