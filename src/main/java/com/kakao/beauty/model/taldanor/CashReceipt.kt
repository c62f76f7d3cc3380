/*
 * Holds a cash receipt record as a value that is compared and hashed on all seven fields: amount,
 * type, payment date, issue info, the two mail order fields and a lifecycle state.
 */
package com.kakao.beauty.model.taldanor

class CashReceipt(
    val price: Int,
    val type: String,
    val paymentDate: String,
    val publishInfo: String,
    val mailOrder: String,
    val mailOrderNumber: String,
    val state: State
) {
    /**
     * Enum valueOf is case-sensitive, so any text mapped to these constants by name must be
     * spelled exactly Publishing, Normal or Cancel.
     */
    enum class State {
        Publishing,
        Normal,
        Cancel
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is com.kakao.beauty.model.taldanor.CashReceipt) return false

        if (price != other.price) return false
        if (type != other.type) return false
        if (paymentDate != other.paymentDate) return false
        if (publishInfo != other.publishInfo) return false
        if (mailOrder != other.mailOrder) return false
        if (mailOrderNumber != other.mailOrderNumber) return false
        if (state != other.state) return false

        return true
    }

    /**
     * Starts from the hash of the Int price and folds in each later field with 31 * result + hash,
     * in the order equals checks them.
     */
    override fun hashCode(): Int {
        var result = price.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + paymentDate.hashCode()
        result = 31 * result + publishInfo.hashCode()
        result = 31 * result + mailOrder.hashCode()
        result = 31 * result + mailOrderNumber.hashCode()
        result = 31 * result + state.hashCode()
        return result
    }

    override fun toString(): String {
        return "CashReceipt(price=$price, type=$type, paymentDate=$paymentDate, publishInfo=$publishInfo, mailOrder=$mailOrder, mailOrderNumber=$mailOrderNumber, state=$state)"
    }


}
