// Stand-in for the Kakao AdFit SDK AdEvent: a stored error-report event, kept as its JSON form.
package com.kakao.adfit.report

import org.json.JSONObject

class AdEvent(private val json: JSONObject) {
    fun toJsonObject(): JSONObject = json

    companion object {
        fun fromJsonObject(json: JSONObject): AdEvent? = AdEvent(json)
    }
}
