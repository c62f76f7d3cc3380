// Stand-in for Kakao SDK v2 ServerHosts: names the phase the SDK talks to; nothing is contacted here.
package com.kakao.sdk.common.model

open class ServerHosts(val phase: String = "production") {
    companion object
}
