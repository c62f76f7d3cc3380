/*
 * Holds one AdShopResponse, which may be null and must be checked before use.
 */
package com.kakao.beauty.data.api.response.taldanor

interface AdShopListResponse{
    val shop: AdShopResponse?
}
