/*
 * Binds a card to an interest-menu delete callback as a no-argument click handler; the cast throws
 * unless the card is an InterestMenu.
 */
package com.kakao.beauty.taldanor.ui.home.v2.component

import app.model2.MyPageItem as PersonalCard

private class InterestMenuDeleteClick(
  private val onInterestMenuDeleteButtonClicked: (PersonalCard.InterestMenu) -> Unit,
  private val personalCard: PersonalCard,
) : () -> Unit {
  override fun invoke() {
    onInterestMenuDeleteButtonClicked(personalCard as PersonalCard.InterestMenu)
  }
}
