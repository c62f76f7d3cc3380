/*
 * Closed set of deal kinds, so a when expression over Deal can cover CreditCard, TimeSale and Gift
 * without an else branch.
 */
package app.model2

sealed class Deal {
    data class CreditCard(
        val description: String
    ) : Deal()

    /**
     * The schedule and times stay raw strings, and nothing here parses or checks them.
     */
    data class TimeSale(
        val discountRate: Int,
        val schedule: String,
        val startTime: String,
        val endTime: String
    ) : Deal()

    data class Gift(
        val info: String,
        val imageUrl: String,
        val appLinkUri: String
    ) : Deal()
}
