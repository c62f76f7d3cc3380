/*
 * Holds two top-level Pairs and a nested object of filter Pairs, each a Korean label and a
 * two-segment list. The nested object is reached as StyleListSectionEvents.StyleListFilterEvents.
 * It is initialized on its own first access, separately from the outer object.
 */
package app.analytics2

object StyleListSectionEvents {
    val styleListTagSelection = Pair(
        "스타일리스트_태그_선택",
        listOf("top", "style_tag")
    )

    val lanveMexSelection = Pair(
        "스타일리스트_사진_선택",
        listOf("body", "style_photo")
    )

     /**
      * Every filter list in this nested object starts with "filter".
      */
     object StyleListFilterEvents {
        val categoryFilterSelection = Pair(
            "스타일리스트_카테고리_필터_선택",
            listOf(
                "filter",
                "category"
            )
        )

        val genderFilterSelection = Pair(
            "스타일리스트_성별_필터_선택",
            listOf(
                "filter",
                "gender"
            )
        )

        // regionFilterSelection and radiusFilterSelection carry identical labels, so only the
        // second segment, "region" or "radius", distinguishes them.
        val regionFilterSelection = Pair(
            "스타일리스트_지역필터_지역_선택",
            listOf(
                "filter",
                "region"
            )
        )

        val radiusFilterSelection = Pair(
            "스타일리스트_지역필터_지역_선택",
            listOf(
                "filter",
                "radius"
            )
        )

        val lengthFilterSelection = Pair(
            "스타일리스트_길이_필터_선택",
            listOf("filter", "length")
        )

        val nailColorFilterSelection = Pair(
            "스타일리스트_네일_컬러_필터_선택",
            listOf(
                "filter",
                "nail_color"
            )
        )

        val nailShapeFilterSelection = Pair(
            "스타일리스트_네일_모양_필터_선택",
            listOf(
                "filter",
                "nail_shape"
            )
        )
    }
}
