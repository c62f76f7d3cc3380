/*
 * Pairs an extra-charge option with the id of its menu.
 */
package com.kakao.beauty.taldanor.ui.component.menu.reservation.internal

import com.kakao.beauty.model.taldanor.ExtraChargeOption

data class ExtraChargeOptionItem(val menuId: Long, val option: ExtraChargeOption)
