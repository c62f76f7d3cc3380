/*
 * Wraps one list of menu infos as a single adapter item; equality compares the list.
 */
package representative.menu

import app.model2.RepresentativeMenuInfo

data class RepresentativeMenuInfoContainerItem(
    val infos: List<RepresentativeMenuInfo>
)
