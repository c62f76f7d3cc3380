/*
 * Renders a horizontally paged strip of personal cards, one page per list item, each drawn by a
 * layout chosen from the card's subtype. PersonalCards holds the pager state, reports the current
 * page index through onPersonalCardChanged, and hands each page's card to PersonalCardItem, which
 * dispatches to the per-subtype composables. Every card is a full-width Surface with 8 dp rounded
 * corners whose background color comes from getPersonalCardBackgroundColor, and a tap on it passes
 * the card to onPersonalCardClicked. Delete and review controls call their own typed callbacks
 * after casting the card to the subtype that PersonalCardItem matched, so each card composable
 * expects only that subtype.
 */
package com.kakao.beauty.taldanor.ui.home.v2.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.kakao.beauty.taldanor.compose.behavior.clickableIcon
import com.kakao.beauty.taldanor.compose.behavior.clickableSingle
import com.kakao.beauty.taldanor.compose.common.TaldanorBoldText
import com.kakao.beauty.taldanor.compose.common.TaldanorRegularText
import com.kakao.beauty.taldanor.compose.component.HorizontalDivider
import com.kakao.beauty.taldanor.compose.component.VerticalDivider
import com.kakao.beauty.taldanor.ui.home.v2.HomeDrawables
import com.kakao.beauty.taldanor.ui.home.v2.personalization.PersonalCardImage
import com.kakao.beauty.taldanor.ui.home.v2.personalization.PersonalCardInfo
import com.kakao.beauty.taldanor.ui.home.v2.personalization.PersonalCardTimeInfo
import com.kakao.beauty.taldanor.ui.home.v2.personalization.getPersonalCardBackgroundColor
import com.kakao.beauty.taldanor.ui.home.v2.personalization.getPersonalCardDescription
import com.kakao.beauty.taldanor.ui.home.v2.personalization.getPersonalCardImage
import com.kakao.beauty.taldanor.ui.home.v2.personalization.getPersonalCardReviewButtonLabel
import com.kakao.beauty.taldanor.ui.home.v2.personalization.getPersonalCardTextColor
import com.kakao.beauty.taldanor.ui.home.v2.personalization.getPersonalCardTitle

import app.model2.MyPageItem as PersonalCard

import theme.AppColors

/**
 * Lays out image, info and a delete icon in one row; the info gets weight 1f, so it takes whatever
 * width the image, the 12-wide HorizontalDivider and the padded icon leave over.
 */
@Composable
fun DesignerCard(
    personalCard: PersonalCard,
    onPersonalCardClicked: (PersonalCard) -> Unit,
    onDesignerDeleteButtonClicked: (PersonalCard.Designer2) -> Unit,
) {
    // Both values are derived from the card on every recomposition, so a card whose data changes
    // picks up the new color and image without extra state.
    val backgroundColor = getPersonalCardBackgroundColor(personalCard)
    val imageUrl = getPersonalCardImage(personalCard)

    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .clickableSingle {
                // The whole card reports the card unchanged through the generic callback; only the
                // icon below uses the subtype-specific delete callback.
                onPersonalCardClicked(personalCard)
            },
        shape = RoundedCornerShape(8.dp),
        color = backgroundColor,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // 이미지
            PersonalCardImage(imageUrl = imageUrl)

            // 디자이너 정보
            PersonalCardInfo(
                modifier = Modifier.weight(1f),
                personalCard = personalCard,
            )

            // HorizontalDivider with width 12 separates the info column from the delete icon.
            HorizontalDivider(width = 12)

            // 삭제 버튼
            Icon(
                painter = painterResource(HomeDrawables.deleteIcon),
                contentDescription = "삭제 버튼",
                modifier = Modifier
                    .clickableIcon {
                        // The cast requires a Designer2 card and runs only when the icon is
                        // clicked; PersonalCardItem routes only Designer2 cards here.
                        onDesignerDeleteButtonClicked(personalCard as PersonalCard.Designer2)
                    }
                    .padding(4.dp),
                tint = AppColors.deepPurple,
            )
        }
    }
}

/**
 * Same layout as DesignerCard, but the delete icon reports the card as an InterestMenu.
 */
@Composable
fun InterestMenuCard(
    personalCard: PersonalCard,
    onPersonalCardClicked: (PersonalCard) -> Unit,
    onInterestMenuDeleteButtonClicked: (PersonalCard.InterestMenu) -> Unit,
) {
    val backgroundColor = getPersonalCardBackgroundColor(personalCard)
    val imageUrl = getPersonalCardImage(personalCard)

    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .clickableSingle {
                onPersonalCardClicked(personalCard)
            },
        shape = RoundedCornerShape(8.dp),
        color = backgroundColor,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // 이미지
            PersonalCardImage(imageUrl = imageUrl)

            // 카드 정보
            PersonalCardInfo(
                modifier = Modifier.weight(1f),
                personalCard = personalCard,
            )

            // HorizontalDivider with width 12 separates the info column from the delete icon, as
            // in DesignerCard.
            HorizontalDivider(width = 12)

            // 삭제 버튼
            Icon(
                painter = painterResource(HomeDrawables.deleteIcon),
                contentDescription = "삭제 버튼",
                modifier = Modifier
                    .clickableIcon {
                        // The cast needs an InterestMenu card and runs only on click;
                        // PersonalCardItem sends only InterestMenu cards to this composable.
                        onInterestMenuDeleteButtonClicked(personalCard as PersonalCard.InterestMenu)
                    }
                    .padding(4.dp),
                tint = AppColors.deepPurple,
            )
        }
    }
}

