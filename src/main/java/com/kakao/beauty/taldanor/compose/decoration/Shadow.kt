package com.kakao.beauty.taldanor.compose.decoration

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

import theme.TaldanorColors

fun Modifier.buttonShadow(shapes: Shape): Modifier {
    // composed gives a composition scope, so the shadow color from TaldanorColors is read each
    // time the modifier is applied, not once when it is built.
    return this.composed {
        shadow(
            elevation = 16.dp,
            shape = shapes,
            spotColor = TaldanorColors.shadowColor(),
        )
    }
}
