/*
 * Property entry with a name and a treatmentDate kept as a String.
 */
package com.kakao.beauty.data.api.response.taldanor

interface BrazePropertyResponse {
    val name: String
    val treatmentDate: String
}
