/*
 * Models one result row, either the original photo or a converted one, each with a color name and
 * a file Uri that may be null.
 */
package com.kakao.beauty.taldanor.ui.ai.color.result

import android.net.Uri

sealed class ColorResultItem {
    abstract val uri: Uri?
    abstract val colorName: String

    data class Original(
        override val colorName: String,
        override val uri: Uri?
    ) : ColorResultItem()

    data class Converted(
        override val colorName: String,
        override val uri: Uri?
    ) : ColorResultItem()
}
