/*
 * Built around one ReviewApi, stored privately under the name repository.
 */
package com.kakao.beauty.domain.taldanor.shop

import app.api.ReviewApi

class GetShopPhotoReviewsUseCase(private val repository: ReviewApi)
