/*
 * Binds a card to a review callback as a click handler; the cast throws unless the card is a
 * Review2.
 */
package com.kakao.beauty.taldanor.ui.home.v2.component

import app.model2.MyPageItem as PersonalCard

private class ReviewButtonClick(
  private val onReviewButtonClicked: (PersonalCard.Review2) -> Unit,
  private val personalCard: PersonalCard,
) : () -> Unit {
  override fun invoke() {
    onReviewButtonClicked(personalCard as PersonalCard.Review2)
  }
}
