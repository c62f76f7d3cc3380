/*
 * Data-binding adapters that fill a coupon row's two texts from its Coupon3 subtype. The label
 * names the shop, designer or menu, and the title is a string resource chosen by subtype.
 */
package com.kakao.beauty.taldanor.ui.coupons.info

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.kakao.beauty.taldanor.ui.coupons.CouponResourceIds
import app.model2.Coupon3

@BindingAdapter("couponUsageInfoLabel")
fun bindCouponUsageInfoLabel(view: TextView, info: Coupon3?) {
    // A DesignerCoupon with designerName A and shopName B shows "A(B)". Null or any other subtype
    // clears the text.
    view.text = when (info) {
        is Coupon3.ShopCoupon -> info.shopName
        is Coupon3.DesignerCoupon -> "${info.designerName}(${info.shopName})"
        is Coupon3.MenuCoupon -> info.menuName
        else -> ""
    }
}

@BindingAdapter("couponUsageInfoTitle")
fun bindCouponUsageInfoTitle(view: TextView, info: Coupon3?) {
    val title: String = when (info) {
        is Coupon3.ShopCoupon -> view.context.getString(CouponResourceIds.couponUsageInfoShopTitle)
        is Coupon3.DesignerCoupon -> view.context.getString(CouponResourceIds.couponUsageInfoDesignerTitle)
        is Coupon3.MenuCoupon -> view.context.getString(CouponResourceIds.couponUsageInfoMenuTitle)
        else -> ""
    }
    view.text = title
}
