/*
 * Extension that is true only when the service type equals HAIR or ESTHETIC; every other value
 * gives false.
 */
package app.model2

import com.kakao.beauty.model.taldanor.ServiceType

fun ServiceType.isHairOrEsthetic() = this == ServiceType.HAIR || this == ServiceType.ESTHETIC
