/*
 * Holds one CouponItemBinding row; bind sets the coupon and runs executePendingBindings so the
 * views update immediately instead of on the next frame.
 */
package app.coupon.ui

import androidx.recyclerview.widget.RecyclerView
import com.kakao.beauty.model.taldanor.Coupon
import coupon.binding.CouponItemBinding

class CouponCardViewHolder(
    private val binding: CouponItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(coupon: Coupon) {
        binding.coupon = coupon
        binding.executePendingBindings()
    }
}
