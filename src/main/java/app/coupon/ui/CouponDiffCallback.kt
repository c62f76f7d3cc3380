/*
 * Tells ListAdapter that coupons with equal id are the same row, and that a row is rebound only
 * when the coupons differ by equals().
 */
package app.coupon.ui

import androidx.recyclerview.widget.DiffUtil
import com.kakao.beauty.model.taldanor.Coupon

object CouponDiffCallback : DiffUtil.ItemCallback<Coupon>() {
    override fun areItemsTheSame(oldItem: Coupon, newItem: Coupon): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Coupon, newItem: Coupon): Boolean {
        return oldItem == newItem
    }
}
