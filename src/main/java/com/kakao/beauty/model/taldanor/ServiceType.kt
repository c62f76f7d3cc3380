/*
 * Lists three service categories plus UNKNOWN as plain constants.
 */
package com.kakao.beauty.model.taldanor

enum class ServiceType {
    HAIR, NAIL, ESTHETIC, UNKNOWN;
}
