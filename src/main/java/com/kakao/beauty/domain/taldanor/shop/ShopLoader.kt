/*
 * Built around one ShopApi, stored privately under the name repository.
 */
package com.kakao.beauty.domain.taldanor.shop

import app.api.ShopApi

class ShopLoader(private val repository: ShopApi)
