/*
 * Receives a ShopApi when constructed and holds it as repository.
 */
package com.kakao.beauty.domain.taldanor.shop

import app.api.ShopApi

class GetShopsUseCase(private val repository: ShopApi)
