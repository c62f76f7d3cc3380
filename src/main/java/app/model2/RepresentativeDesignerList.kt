/*
 * Pairs a designer list with a total count that is stored apart from that list.
 */
package app.model2

import com.kakao.beauty.model.taldanor.Designer

data class RepresentativeDesignerList(
    val totalCount: Int,
    val designers: List<Designer>
)
