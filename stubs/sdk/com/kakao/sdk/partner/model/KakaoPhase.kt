// Stand-in for Kakao SDK v2 partner KakaoPhase and its ServerHosts factory.
package com.kakao.sdk.partner.model

import com.kakao.sdk.common.model.ServerHosts

enum class KakaoPhase { PRODUCTION }

fun ServerHosts.Companion.forPhase(phase: KakaoPhase): ServerHosts = ServerHosts(phase.name.lowercase())
