/*
 * Event constants for the virtual dye result screen: top actions and related styles on success,
 * and camera or album on failure. The failure paths match VirtualDyePermEvents' paths, so only the
 * event name tells them apart.
 */
package app.analytics2

object VirtualDyeResultEvents {
    // 가상염색_성공_촬영_선택
    val topCameraSuccessSelect = Pair("가상염색_성공_촬영_선택", listOf("top", "camera"))
    // 가상염색_성공_앨범_선택
    val topAlbumSuccessSelect = Pair("가상염색_성공_앨범_선택", listOf("top", "album"))
    // 가상염색_성공_다운로드_선택
    val topDownloadSelect = Pair("가상염색_성공_다운로드_선택", listOf("top", "download"))
    // 가상염색_성공_공유_선택
    val topShareSelect = Pair("가상염색_성공_공유_선택", listOf("top", "share"))

    // 가상염색_성공_관련스타일_선택
    val middleRelatedStyleSelect = Pair("가상염색_성공_관련스타일_선택", listOf("middle", "related_style"))

    // 가상염색_실패_촬영_선택
    val middleCameraFailSelect = Pair("가상염색_실패_촬영_선택", listOf("middle", "camera"))
    // 가상염색_실패_앨범_선택
    val middleAlbumFailSelect = Pair("가상염색_실패_앨범_선택", listOf("middle", "album"))
}
