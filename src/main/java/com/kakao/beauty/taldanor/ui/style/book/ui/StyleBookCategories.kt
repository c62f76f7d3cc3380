/*
 * Renders a horizontally scrolling strip of style categories, each a 56dp-wide tile with a
 * thumbnail above a centered white label. StyleCategoryContainer draws nothing for an empty list.
 * Otherwise it adds top spacing and a LazyRow that builds one CategoryItem per list index, passing
 * the same click callback to each. CategoryItem looks up the image and label resources for its
 * category and reports taps with that category.
 */
package com.kakao.beauty.taldanor.ui.style.book.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.kakao.beauty.taldanor.compose.behavior.clickableSingle
import com.kakao.beauty.taldanor.compose.common.TaldanorRegularText
import com.kakao.beauty.taldanor.compose.component.VerticalDivider
import com.kakao.beauty.taldanor.ui.style.book.category.StyleCategory

import theme.AppColors

@Composable
fun CategoryItem(
    styleCategory: StyleCategory,
    onStyleCategoryClicked: (StyleCategory) -> Unit
) {
    // Either lookup may return null. A missing resource just leaves that part out, so a category
    // with neither still shows as an empty but clickable 56dp column.
    val categoryLabelResId = getCategoryLabelResId(styleCategory)
    val categoryImageResId = getCategoryResId(styleCategory)

    Column(
        Modifier
            .width(56.dp)
            .clickableSingle {
                onStyleCategoryClicked(styleCategory)
            },
        Arrangement.Top,
        Alignment.CenterHorizontally
    ) {
        categoryImageResId?.let {
            Image(
                painterResource(it),
                contentDescription = "카테고리 썸네일",
                modifier = Modifier.size(56.dp)
            )
        }

        // The 5dp gap is drawn even when the image or label is absent.
        VerticalDivider(5)

        categoryLabelResId?.let {
            TaldanorRegularText(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = it),
                color = AppColors.white,
                fontSize = 12,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
fun StyleCategoryContainer(
    styleCategories: List<StyleCategory>,
    onStyleCategoryClicked: (StyleCategory) -> Unit
) {
    // Returning before the divider means an empty list also leaves out the 14dp top spacing.
    if (styleCategories.isEmpty()) {
        return
    }

    VerticalDivider(14)

    LazyRow(
        Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Each tile is built from its index into the list, and the shared callback gets back that
        // tile's own category.
        items(styleCategories.size) { index ->
            CategoryItem(styleCategories[index], onStyleCategoryClicked)
        }
    }
}
