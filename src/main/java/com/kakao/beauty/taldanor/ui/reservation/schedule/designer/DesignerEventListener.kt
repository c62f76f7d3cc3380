/*
 * Callbacks that a designer list raises on top of ReservationPresenter: a refresh request and the
 * choice of one designer.
 */
package com.kakao.beauty.taldanor.ui.reservation.schedule.designer

import com.kakao.beauty.model.taldanor.Designer
import timeslot.ReservationPresenter

interface DesignerEventListener : ReservationPresenter {
    fun onRefresh()

    fun onDesignerSelected(designer: Designer)
}
