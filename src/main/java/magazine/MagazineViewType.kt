package magazine

/**
 * View types of the magazine section rows: the layout each one inflates.
 */
object MagazineViewType {
    val DEFAULT = ProfileLayoutIds.profileLayoutA
}
