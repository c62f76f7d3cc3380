/*
 * Builds the navigation action the nav graph registers under R.id.actionOpenCoupons, carrying no
 * arguments.
 */
package com.kakao.beauty.taldanor.ui.coupons

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.kakao.beauty.taldanor.R

class CouponsFragmentDirections {
    companion object {
        fun actionOpenCoupons(): NavDirections = ActionOnlyNavDirections(
            R.id.actionOpenCoupons
        )
    }
}
