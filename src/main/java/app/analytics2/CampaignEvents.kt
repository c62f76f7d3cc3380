/*
 * Holds two read-only Pairs, each a Korean label plus a one-item list of segments.
 */
package app.analytics2

object CampaignEvents {
    val containerCampaignSelection = Pair(
        "컨테이너_캠핑_선택",
        listOf(
            "container_campaign"
        )
    )

    val dialogCampaignSelection = Pair(
        "다이얼로그_캠핑_선택",
        listOf(
            "dialog_campaign"
        )
    )
}
