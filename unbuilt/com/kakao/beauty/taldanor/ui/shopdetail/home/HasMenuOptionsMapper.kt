/*
 * True only for a non-null, non-empty option list, so both null and an empty list map to false.
 */
package com.kakao.beauty.taldanor.ui.shopdetail.home

import androidx.arch.core.util.Function
import com.kakao.beauty.model.taldanor.MenuOption

object HasMenuOptionsMapper : Function<List<MenuOption>?, Boolean> {
    override fun apply(menuOptions: List<MenuOption>?) = !menuOptions.isNullOrEmpty()
}
