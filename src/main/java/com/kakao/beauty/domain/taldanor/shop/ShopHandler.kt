/*
 * Takes a ShopApi at construction and keeps it as private repository.
 */
package com.kakao.beauty.domain.taldanor.shop

import app.api.ShopApi

class ShopHandler(private val repository: ShopApi)
