package app.model2

/**
 * No field is nullable, so every count and id must be supplied.
 */
data class MyHomeInfo (
    val lastBenefitId: Long,    //최근 등록된 혜택 id
    val benefitsCount: Int,     //혜택 개수
    val couponCount: Int        //소지 쿠폰 개수
)
