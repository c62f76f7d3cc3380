/*
 * Footer state holding the app links to show, empty by default.
 */
package com.kakao.beauty.taldanor.ui.etc.footer

import com.kakao.beauty.model.taldanor.AppLink

data class CommonFooterItem(
    val appLinks: List<AppLink>
)
