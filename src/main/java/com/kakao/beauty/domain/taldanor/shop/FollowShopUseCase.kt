/*
 * Takes a FavoriteApi at construction and keeps it as private repository.
 */
package com.kakao.beauty.domain.taldanor.shop

import app.api.FavoriteApi

class FollowShopUseCase(private val repository: FavoriteApi)
