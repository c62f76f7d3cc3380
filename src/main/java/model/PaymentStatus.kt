package model

/**
 * How a payment ended, as the payment screen reports it to analytics.
 */
sealed class PaymentStatus {
    data class PaymentFailure(
        val id: Long,
        val title: String,
        val providerId: Long,
        val providerName: String,
        val amount: Int,
        val authorName: String,
        val priceAmount: Int,
    ) : PaymentStatus()

    data class PaymentSuccess(
        val title: String,
        val info: Info,
    ) : PaymentStatus() {
        data class Info(
            val id: Long,
            val price: Int,
            val name: String,
        )
    }
}
