/*
 * Navigates MyFragment to home through the generated AppDirections.actionToHome action.
 */
package com.kakao.beauty.taldanor.ui.my

import androidx.navigation.fragment.findNavController
import app.br.AppDirections

internal fun MyFragment.handleHomeEvent() {
    findNavController().navigate(AppDirections.actionToHome())
}
