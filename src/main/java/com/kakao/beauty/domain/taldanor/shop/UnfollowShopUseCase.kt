/*
 * Keeps the FavoriteApi given at construction in a private repository field.
 */
package com.kakao.beauty.domain.taldanor.shop

import app.api.FavoriteApi

class UnfollowShopUseCase(private val repository: FavoriteApi)
