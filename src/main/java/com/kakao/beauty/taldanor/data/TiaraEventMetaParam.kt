package com.kakao.beauty.taldanor.data

/**
 * id: 이벤트 ID
 * name: 이벤트명
 * provider: 노출 서비스명
 * author: 이벤트 작성자
 */
data class TiaraEventMetaParam(
    val id: String,
    val name: String,
    val provider: String,
    val author: String
)
