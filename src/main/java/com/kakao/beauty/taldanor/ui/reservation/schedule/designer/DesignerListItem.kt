/*
 * A stateless singleton used as the designer list's item type.
 */
package com.kakao.beauty.taldanor.ui.reservation.schedule.designer

object DesignerListItem
