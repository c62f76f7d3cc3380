/*
 * Styler card with non-null shop and level strings; tags and duoGroupId are nullable, and ad is a
 * plain non-null Boolean.
 */
package com.kakao.beauty.data.api.response.taldanor

interface PopularStylerResponse {

    val id : Long
    val nickName : String
    val shopId : Long
    val shopName : String
    val shopBranchName : String
    val displayLevel : String
    val photoUrl : String
    val tags : List<String>?
    val ad : Boolean
    val duoGroupId: String?
}
