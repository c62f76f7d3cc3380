/*
 * Holds the identifier used to request one native ad banner.
 */
package adbanner

data class AdBanner(
    val adId: String
)
