/*
 * Tests whether a FavoriteShop's id equals the id fixed at construction. MyFavoriteActivity hands
 * one to the shop adapter's removeItems to drop the favorite with that id.
 */
package com.kakao.beauty.hairshop.ui.activity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import com.kakao.beauty.taldanor.data.FavoriteShop;

final class ShopIdPredicate extends Lambda<Object> implements Function1<Object, Object> {
    final long id;

    ShopIdPredicate(long id) {
        super(1);
        this.id = id;
    }

    @Override
    public Object invoke(Object o) {
        return matches((FavoriteShop) o);
    }

    public final boolean matches(FavoriteShop favoriteShop) {
        return favoriteShop.getId() == this.id;
    }
}
