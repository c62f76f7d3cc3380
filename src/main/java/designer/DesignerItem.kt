/*
 * Models the rows of the designer list as a single Header object and Contents rows that each wrap
 * one DesignerDetail. Contents compares and hashes only by its wrapped detail, so the adapter's
 * item ids follow the detail's own equals and hashCode.
 */
package designer

import app.model2.DesignerDetail

sealed class DesignerItem() {

    class Contents(
        private val designerDetail: DesignerDetail
    ) : DesignerItem() {

        fun getDetail(): DesignerDetail {
            return designerDetail
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Contents) return false

            if (designerDetail != other.designerDetail) return false

            return true
        }

        override fun hashCode(): Int {
            return designerDetail.hashCode()
        }

        override fun toString(): String {
            return "Contents(designerDetail=$designerDetail)"
        }
    }

    object Header : DesignerItem()
}
