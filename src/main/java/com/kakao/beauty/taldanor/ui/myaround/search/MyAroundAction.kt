/*
 * Closed set of one-shot commands for the my-around search screen, covering navigation, loading,
 * empty state and location detail.
 */
package com.kakao.beauty.taldanor.ui.myaround.search

import com.kakao.beauty.model.taldanor.SimpleLocation

sealed class MyAroundAction {
    object NavigateBack : MyAroundAction()

    data class NavigateToResolutionRequiredDialogAction(val exception: Exception) : MyAroundAction()

    /**
     * ShowLocationDetail is a plain class, not a data class, so two instances with equal fields
     * are still not equal.
     */
    class ShowLocationDetail(
        val location: SimpleLocation,
        val timeMs: Long,
        val showDatePicker: Boolean
    ) : MyAroundAction()

    object ShowEmpty : MyAroundAction()

    object ShowLoading : MyAroundAction()

    object NavigateToSearch : MyAroundAction()

    object NavigateToHome : MyAroundAction()
}
