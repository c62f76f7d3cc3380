/*
 * Callbacks for a favourite photo's click and delete button, each passing the LanveMex.
 */
package com.kakao.beauty.taldanor.ui.favorite.style

import app.model2.LanveMex

interface FavoriteStyleListener {
    fun onLanveMexClicked(photo: LanveMex)

    fun onLanveMexDeleteButtonClicked(photo: LanveMex)
}
