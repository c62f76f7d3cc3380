package com.kakao.beauty.taldanor.ui.designer.detail

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * 디자이너 상세 화면 진입 파라미터
 *
 * @property shopId 상점 ID
 * @property designerId 디자이너 ID
 * @property oldCrmDesignerId CRM 디자이너 ID
 * @property tab 시작 탭. 지정하지 않으면 null
 * @property fromReservationSchedule 예약 일정에서 진입했는지 여부
 */
data class DesignerDetailFragmentArgs(
    val shopId: Long = 0L,
    val designerId: Long = 0L,
    val oldCrmDesignerId: Long = 0L,
    val tab: String? = null,
    val fromReservationSchedule: Boolean = false,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DesignerDetailFragmentArgs {
            // The class loader is set before any read so the bundle unparcels with this app's
            // loader.
            bundle.classLoader = DesignerDetailFragmentArgs::class.java.classLoader
            // Each missing key falls back to the constructor default. A 0L ID therefore cannot be
            // told apart from an ID that was not supplied.
            val shopId =
                if (bundle.containsKey("shopId")) bundle.getLong("shopId") else 0L
            val designerId =
                if (bundle.containsKey("designerId")) bundle.getLong("designerId") else 0L
            val oldCrmDesignerId =
                if (bundle.containsKey("oldCrmDesignerId")) bundle.getLong("oldCrmDesignerId") else 0L
            // tab can still be null when the key is present but holds null.
            val tab = if (bundle.containsKey("tab")) bundle.getString("tab") else null
            val fromReservationSchedule =
                if (bundle.containsKey("fromReservationSchedule")) bundle.getBoolean("fromReservationSchedule") else false
            return DesignerDetailFragmentArgs(
                shopId = shopId,
                designerId = designerId,
                oldCrmDesignerId = oldCrmDesignerId,
                tab = tab,
                fromReservationSchedule = fromReservationSchedule,
            )
        }
    }
}
