/*
 * Callback that receives a group and the code now picked in it, or null when that group's
 * selection was cleared.
 */
package com.kakao.beauty.taldanor.ui.profile.input.detail

import app.model2.ProfileCode
import com.kakao.beauty.model.taldanor.ProfileCodes

interface HairConditionEventListener {
    fun onConditionSelected(group: ProfileCodes.Group, selectedItem: ProfileCode?)
}
