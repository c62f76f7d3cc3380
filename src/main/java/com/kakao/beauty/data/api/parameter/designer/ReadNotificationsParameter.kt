/*
 * Wraps a list of Long ids, shaped the same as DeleteStyleParameter.
 */
package com.kakao.beauty.data.api.parameter.designer

data class ReadNotificationsParameter(val ids: List<Long>)
