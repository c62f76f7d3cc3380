/*
 * Renders the account-closing reason screen: a title, one selectable row per reason read from a
 * string array, and a free-text box for an extra reason. Selection and text live in
 * AccountCloseReasonViewModel. The composables collect its reasonIndexFlow, etcInputFlow and
 * etcWarningFlow, and send changes back through selectReason, onEtcChanged and onNextClicked. The
 * text box is editable, and asks for focus, only while the selected index is 4. A local etcError
 * flag, rebuilt whenever etcWarningFlow emits a new value, sets the border color and decides
 * whether a length message is shown.
 */
package com.kakao.beauty.taldanor.ui.settings.account.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import com.kakao.beauty.taldanor.compose.common.TaldanorBoldText
import com.kakao.beauty.taldanor.compose.common.TaldanorRegularText
import com.kakao.beauty.taldanor.compose.component.ColorLineDivider
import com.kakao.beauty.taldanor.compose.component.VerticalDivider
import com.kakao.beauty.taldanor.ui.settings.AccountCloseStrings
import com.kakao.beauty.taldanor.ui.settings.LayoutIds
import com.kakao.beauty.taldanor.ui.settings.PageIds
import com.kakao.beauty.taldanor.ui.settings.account.reason.AccountCloseReasonViewModel
import theme.AppColors
import theme.AppTheme

@Composable
fun AccountCloseReason(modifier: Modifier, viewModel: AccountCloseReasonViewModel) {
    // Each reason's position in the array is the index passed to selectReason and compared with
    // selectedIndex, so reordering the array changes which entry lands on index 4 and unlocks the
    // text box.
    val reasons = stringArrayResource(id = LayoutIds.layoutId)
    val selectedIndex by viewModel.reasonIndexFlow.collectAsState() // 선택한 내용 관찰

    Column(
        modifier = modifier.padding(start = 16.dp, end = 16.dp, top = 8.dp),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        TaldanorBoldText(text = stringResource(id = AccountCloseStrings.title))
        VerticalDivider(height = 8)
        // A row is checked only when its position equals the collected index. A tap only reports
        // the index, and the check mark moves after the ViewModel emits that index back.
        reasons.forEachIndexed { index, reason ->
            AccountCloseReasonChoice(title = reason, checked = (selectedIndex == index)) {
                viewModel.selectReason(index)
            }
            // Dividers sit only between rows, so three reasons get two dividers.
            if (index != reasons.lastIndex) { // 마지막 항목 여부 확인
                ColorLineDivider(color = AppColors.orange) // 마지막 항목이 아니면 구분선 추가
            }
        }
        VerticalDivider(height = 8)
        AccountCloseReasonWrite(viewModel = viewModel)
    }
}

/**
 * Stateless row: checked picks the icon, and onClick fires on a tap anywhere across the full-width
 * row, including its vertical padding.
 */
@Composable
fun AccountCloseReasonChoice(title: String, checked: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 24.dp, horizontal = 0.dp)
            .clickable { onClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(
                id = if (checked) PageIds.checkedIcon else PageIds.uncheckedIcon
            ),
            contentDescription = "Choice"
        )
        TaldanorRegularText(
            text = title,
            modifier = Modifier.padding(start = 8.dp),
            fontSize = 15,
            color = AppColors.defaultTextColor
        )
    }
}

/**
 * The field holds no text of its own, so each keystroke must pass through onEtcChanged and come
 * back through etcInputFlow before it appears.
 */
