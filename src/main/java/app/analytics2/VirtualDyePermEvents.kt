/*
 * Event constants for the virtual dye popup's camera and album choices, both under "middle".
 */
package app.analytics2

object VirtualDyePermEvents {
    // 가상염색_팝업_촬영_선택
    val middleCameraSelect = Pair("가상염색_팝업_촬영_선택", listOf("middle", "camera"))
    // 가상염색_팝업_앨범_선택
    val middleAlbumSelect = Pair("가상염색_팝업_앨범_선택", listOf("middle", "album"))
}
