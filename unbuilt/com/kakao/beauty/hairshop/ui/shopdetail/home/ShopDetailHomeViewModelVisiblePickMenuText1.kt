/*
 * Exposes List.isNotEmpty for menus, so a pick text shows only when menus exist.
 */
package com.kakao.beauty.hairshop.ui.shopdetail.home

import com.kakao.beauty.model.taldanor.Menu

val ShopDetailHomeViewModel.VisiblePickMenuText1: (List<Menu>) -> Boolean
    get() = List<Menu>::isNotEmpty
