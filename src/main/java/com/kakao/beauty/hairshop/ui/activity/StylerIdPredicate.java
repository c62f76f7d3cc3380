/*
 * Matches a FavoriteStyler by the id captured at construction, for removeFavoriteStyler in
 * MyFavoriteActivity. invoke casts each item to FavoriteStyler before comparing the long ids.
 */
package com.kakao.beauty.hairshop.ui.activity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import com.kakao.beauty.taldanor.data.FavoriteStyler;

final class StylerIdPredicate extends Lambda<Object> implements Function1<Object, Object> {
    final long id;

    StylerIdPredicate(long id) {
        super(1);
        this.id = id;
    }

    @Override
    public Object invoke(Object o) {
        return matches((FavoriteStyler) o);
    }

    public final boolean matches(FavoriteStyler favoriteStyler) {
        return favoriteStyler.getId() == this.id;
    }
}
