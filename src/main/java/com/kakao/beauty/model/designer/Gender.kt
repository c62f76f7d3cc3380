/*
 * Two gender constants, MALE and FEMALE, with no attached data.
 */
package com.kakao.beauty.model.designer

/**
 * 성별
 */
enum class Gender {
	MALE, FEMALE
}
