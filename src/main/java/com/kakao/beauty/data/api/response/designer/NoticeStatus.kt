/*
 * Holds one non-null newNotice flag.
 */
package com.kakao.beauty.data.api.response.designer

interface NoticeStatus {
    val newNotice: Boolean
}
