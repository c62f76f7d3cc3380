/*
 * Models three reservation designer states as a sealed class; only Editable carries data, its
 * SimpleDesigner list.
 */
package com.kakao.beauty.taldanor.ui.reservation

import app.model2.SimpleDesigner

sealed class ReservationDesignerState {
    object Loading : ReservationDesignerState()

    object Empty : ReservationDesignerState()

    data class Editable(val designers : List<SimpleDesigner>) : ReservationDesignerState()
}
