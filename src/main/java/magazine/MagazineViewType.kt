package magazine

/**
 * View types of MagazineSectionAdapter, one per MagazineListItem case.
 */
object MagazineViewType {
    val DEFAULT: Int = ProfileLayoutIds.profileLayoutA
}
