/*
 * Turns each MyListEffect from MyFragment's list into navigation: app schemes go through
 * navigateTo, app links start an external ACTION_VIEW activity, and favorite and notice effects
 * navigate through the fragment's NavController, mostly with generated AppDirections actions.
 */
package com.kakao.beauty.taldanor.ui.my

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.navigation.fragment.findNavController
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.ui.my.list.MyListEffect
import app.br.AppDirections

/** Routes a list effect either to an in-app destination or to an external VIEW intent. */
internal fun MyFragment.handleListEffect(effect: MyListEffect) {
    // Of these branches, only the favorite-magazine one navigates by a raw destination id instead
    // of a generated AppDirections action.
    when (effect) {
        is MyListEffect.OpenAppScheme -> navigateTo(effect.appScheme)
        is MyListEffect.OpenAppLink -> try {
            // The effect's appScheme is parsed as a Uri for ACTION_VIEW; if no activity resolves
            // it, startActivity throws and the catch keeps the fragment from crashing.
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(effect.appScheme))
            )
        } catch (e: ActivityNotFoundException) {
            // No installed activity handles this link; the tap is ignored.
        }
        is MyListEffect.NavigateToFavoriteShop -> findNavController().navigate(
            AppDirections.createFavoriteShopsFragment()
        )

        is MyListEffect.NavigateToFavoriteDesigner -> findNavController().navigate(
            AppDirections.favoriteDesigner()
        )

        is MyListEffect.NavigateToFavoriteMenu -> findNavController().navigate(
            AppDirections.createFavoriteMenusFragment()
        )

        is MyListEffect.NavigateToFavoriteStyle -> findNavController().navigate(
            AppDirections.createFavoriteStylesFragment()
        )

        is MyListEffect.NavigateToFavoriteMagazine -> findNavController().navigate(
            R.id.favorite_magazines_fragment
        )

        is MyListEffect.NavigateToNotice -> findNavController().navigate(
            AppDirections.createNoticeFragment()
        )
    }
}
