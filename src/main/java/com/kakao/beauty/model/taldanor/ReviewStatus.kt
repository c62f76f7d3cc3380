/*
 * Lists the three states a review can be in.
 */
package com.kakao.beauty.model.taldanor

enum class ReviewStatus { NONE, WRITABLE, WRITE_COMPLETE }
