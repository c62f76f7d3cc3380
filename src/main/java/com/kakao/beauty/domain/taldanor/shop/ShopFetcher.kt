/*
 * Wraps one ShopApi, passed in and kept privately as repository.
 */
package com.kakao.beauty.domain.taldanor.shop

import app.api.ShopApi

class ShopFetcher(private val repository: ShopApi)
