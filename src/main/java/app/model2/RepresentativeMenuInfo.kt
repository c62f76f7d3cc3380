package app.model2

/**
 * price is a plain Int with no currency or range check.
 */
data class RepresentativeMenuInfo(
    val price: Int,                 // 대표가
    val productCategoryName: String,// 대표 메뉴 카테고리명(예: '스타일링')
    val menuName: String            // 상품명
)
