/*
 * Supplies three composable item bodies for a lazy reservation list: the reservation header, a
 * section break drawn as two stacked dividers, and a plain line divider. Each getter returns the
 * current value of its mutable field, so reassigning a field changes what later callers receive.
 */
package com.kakao.beauty.taldanor.ui.reservation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.kakao.beauty.taldanor.compose.component.ColorLineDivider
import com.kakao.beauty.taldanor.compose.component.VerticalDivider
import com.kakao.beauty.taldanor.ui.reservation.ui.ReservationHeader
import theme.AppColors

object ComposableSingletons {
   // Shared item contents for the reservation list
   object ReservationFragmentKt {
      @JvmField
      var headerItem: @Composable LazyItemScope.() -> Unit = {
         ReservationHeader()
      }

      @JvmField
      var sectionDividerItem: @Composable LazyItemScope.() -> Unit = {
         VerticalDivider(24)
         ColorLineDivider(AppColors.dividerColor, 6)
      }

      @JvmField
      var lineDividerItem: @Composable LazyItemScope.() -> Unit = {
         ColorLineDivider()
      }

      fun getHeaderItem(): @Composable LazyItemScope.() -> Unit {
         return headerItem
      }

      fun getSectionDividerItem(): @Composable LazyItemScope.() -> Unit {
         return sectionDividerItem
      }

      fun getLineDividerItem(): @Composable LazyItemScope.() -> Unit {
         return lineDividerItem
      }
   }
}
