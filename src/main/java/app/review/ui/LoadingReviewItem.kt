/*
 * A memberless singleton; every row that ReviewListAdapter holds is this one object.
 */
package app.review.ui

object LoadingReviewItem
