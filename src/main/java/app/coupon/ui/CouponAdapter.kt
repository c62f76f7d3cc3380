/*
 * Supplies CouponDetailBinding rows to a RecyclerView from a submitted list of Coupon items, using
 * CouponDiffCallback to diff updates. Each inflated binding gets the shared eventListener as its
 * viewModel, then CouponViewHolder binds the coupon.
 */
package app.coupon.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.kakao.beauty.model.taldanor.Coupon
import coupon.binding.CouponDetailBinding

class CouponAdapter(
    private val eventListener: CouponEventListener
) : ListAdapter<Coupon, CouponViewHolder>(CouponDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
        // The listener is assigned once per inflated binding, not on every bind, because it is the
        // same for all rows and survives recycling.
        val binding = CouponDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
            viewModel = eventListener
        }
        return CouponViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
        val coupon = getItem(position) ?: return
        holder.bind(coupon)
    }
}
