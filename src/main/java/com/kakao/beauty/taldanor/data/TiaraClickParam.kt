/*
 * Groups six string values into one immutable record for a click.
 */
package com.kakao.beauty.taldanor.data

data class TiaraClickParam (
    val layer1: String,
    val layer2: String,
    val orderNum: String,
    val copyright: String,
    val url:String,
    val image: String
)