@Composable
fun AccountCloseReasonWrite(viewModel: AccountCloseReasonViewModel) {
    /* 공용 변수 */
    val text by viewModel.etcInputFlow.collectAsState()
    val index by viewModel.reasonIndexFlow.collectAsState()
    /* 길이 체크 */
    val checkResult by viewModel.etcWarningFlow.collectAsState()
    // Keyed on the collected object, so each new emission from etcWarningFlow rebuilds the flag
    // from scratch. A null content counts as false, which makes etcError start as true.
    var etcError by remember(checkResult) { mutableStateOf(!(checkResult.getContentIfNotHandled() ?: false)) }
    // Remembered so the effect below and the text field's modifier share one requester across
    // recompositions.
    val focusRequester by remember { mutableStateOf(FocusRequester()) }


    // Re-runs only when the index changes, so focus is requested once on switching to 4, not on
    // every recomposition.
    LaunchedEffect(index) {
        if (index == 4) { // 4번 선택 시 포커스를 가져가고 키보드 띄움.
            focusRequester.requestFocus()
        }
    }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .border(
                    width = 1.dp,
                    color = if (etcError) AppColors.yellow else AppColors.lightGreen,
                    shape = RoundedCornerShape(3.dp)
                )
                .fillMaxWidth()
                .wrapContentHeight()
                .background(AppColors.deepPurple, shape = RoundedCornerShape(3.dp))
                .padding(top = 16.dp, start = 16.dp, end = 16.dp, bottom = 11.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            BasicTextField(
                value = text,
                onValueChange = { newText ->
                    if (newText.length > 300) { // 최대 길이 체크
                        // Input over 300 chars is dropped without calling onEtcChanged. The field
                        // keeps its previous text, and only etcError flips to false, which shows
                        // the message block.
                        etcError = false
                    } else {
                        // Moves the flag from false to true once the text reaches 10 or more
                        // chars. Nothing here sets it back for shorter text: deleting from 12
                        // chars to 5 leaves it true until etcWarningFlow emits again or an
                        // over-length input arrives.
                        if (!etcError && newText.length >= 10) {
                            etcError = true
                        }
                        // Every value of 300 chars or fewer is forwarded, whether or not the flag
                        // changed.
                        viewModel.onEtcChanged(newText)
                    }
                },
                enabled = index == 4,
                textStyle = AppTheme.typography.button.copy(
                    fontSize = AppTheme.dpToSp(14.dp),
                    lineHeight = AppTheme.dpToSp(18.dp)
                ),
                keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = {
                    viewModel.onNextClicked()
                }),
                modifier = Modifier
                    .fillMaxWidth() // 가로 fillMaxWidth 적용
                    .background(Color.Transparent)
                    .border(0.dp, Color.Transparent) // 테두리 제거
                    .focusRequester(focusRequester),
                visualTransformation = VisualTransformation.None,
                decorationBox = { innerTextField ->
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(0.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The placeholder follows the ViewModel's text, not the pending edit, and
                        // is drawn beneath innerTextField in the same Box.
                        if (text.isEmpty()) {
                            TaldanorRegularText(
                                text = stringResource(id = AccountCloseStrings.placeholder),
                                fontSize = 14,
                                color = AppColors.green
                            )
                        }
                        innerTextField()
                    }
                },
                minLines = 4,
                maxLines = 4,
                singleLine = false
            )
            // Counts the collected text, which this field never lets grow past 300.
            TaldanorRegularText(
                text = "${text.length}/300",
                modifier = Modifier.align(Alignment.End),
                fontSize = 13,
                color = AppColors.green
            )
        }
        // Below 10 chars the message is tooShortMessage, otherwise validMessage. For example,
        // pasting 301 chars onto 20 stored chars keeps those 20 and shows validMessage.
        if (!etcError) { // 에러인 경우
            VerticalDivider(height = 8)
            TaldanorRegularText(
                text = stringResource(
                    id = if (text.length < 10) AccountCloseStrings.tooShortMessage else AccountCloseStrings.validMessage
                ),
                color = AppColors.lightGreen
            )
        }
        // Only present while the text box is enabled, leaving 100 dp of room beneath it.
        if (index == 4) { // 4번 선택 시 하단 여백 추가
            VerticalDivider(height = 100)
        }
    }
}
