/*
 * A nail shape given as a non-null name and text pair.
 */
package com.kakao.beauty.data.api.response.taldanor

interface NailShapesResponse {
    val name: String
    val text: String
}
