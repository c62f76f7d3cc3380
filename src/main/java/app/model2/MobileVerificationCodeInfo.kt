/*
 * Carries a start date, code length and key as plain values.
 */
package app.model2

data class MobileVerificationCodeInfo(
    val startDate: String,
    val codeLength: Int,
    val key: String
)
