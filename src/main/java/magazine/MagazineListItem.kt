/*
 * Sealed row model for the section list; Default wraps the magazines shown together as one
 * section.
 */
package magazine

import com.kakao.beauty.model.taldanor.Magazine

sealed class MagazineListItem {
    data class Default(val magazines: List<Magazine>) : MagazineListItem()
}
