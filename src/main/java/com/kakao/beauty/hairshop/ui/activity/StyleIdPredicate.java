/*
 * Matches a FavoriteStyle whose id equals the captured id, for the styles adapter's removeItems.
 * invoke casts its argument, so an item that is not a FavoriteStyle throws ClassCastException.
 */
package com.kakao.beauty.hairshop.ui.activity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import com.kakao.beauty.taldanor.data.FavoriteStyle;

final class StyleIdPredicate extends Lambda<Object> implements Function1<Object, Object> {
    final long id;

    StyleIdPredicate(long id) {
        super(1);
        this.id = id;
    }

    @Override
    public Object invoke(Object o) {
        return matches((FavoriteStyle) o);
    }

    public final boolean matches(FavoriteStyle favoriteStyle) {
        return favoriteStyle.getId() == this.id;
    }
}
