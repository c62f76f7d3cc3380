/*
 * Describes one image as a Serializable record of its path and id, with a checked flag that
 * defaults to false; toString prints all three fields.
 */
package com.kakao.beauty.taldanor.data.media

import java.io.Serializable

data class ImageItem(
    val imagePath: String,
    val imageId: Long,
    val checkedState: Boolean = false
) : Serializable {

    override fun toString(): String {
        return "ImageItem(imagePath='$imagePath', imageId=$imageId, checkedState=$checkedState)"
    }
}
