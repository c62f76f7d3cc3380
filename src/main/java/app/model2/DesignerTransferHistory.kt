/*
 * Immutable snapshot of one designer's shop, review count and working status.
 */
package app.model2

data class DesignerTransferHistory(
    val atWork: Boolean,
    val reviewCount: Int,
    val shopId: Long,
    val shopName: String,
    val designerId: Long,
)
