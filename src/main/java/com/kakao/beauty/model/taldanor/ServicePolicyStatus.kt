/*
 * Records whether a service policy type was agreed, and when.
 */
package com.kakao.beauty.model.taldanor

data class ServicePolicyStatus(val type: ServicePolicy.Type, val agreed: Boolean, val agreedTime: String)
