/*
 * Draws a full-width pink box with rounded corners that holds a description and then two extra
 * messages, stacked top to bottom and aligned to the left. Each piece of text comes from a string
 * resource, so the box has no parameters.
 */
package com.kakao.beauty.taldanor.ui.settings.push.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import res.StringRes
import com.kakao.beauty.taldanor.compose.common.TaldanorRegularText
import com.kakao.beauty.taldanor.compose.component.VerticalDivider
import theme.AppColors

@Composable
fun OverseasTransferNoticeBox() {
	// The background comes before the padding in the modifier chain, so the pink fills the 16dp
	// inset too and the text sits inside it.
	Column(
		modifier = Modifier
			.fillMaxWidth()
			.background(
				color = AppColors.pink,
				shape = RoundedCornerShape(3.dp)
			)
			.padding(
				all = 16.dp
			),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		TaldanorRegularText(
			modifier = Modifier
				.fillMaxWidth(),
			text = stringResource(id = StringRes.overseasTransferDescription),
			fontSize = 13,
			color = AppColors.offWhite
		)
		
		// The gaps shrink from 12 after the description to 8 between the two messages.
		VerticalDivider(height = 12)
		
		OverseasTransferAdditionalMessage(stringRes = StringRes.overseasTransferFirstMessage)
		
		VerticalDivider(height = 8)
		
		OverseasTransferAdditionalMessage(stringRes = StringRes.overseasTransferSecondMessage)
	}
}
