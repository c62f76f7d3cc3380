/*
 * Draws one row of a favorite-designer list: a circular photo, a one-line name built from
 * nickname, level and gender, a short intro, favorite and review counts, an optional award badge,
 * a delete icon on the right and a divider underneath. Clicking the row calls onDesignerClicked
 * only for an active designer, while the delete icon calls onDesignerDeleteClicked in every case.
 * After layout, the content Surface writes its height into componentHeight, and for an inactive
 * designer that value sizes the InactiveFavoriteItem drawn in the same Surface, so the overlay
 * matches the content once recomposition picks up the measured height.
 */
package com.kakao.beauty.taldanor.ui.favorite.designer

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.kakao.beauty.taldanor.compose.behavior.clickableSingle
import com.kakao.beauty.taldanor.compose.common.TaldanorBoldText
import com.kakao.beauty.taldanor.compose.common.TaldanorImage
import com.kakao.beauty.taldanor.compose.common.TaldanorRegularText
import com.kakao.beauty.taldanor.compose.component.ColorLineDivider
import com.kakao.beauty.taldanor.compose.component.HorizontalDivider
import com.kakao.beauty.taldanor.compose.component.VerticalDivider
import com.kakao.beauty.taldanor.ui.favorite.common.InactiveFavoriteItem
import com.kakao.beauty.taldanor.ui.util.PriceFormatter
import com.kakao.beauty.model.taldanor.Designer
import com.kakao.beauty.model.taldanor.StylerGender
import theme.AppColors
import resources.AppStrings
import drawables.DrawableRes

/**
 * 즐겨 찾는 디자이너 아이템 디자인입니다.
 *
 * @param designer 디자이너 정보
 * @param onDesignerClicked 디자이너가 클릭되었을 때
 * @param onDesignerDeleteClicked 디자이너 삭제 아이콘이 클릭되었을 때
 */
@Composable
fun FavoriteDesignerItem(
    designer: Designer,
    onDesignerClicked: (Designer) -> Unit,
    onDesignerDeleteClicked: (Designer) -> Unit,
) {
    // The context is used for string lookups and number formatting, and the density converts the
    // measured pixel height into dp.
    val context = LocalContext.current
    val density = LocalDensity.current

    // Holds the measured content height in dp. It starts at zero, so on the first frame the
    // inactive overlay has no height. Only after onGloballyPositioned stores the real value does a
    // recomposition give the overlay its full size.
    val componentHeight = remember { mutableStateOf(0.dp) }

    // 레벨이 비어 있는 경우 '디자이너'로 표시
    val stylerLevelText = designer.displayLevel.ifBlank { context.getString(resources.AppStrings.designer) }

    val imageUrl = designer.imageUrl
    // The name is built as nickname, one space, then the level text, with the gender text appended
    // directly and no separator added. For example, nickName "A" with a blank level and FEMALE
    // becomes "A " + the designer string + the female string. IN_PRIVATE appends an empty string,
    // so the name ends right after the level text.
    val name =
        designer.nickName + " " + stylerLevelText + when (designer.stylerGender) {
            StylerGender.MALE -> context.getString(AppStrings.male)
            StylerGender.FEMALE -> context.getString(AppStrings.female)
            StylerGender.IN_PRIVATE -> ""
        }
    val shortIntroduction = designer.shortIntro
    val ratingCount = designer.favoriteCount
    val reviewCount = designer.reviewCount
    val awardImageUrl = designer.awardBadgeImageUrl
    val isActiveDesigner = designer.isActive

    // The click on the whole column is ignored for inactive designers, so they cannot be opened.
    // The delete icon further down has its own click handler.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clickableSingle {
                if (isActiveDesigner) {
                    onDesignerClicked(designer)
                }
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives this Surface all the width the delete icon leaves free. Because
            // padding comes before onGloballyPositioned in the chain, the measured height excludes
            // the 16dp vertical padding, which matches the content area the overlay must cover.
            // align(CenterVertically) overrides the Top alignment the outer Row sets for its
            // children.
            Surface(
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 16.dp)
                    .align(Alignment.CenterVertically)
                    .onGloballyPositioned { coordinates ->
                        componentHeight.value = with(density) { coordinates.size.height.toDp() }
                    }
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The fixed 80dp size combined with Crop fills the circular clip without
                    // distorting the photo.
                    TaldanorImage(
                        imageUrl = imageUrl,
                        modifier = Modifier
                            .size(80.dp)
                            .clip(CircleShape),
                        contentScale = ContentScale.Crop
                    )

                    HorizontalDivider(16)

                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Limiting the text to one line with an ellipsis keeps a long combined
                        // nickname, level and gender text from pushing the layout down.
                        TaldanorBoldText(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            text = name,
                            fontSize = 15,
                            color = AppColors.white,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )

                        VerticalDivider(6)

                        TaldanorRegularText(
                            modifier = Modifier
                                .fillMaxWidth(),
                            text = shortIntroduction,
                            fontSize = 14,
                            color = AppColors.green,
                        )

                        VerticalDivider(6)

                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(DrawableRes.rating),
                                contentDescription = "평점 이미지",
                                modifier = Modifier.wrapContentSize(),
                                contentScale = ContentScale.Crop
                            )

                            HorizontalDivider(5)

                            // ratingCount is taken from designer.favoriteCount, so the number next
                            // to the rating icon is the favorite count, formatted through
                            // PriceFormatter.formatNumber.
                            TaldanorRegularText(
                                text = PriceFormatter.formatNumber(
                                    context,
                                    ratingCount
                                ),
                                fontSize = 14,
                                color = AppColors.white,
                            )

                            HorizontalDivider(18)

                            Image(
                                painter = painterResource(DrawableRes.review),
                                contentDescription = "리뷰 이미지",
                                modifier = Modifier.wrapContentSize(),
                                contentScale = ContentScale.Crop
                            )

                            HorizontalDivider(5)

                            // Displays designer.reviewCount, formatted the same way, after an 18dp
                            // gap from the favorite count.
                            TaldanorRegularText(
                                text = PriceFormatter.formatNumber(
                                    context,
                                    reviewCount
                                ),
                                fontSize = 14,
                                color = AppColors.white,
                            )
                        }

                        // The badge and the 8dp gap above it appear only when designer.award is
                        // true. awardBadgeImageUrl is passed on without any check here, and the
                        // badge always gets a fixed 77 by 17 dp size.
                        if (designer.award) {
                            VerticalDivider(8)

                            TaldanorImage(
                                imageUrl = awardImageUrl,
                                modifier = Modifier
                                    .width(77.dp)
                                    .height(17.dp),
                            )
                        }
                    }
                }

                // Surface places its children on top of each other, so this item is drawn over the
                // designer content. componentHeight.value.value.dp turns the stored Dp into a
                // Float and back into the same dp height.
                if (isActiveDesigner.not()) {
                    InactiveFavoriteItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(componentHeight.value.value.dp),
                    )
                }
            }

            // The icon lies outside the Surface, so the inactive overlay never covers it. Its
            // handler does not check isActive, so inactive designers can still be removed.
            Icon(
                modifier = Modifier
                    .padding(start = 4.dp, top = 10.dp, bottom = 10.dp)
                    .clickableSingle {
                        onDesignerDeleteClicked(designer)
                    },
                painter = painterResource(DrawableRes.delete),
                contentDescription = "삭제하기 버튼",
                tint = AppColors.green
            )
        }

        // The divider sits inside the padded Column, so it is inset by 16dp on each side, the same
        // as the row content.
        ColorLineDivider()
    }
}
