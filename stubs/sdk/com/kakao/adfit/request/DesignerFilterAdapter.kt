// Stand-in for the Kakao AdFit SDK ad request (named DesignerFilterAdapter by its caller): the request URL.
package com.kakao.adfit.request

class DesignerFilterAdapter<T>(private val url: String) {
    fun url(): String = url
}
