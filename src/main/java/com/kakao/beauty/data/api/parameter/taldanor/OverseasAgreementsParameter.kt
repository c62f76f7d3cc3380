/*
 * Bundles an active flag with two required identifier strings, all immutable.
 */
package com.kakao.beauty.data.api.parameter.taldanor

data class OverseasAgreementsParameter(
        val active: Boolean,
        val appsFlyerId: String,
        val propertyId: String
)
