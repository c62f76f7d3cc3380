/*
 * Singleton item type the menu adapter lists; it carries no data.
 */
package com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition.menu

object ExhibitionMenuItem
