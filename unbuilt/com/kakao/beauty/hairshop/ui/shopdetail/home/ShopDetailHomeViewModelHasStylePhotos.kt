/*
 * Reports whether style photo UI data has style photos, by checking that its totalItemCount is not
 * empty.
 */
package com.kakao.beauty.hairshop.ui.shopdetail.home

import androidx.arch.core.util.Function
import com.kakao.beauty.hairshop.ui.style.photo.summery.LanveMexSummeryViewModel

internal val hasStylePhotos = Function<LanveMexSummeryViewModel.UiData, Boolean> { it.totalItemCount.isNotEmpty() }
