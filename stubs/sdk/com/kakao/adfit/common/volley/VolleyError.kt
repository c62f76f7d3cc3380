// Stand-in for the Kakao AdFit SDK's bundled Volley VolleyError: a failed image request.
package com.kakao.adfit.common.volley

class VolleyError(message: String?, cause: Throwable? = null) : Exception(message, cause)
