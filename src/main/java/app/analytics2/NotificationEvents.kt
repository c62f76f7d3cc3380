package app.analytics2

/**
 * Every keys list begins with list. The second key, where present, names the tapped part of the
 * message.
 */
object NotificationEvents {

    // 알림함 > 메시지 선택
    val notificationMessagePick = Pair(
        "알림함_메시지_선택",
        listOf("list")
    )

    // 알림함 > 메시지 > 이미지 선택
    val notificationMessageImagePick = Pair(
        "알림함_메시지_이미지_선택",
        listOf("list", "image")
    )

    // 알림함 > 메시지 > 버튼 선택
    val notificationMessageButtonPick = Pair(
        "알림함_메시지_버튼_선택",
        listOf("list", "button")
    )

    // 알림함 > 메시지 > 썸네일 목록 > 이미지 선택
    val notificationMessageImageListPick = Pair(
        "알림함_메시지_썸네일목록_이미지_선택",
        listOf("list", "image_list")
    )
}
