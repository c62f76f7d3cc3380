/*
 * Attaches a display label to each search type; HAIR, NAIL and ESTHETIC share one label, so the
 * label alone cannot tell them apart.
 */
package com.kakao.beauty.model.taldanor

enum class SearchType(val label: String) {
    HAIR("매장"), NAIL("매장"), ESTHETIC("매장"), DESIGNER("디자이너"), MANAGER("담당자"), UNKNOWN("");
}
