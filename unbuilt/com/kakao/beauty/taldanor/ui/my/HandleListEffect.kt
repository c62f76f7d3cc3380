package com.kakao.beauty.taldanor.ui.my

import android.content.Intent
import android.net.Uri
import androidx.navigation.fragment.findNavController
import com.kakao.beauty.taldanor.ui.my.list.MyListEffect
import app.br.AppDirections

/** Routes a list effect either to an in-app destination or to an external VIEW intent. */
internal fun MyFragment.handleListEffect(effect: MyListEffect) {
    // OpenAppScheme stays in-app through navigateTo, while OpenAppLink hands the raw string to
    // whatever activity resolves ACTION_VIEW. Uri.parse does not validate it, and startActivity
    // throws ActivityNotFoundException when nothing can handle the URI. Every other case is a
    // fixed navigation action.
    when (effect) {
        is MyListEffect.OpenAppScheme -> navigateTo(effect.appScheme)
        is MyListEffect.OpenAppLink -> startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(effect.appScheme))
        )
        is MyListEffect.OpenMyInfo -> findNavController().navigate(
            AppDirections.actionToMyInfo()
        )

        is MyListEffect.OpenReviewList -> findNavController().navigate(
            AppDirections.reviewList()
        )

        is MyListEffect.OpenOrderHistory -> findNavController().navigate(
            AppDirections.orderHistory()
        )

        is MyListEffect.OpenMyMenu -> findNavController().navigate(
            AppDirections.actionToMyMenu()
        )

        is MyListEffect.OpenFavoriteList -> findNavController().navigate(
            AppDirections.favoriteList()
        )

        is MyListEffect.OpenCouponList -> findNavController().navigate(
            AppDirections.couponList()
        )
    }
}