/**
 * The plain variant: image and weighted info with no trailing control, so the info can extend to
 * the end padding.
 */
@Composable
fun MenuCard(
    personalCard: PersonalCard,
    onPersonalCardClicked: (PersonalCard) -> Unit,
) {
    val backgroundColor = getPersonalCardBackgroundColor(personalCard)
    val imageUrl = getPersonalCardImage(personalCard)

    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .clickableSingle {
                onPersonalCardClicked(personalCard)
            },
        shape = RoundedCornerShape(8.dp),
        color = backgroundColor,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // 이미지
            PersonalCardImage(imageUrl = imageUrl)

            // 카드 정보
            PersonalCardInfo(
                modifier = Modifier.weight(1f),
                personalCard = personalCard,
            )
        }
    }
}

/**
 * Picks a card composable by the runtime subtype of personalCard and forwards only the callbacks
 * that layout uses; Coupon2, Reservation2 and Menu2 cards get only the click callback.
 */
@Composable
fun PersonalCardItem(
    personalCard: PersonalCard,
    onPersonalCardClicked: (PersonalCard) -> Unit,
    onReviewButtonClicked: (PersonalCard.Review2) -> Unit,
    onDesignerDeleteButtonClicked: (PersonalCard.Designer2) -> Unit,
    onInterestMenuDeleteButtonClicked: (PersonalCard.InterestMenu) -> Unit,
) {
    // Each card type has its own layout.
    when (personalCard) {
        is PersonalCard.Coupon2 -> {
            // Coupon2 cards are drawn by WelcomeCouponCard, which shows a title and description
            // instead of an image.
            WelcomeCouponCard(
                personalCard = personalCard,
                onPersonalCardClicked = onPersonalCardClicked,
            )
        }

        is PersonalCard.Reservation2 -> {
            // ReservationCard casts to Reservation2 while composing, so this branch is the case
            // that satisfies it.
            ReservationCard(
                personalCard = personalCard,
                onPersonalCardClicked = onPersonalCardClicked,
            )
        }

        is PersonalCard.Menu2 -> {
            MenuCard(
                personalCard = personalCard,
                onPersonalCardClicked = onPersonalCardClicked,
            )
        }

        is PersonalCard.Designer2 -> {
            DesignerCard(
                personalCard = personalCard,
                onPersonalCardClicked = onPersonalCardClicked,
                onDesignerDeleteButtonClicked = onDesignerDeleteButtonClicked,
            )
        }

        is PersonalCard.Review2 -> {
            ReviewCard(
                personalCard = personalCard,
                onPersonalCardClicked = onPersonalCardClicked,
                onReviewButtonClicked = onReviewButtonClicked,
            )
        }

        is PersonalCard.InterestMenu -> {
            InterestMenuCard(
                personalCard = personalCard,
                onPersonalCardClicked = onPersonalCardClicked,
                onInterestMenuDeleteButtonClicked = onInterestMenuDeleteButtonClicked,
            )
        }
    }
}

/**
 * Shows nothing and never calls onPersonalCardChanged when the list is empty; otherwise shows one
 * pager page per card.
 */
@Composable
fun PersonalCards(
    personalCards: List<PersonalCard>,
    onPersonalCardChanged: (Int) -> Unit,
    onPersonalCardClicked: (PersonalCard) -> Unit,
    onReviewButtonClicked: (PersonalCard.Review2) -> Unit,
    onDesignerDeleteButtonClicked: (PersonalCard.Designer2) -> Unit,
    onInterestMenuDeleteButtonClicked: (PersonalCard.InterestMenu) -> Unit,
) {
    if (personalCards.isNotEmpty()) {
        // The page count is read from the list size through the lambda, so page indices run from 0
        // to size minus 1 and match personalCards indices.
        val pagerState = rememberPagerState(
            pageCount = {
                personalCards.size
            },
        )
        // derivedStateOf exposes only the currentPage value, so readers of currentPosition are
        // invalidated only when that index changes, not on every scroll offset change.
        val currentPositionState = remember {
            derivedStateOf {
                pagerState.currentPage
            }
        }

        val currentPosition by currentPositionState

        // Keyed on the index: the effect runs once on first composition with the starting page (0
        // unless the pager state says otherwise) and again each time the index changes; for
        // example, moving from the first card to the second calls onPersonalCardChanged(1).
        LaunchedEffect(currentPosition) {
            onPersonalCardChanged(currentPosition)
        }

        // The 24 dp horizontal content padding leaves room at both edges for the neighboring pages
        // to show, and pageSpacing keeps 9 dp between adjacent cards.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 24.dp),
            verticalAlignment = Alignment.CenterVertically,
            pageSpacing = 9.dp,
        ) { page ->
            // 페이저 내부 컨텐츠 정의
            val personalCard = personalCards[page]

            PersonalCardItem(
                personalCard = personalCard,
                onPersonalCardClicked = onPersonalCardClicked,
                onReviewButtonClicked = onReviewButtonClicked,
                onDesignerDeleteButtonClicked = onDesignerDeleteButtonClicked,
                onInterestMenuDeleteButtonClicked = onInterestMenuDeleteButtonClicked,
            )
        }
    }
}

