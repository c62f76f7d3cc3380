/*
 * Models a designer in four shapes that share an id, a name and an image url; because the class is
 * sealed, a when over it must cover every variant. Each variant is a data class, so equals and
 * hashCode compare every constructor property, lists and maps included. Two summaries with the
 * same id but one differing field are therefore unequal.
 */
package app.model2

import com.kakao.beauty.model.taldanor.LordeRel

/**
 * A designer as listed in search results, around lists and the reservation designer list.
 */
sealed class DesignerSummary {

    /**
     * Each variant declares this as a constructor property, so it feeds the generated equals,
     * hashCode and copy.
     */
    abstract val id: Long

    abstract val name: String

    abstract val imageUrl: String

    data class DefaultSummary(
        override val id: Long,
        override val name: String,
        override val imageUrl: String,
        val careerYears: Int,
        val benefits: List<LordeRel>,
        val awards: Award?,
        val rating: Float,
        val reviewCount: Int,
        val businessHours: String,
        val closedDays: String,
        val shopName: String,
    ) : DesignerSummary()

    /**
     * operationBoardDesignerInfo pairs a string with a list of SimpleSummary, so this variant
     * nests summaries of the same sealed type.
     */
    data class AroundSummary(
        override val id: Long,
        override val name: String,
        override val imageUrl: String,
        val careerYears: Int,
        val benefits: List<LordeRel>,
        val rating: Float,
        val reviewCount: Int,
        val businessHours: String,
        val closedDays: String,
        val representativePriceLabel: String,
        val styleImageUrls: List<String>,
        val stylerImageCount: Int,
        val shopName: String,
        val operationBoardDesignerInfo: Pair<String, List<SimpleSummary>>,
        val customProps: Map<String, String>,
    ) : DesignerSummary()

    data class SimpleSummary(
        override val id: Long,
        override val name: String,
        override val imageUrl: String,
        val customProps: Map<String, String>,
        val shopName: String,
    ) : DesignerSummary()

    /**
     * A designer of the shop that can be picked for a reservation.
     */
    data class ReservationSummary(
        override val id: Long,
        override val name: String,
        override val imageUrl: String,
        val shopId: Long,
        val careerYears: Int,
        val description: String,
        val rating: Float,
        val reviewCount: Int,
        val reservationAvailable: Boolean,
    ) : DesignerSummary()

    /**
     * ReservableSummary names the same type as ReservationSummary; constructing, checking or
     * matching by either name gives the same class.
     */
    typealias ReservableSummary = ReservationSummary
}
