/*
 * Pairs a payment scheme string with an install URI as two plain strings.
 */
package kakao.model

data class PgPaymentsInfo(val payScheme: String, val installUri: String)
