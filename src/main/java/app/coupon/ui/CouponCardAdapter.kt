/*
 * Supplies CouponItemBinding card rows to a RecyclerView from a submitted Coupon list, diffed by
 * CouponDiffCallback. Each new binding receives the eventListener as its viewModel, and
 * CouponCardViewHolder binds the coupon on each bind.
 */
package app.coupon.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.kakao.beauty.model.taldanor.Coupon
import coupon.binding.CouponItemBinding

class CouponCardAdapter(
    private val eventListener: CouponEventListener
) : ListAdapter<Coupon, CouponCardViewHolder>(CouponDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponCardViewHolder {
        // The listener is set at inflation because it stays the same for every recycled row.
        val binding = CouponItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
            viewModel = eventListener
        }
        return CouponCardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CouponCardViewHolder, position: Int) {
        val coupon = getItem(position) ?: return
        holder.bind(coupon)
    }
}
