/*
 * Float timings reached through AlvoloConvertResponse.time_elapsed; total is stored as its own
 * field, not summed here.
 */
package com.kakao.beauty.data.api.response.taldanor

interface AlvoloConvertTimeResponse {
    val resizing: Float
    val conversion: Float
    val segmentation : Float
    val building_response: Float
    val total: Float
    val blending: Float
}