/**
 * The body casts personalCard to PersonalCard.Reservation2 while composing, so only Reservation
 * cards may be passed in.
 */
@Composable
fun ReservationCard(
    personalCard: PersonalCard,
    onPersonalCardClicked: (PersonalCard) -> Unit,
) {
    // Color and image come from the same helpers as the other cards; only the trailing time block
    // below is specific to reservations.
    val backgroundColor = getPersonalCardBackgroundColor(personalCard)
    val imageUrl = getPersonalCardImage(personalCard)

    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .clickableSingle {
                onPersonalCardClicked(personalCard)
            },
        shape = RoundedCornerShape(8.dp),
        color = backgroundColor,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // 이미지
            PersonalCardImage(imageUrl = imageUrl)

            // 카드 정보
            PersonalCardInfo(
                modifier = Modifier.weight(1f),
                personalCard = personalCard,
            )

            // 시간 정보
            PersonalCardTimeInfo(
                personalCard = personalCard as PersonalCard.Reservation2,
            )
        }
    }
}

/**
 * Replaces the delete icon with a review button column: icon, a 2-high VerticalDivider, then a
 * label computed for this Review2 card.
 */
@Composable
fun ReviewCard(
    personalCard: PersonalCard,
    onPersonalCardClicked: (PersonalCard) -> Unit,
    onReviewButtonClicked: (PersonalCard.Review2) -> Unit,
) {
    val backgroundColor = getPersonalCardBackgroundColor(personalCard)
    val imageUrl = getPersonalCardImage(personalCard)

    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .clickableSingle {
                onPersonalCardClicked(personalCard)
            },
        shape = RoundedCornerShape(8.dp),
        color = backgroundColor,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // 이미지
            PersonalCardImage(imageUrl = imageUrl)

            // 센터 정보
            PersonalCardInfo(
                modifier = Modifier.weight(1f),
                personalCard = personalCard,
            )

            // HorizontalDivider with width 12 separates the info from the review button column.
            HorizontalDivider(width = 12)

            // 리뷰 작성 버튼
            Column(
                modifier = Modifier
                    .wrapContentWidth()
                    .clickableSingle {
                        // This click handler is attached to the button column and sends the card
                        // as Review2; the cast runs only when it is tapped.
                        onReviewButtonClicked(personalCard as PersonalCard.Review2)
                    },
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center,
            ) {
                Image(
                    painter = painterResource(HomeDrawables.reviewIcon),
                    contentDescription = "리뷰 버튼",
                )

                VerticalDivider(height = 2)

                // Unlike the click handler above, this cast runs during composition, so a card
                // that is not Review2 fails as soon as the card is drawn, the same rule
                // ReservationCard documents.
                TaldanorRegularText(
                    text = getPersonalCardReviewButtonLabel(personalCard as PersonalCard.Review2),
                    fontSize = 11,
                    color = AppColors.deepPurple,
                )
            }
        }
    }
}

/**
 * Shows no image: a bold title and description side by side, both in the color from
 * getPersonalCardTextColor, with 20 dp vertical padding instead of the 12 dp the other cards use.
 */
@Composable
fun WelcomeCouponCard(
    personalCard: PersonalCard,
    onPersonalCardClicked: (PersonalCard) -> Unit,
) {
    val backgroundColor = getPersonalCardBackgroundColor(personalCard)
    // The text color is looked up per card rather than fixed, so it can differ per card alongside
    // the background color.
    val textColor = getPersonalCardTextColor(personalCard)

    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .clickableSingle {
                onPersonalCardClicked(personalCard)
            },
        shape = RoundedCornerShape(8.dp),
        color = backgroundColor,
    ) {
        // Row measures the unweighted description first at its natural width, then gives the rest
        // to the weighted title; on a 300 dp wide card (268 dp inside the 16 dp side padding), an
        // 80 dp description leaves 188 dp for the title, which is cut to one line with an ellipsis
        // if longer.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 20.dp, bottom = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // 쿠폰 타이틀
            TaldanorBoldText(
                modifier = Modifier.weight(1f),
                text = getPersonalCardTitle(personalCard),
                fontSize = 15,
                color = textColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            // 쿠폰 설명
            TaldanorBoldText(
                modifier = Modifier.wrapContentWidth(),
                text = getPersonalCardDescription(personalCard),
                fontSize = 16,
                color = textColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
