package kakao.model

/**
 * One payment method offered by the PG: its code and the name shown for it.
 */
data class PaymentItem(val paymentMethod: String, val name: String)
