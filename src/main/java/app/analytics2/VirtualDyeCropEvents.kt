/*
 * Event constants for the virtual dye crop screen: camera and album in the top area, and dye start
 * at the bottom.
 */
package app.analytics2

object VirtualDyeCropEvents {
    // 가상염색_크롭_촬영_선택
    val topCameraSelect = Pair("가상염색_크롭_촬영_선택", listOf("top", "camera"))
    // 가상염색_크롭_앨범_선택
    val topAlbumSelect = Pair("가상염색_크롭_앨범_선택", listOf("top", "album"))
    // 가상염색_크롭_염색시작_선택
    val bottomDyeingStartSelect = Pair("가상염색_크롭_염색시작_선택", listOf("bottom", "dyeing_start"))
}
