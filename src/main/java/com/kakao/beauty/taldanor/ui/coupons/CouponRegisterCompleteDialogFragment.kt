/*
 * Shows a confirmation dialog for a registered coupon. Its background and label depend on the
 * coupon's type and service type, and its price line shows the coupon's discount amount. Builder
 * creates the fragment and assigns the coupon field directly. onCreateView inflates the layout and
 * binds the four views, and onViewCreated then fills them in, so it relies on that binding already
 * being done.
 */
package com.kakao.beauty.taldanor.ui.coupons

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.ui.base.BaseDialogFragment
import com.kakao.beauty.model.taldanor.Coupon
import com.kakao.beauty.model.taldanor.ServiceType

class CouponRegisterCompleteDialogFragment : BaseDialogFragment() {

    private var coupon: Coupon? = null

    private lateinit var backgroundView: View
    private lateinit var labelTextView: TextView
    private lateinit var priceTextView: TextView
    private lateinit var positiveButton: Button

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The title feature has to be requested before the window gets its content, and the
        // transparent background lets the layout's own drawable set the dialog's visible shape.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.dialog_coupon_register_complete, container, false).apply {
            backgroundView = findViewById(R.id.coupon_register_complete_dialog_background)
            labelTextView = findViewById(R.id.coupon_register_complete_type_label)
            priceTextView = findViewById(R.id.coupon_register_complete_price)
            positiveButton = findViewById(R.id.coupon_register_complete_positive_button)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Branch order sets precedence: a MULTIPLE coupon gets the multiple background whatever
        // its service type. A null coupon fails every comparison and falls through to the default.
        val resolvedBackground = when {
            coupon?.type == Coupon.Type.MULTIPLE -> R.drawable.coupon_register_complete_background_multiple
            coupon?.serviceType == ServiceType.HAIR -> R.drawable.coupon_register_complete_background_hair
            coupon?.serviceType == ServiceType.NAIL -> R.drawable.coupon_register_complete_background_nail
            else -> R.drawable.coupon_register_complete_background_default
        }
        backgroundView.setBackgroundResource(resolvedBackground)

        // Uses the same precedence as the background; with no match the label keeps the text
        // defined in the layout.
        val resolvedLabel = when {
            coupon?.type == Coupon.Type.MULTIPLE -> R.string.coupon_register_complete_label_multiple
            coupon?.serviceType == ServiceType.HAIR -> R.string.coupon_register_complete_label_hair
            coupon?.serviceType == ServiceType.NAIL -> R.string.coupon_register_complete_label_nail
            else -> null
        }
        if (resolvedLabel != null) labelTextView.setText(resolvedLabel)
        // A null coupon leaves the price empty; otherwise discountAmount is placed into the format
        // string.
        priceTextView.text = coupon?.run { getString(R.string.coupon_register_complete_price_format, discountAmount) } ?: ""

        positiveButton.setOnClickListener {
            // Unlike plain dismiss, this does not throw if the fragment's state has already been
            // saved.
            dismissAllowingStateLoss()
        }
    }

    /**
     * Holds the coupon until build; setCoupon returns the same builder so calls can be chained.
     */
    data class Builder(private var coupon: Coupon? = null) {

        fun build(): CouponRegisterCompleteDialogFragment {
            val fragment = CouponRegisterCompleteDialogFragment()
            fragment.coupon = coupon
            return fragment
        }

        fun setCoupon(coupon: Coupon): Builder {
            this.coupon = coupon
            return this
        }
    }
}
