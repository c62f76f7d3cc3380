/*
 * Holds the total count of a review search together with an optional product category, as an
 * immutable value compared by its two fields.
 */
package com.kakao.beauty.taldanor.ui.designer.detail.review

import com.kakao.beauty.model.taldanor.ProductCategory

class ReviewSearchResult(totalCount: Int, productCategory: ProductCategory?) {
    private val totalCount: Int
    private val productCategory: ProductCategory?

    init {
        this.totalCount = totalCount
        this.productCategory = productCategory
    }

    /**
     * Only the count is exposed, so destructuring yields just totalCount; the category is visible
     * outside only through toString.
     */
    fun component1(): Int {
        return totalCount
    }

    override fun toString(): String {
        return "ReviewSearchResult(totalCount=" + totalCount + ", productCategory=" + productCategory + ")"
    }

    override fun hashCode(): Int {
        // Combines both fields as count times 31 plus the category hash, using 0 for a null
        // category; for example count 5 with no category hashes to 155.
        return Integer.hashCode(totalCount) * 31 + (productCategory?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        // The same instance is equal at once; otherwise both fields must match, and a null
        // category equals only another null.
        if (this !== other) {
            if (other is ReviewSearchResult) {
                if (totalCount == other.totalCount && productCategory == other.productCategory) {
                    return true
                }
                return false
            }
            return false
        }
        return true
    }
}
