/*
 * Binds a card to a delete callback as a no-argument click handler; the cast throws unless the
 * card is a Designer2.
 */
package com.kakao.beauty.taldanor.ui.home.v2.component

import app.model2.MyPageItem as PersonalCard

private class DesignerDeleteClick(
  private val onDesignerDeleteButtonClicked: (PersonalCard.Designer2) -> Unit,
  private val personalCard: PersonalCard,
) : () -> Unit {
  override fun invoke() {
    onDesignerDeleteButtonClicked(personalCard as PersonalCard.Designer2)
  }
}
