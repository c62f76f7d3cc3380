/*
 * Draws one entry of a "my" page list from a MyList value. MyListItem is the entry point:
 * MyFavorite and ServiceCenter become a section header in small green text, and every other
 * subtype becomes a clickable row with a bold title. Either way, a full-width line divider follows
 * when hasLineDivider is set. Every value comes from the MyList argument, and nothing is held
 * between calls.
 */
package com.kakao.beauty.taldanor.ui.my.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.kakao.beauty.taldanor.compose.behavior.noRippleClickable
import com.kakao.beauty.taldanor.compose.common.TaldanorBoldText
import com.kakao.beauty.taldanor.compose.common.TaldanorRegularText
import com.kakao.beauty.taldanor.compose.component.HorizontalDivider
import com.kakao.beauty.taldanor.ui.my.list.MyList

import resources.AppDrawables
import theme.AppColors

@Composable
fun MyListContents(data: MyList) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .fillMaxWidth()
            .noRippleClickable(onClick = { data.onClicked() })
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        // With fill = false the title may use at most the leftover width but can stay narrower, so
        // the icon follows the title text instead of sitting at the far right.
        TaldanorBoldText(
            modifier = Modifier.weight(1f, fill = false),
            text = stringResource(id = data.titleRes),
            fontSize = 16,
            color = AppColors.primaryText,
            textAlign = TextAlign.Start
        )

        // The smart cast to Notice is what makes hasNewNotice readable, so the new-notice icon can
        // only appear on Notice rows.
        if (data is MyList.Notice && data.hasNewNotice) {
            // Puts a 4-wide gap between the title and the icon.
            HorizontalDivider(width = 4)
            Image(painter = painterResource(id = AppDrawables.newNoticeIcon), contentDescription = "")
        }
    }
}

@Composable
fun MyListHeader(data: MyList) {
    // Headers take no click modifier, so onClicked is never called for MyFavorite or
    // ServiceCenter.
    TaldanorRegularText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 12.dp),
        text = stringResource(id = data.titleRes),
        fontSize = 13,
        color = AppColors.green,
        textAlign = TextAlign.Start
    )
}

@Composable
fun MyListItem(data: MyList) {
    when (data) {
        is MyList.MyFavorite, is MyList.ServiceCenter -> MyListHeader(data = data)
        else -> MyListContents(data = data)
    }

    // This check runs after both branches, so headers and content rows alike can be followed by a
    // divider.
    if (data.hasLineDivider) {
        Surface(
            Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 12.dp, end = 16.dp),
            content = { Divider() },
        )
    }
}
