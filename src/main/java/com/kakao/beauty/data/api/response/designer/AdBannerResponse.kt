/*
 * Banner record where exist is the only non-nullable field, so every other value needs a null
 * check.
 */
package com.kakao.beauty.data.api.response.designer

interface AdBannerResponse {
    val active: Boolean?
    val end: String?
    val exist: Boolean
    val id: Long?
    val image: String?
    val link: String?
    val start: String?
    val title: String?
}
