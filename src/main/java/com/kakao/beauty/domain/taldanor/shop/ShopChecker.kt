/*
 * Keeps the ShopApi given at construction in a private repository field.
 */
package com.kakao.beauty.domain.taldanor.shop

import app.api.ShopApi

class ShopChecker(private val repository: ShopApi)
