/*
 * Enumerates the three compliance states a model can report.
 */
package com.kakao.beauty.model.taldanor

enum class ComplianceStatus {
    NORMAL,
    BLIND,
    UNKNOWN
}
