/*
 * Wraps a list of Long ids; the type permits an empty list.
 */
package com.kakao.beauty.data.api.parameter.designer

data class DeleteStyleParameter(val ids: List<Long>)
