/*
 * Holds two composable lambdas that draw the style book's search and like icons from
 * StyleBookIcons, each with a content description.
 */
package com.kakao.beauty.taldanor.ui.style.book.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.kakao.beauty.taldanor.ui.style.book.StyleBookIcons

object ComposableSingletonsStyleBookTopBar {
  /**
   * A val in an object, so every caller shares this one lambda instance.
   */
  val `lambda-1`: @Composable () -> Unit = {
    Icon(painterResource(StyleBookIcons.searchIcon), contentDescription = "검색")
  }

  val `lambda-2`: @Composable () -> Unit = {
    Icon(painterResource(StyleBookIcons.likeIcon), contentDescription = "좋아요")
  }

}
