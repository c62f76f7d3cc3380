package app.model2

/**
 * Both texts are non-null Strings, so an absent policy must become some string first.
 */
data class CancelPolicy (
    val cancel: String, //취소 정책
    val change: String  //변경 정책
)
