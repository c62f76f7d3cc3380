/*
 * Five hair length constants, including UNKNOWN beside four named lengths.
 */
package com.kakao.beauty.model.designer

/**
 * 기장
 */
enum class HairLength {
	LONG, MEDIUM, BOB, SHORT, UNKNOWN
}
