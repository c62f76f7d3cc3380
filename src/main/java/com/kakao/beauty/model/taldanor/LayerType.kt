/*
 * A fixed set of five layer kinds, ordered as declared.
 */
package com.kakao.beauty.model.taldanor

enum class LayerType {
    SHOP, STYLER, PRODUCT, FAVORITE, QUICK
}
