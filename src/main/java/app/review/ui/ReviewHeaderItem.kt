/*
 * Pairs the chosen review sort type with all selectable ones.
 */
package app.review.ui

import app.model2.ReviewSortType as ReviewSortType2

data class ReviewHeaderItem(
    val selectedSortType: ReviewSortType2,
    val reviewSortTypes: List<ReviewSortType2>
)
