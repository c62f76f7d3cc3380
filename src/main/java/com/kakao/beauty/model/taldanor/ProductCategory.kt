package com.kakao.beauty.model.taldanor

/**
 * Menu and style categories. Names match the server's category codes; UNKNOWN stands for a code
 * that matches none.
 */
enum class ProductCategory {
    SPECIAL,
    CUT,
    PERM,
    COLOR,
    CLINIC,
    STYLING,
    MAKEUP,
    EXTENSION,
    HEAT,
    CONSULTING,
    NAILSPECIAL,
    NAILCARE,
    PEDICURE,
    EYELASHES,
    WAXING,
    ESTHETIC,
    BROW,
    ESTHETIC_WAXING,
    ESTHETIC_CONSULTING,
    ESTHETIC_SPECIAL,
    UNKNOWN;
}
