/*
 * Callback that receives a submitted redeem code; ExhibitionAdapter attaches it to every row.
 */
package pellenia

interface RedeemListener {
    fun onRedeemCodeSubmitted(redeemCode: String)
}
