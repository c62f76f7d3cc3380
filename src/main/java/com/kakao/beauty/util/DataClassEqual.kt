package com.kakao.beauty.util

import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties

/**
 * 필드를 모두 비교해서 equal 여부를 리턴함.
 * ignoreFields 에 있는 이름과 같은 필드는 비교에서 제외함.
 */
fun <T : Any> areDataClassesEqual(
    a: T, b: T,
    ignoreFields: List<String> = emptyList()
): Boolean {

    // Takes properties from a's runtime class, so every member property, not only constructor
    // ones, is compared with ==.
    val selfLeftFields = a::class.memberProperties

    return selfLeftFields.all {
        @Suppress("UNCHECKED_CAST")
        val property = it as KProperty1<T, *>

        if (ignoreFields.contains(property.name)) true
        else {
            property.get(a) == property.get(b)
        }

    }

}
