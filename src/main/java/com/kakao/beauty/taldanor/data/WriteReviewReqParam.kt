/*
 * Review-writing request body with a comment, a Float total point and a photo list that is null
 * unless passed.
 */
package com.kakao.beauty.taldanor.data

import com.google.gson.annotations.SerializedName

data class WriteReviewReqParam(
    @SerializedName("comment") val comment: String,                             //리뷰 내용
    @SerializedName("totalPoint") val totalPoint: Float,                        //전체 평점
    @SerializedName("reviewPhotos") val reviewPhotos: List<WriteReviewPhotoReqItem>? = null    //리뷰 이미지
)
