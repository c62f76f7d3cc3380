// Stand-in for the Kakao AdFit SDK MatrixEvent: one error-report entry.
package com.kakao.adfit.event

import com.kakao.adfit.common.matrix.MatrixLevel

data class MatrixEvent(val message: String?, val level: MatrixLevel?) {
    companion object {
        fun create(message: String?, level: MatrixLevel?) = MatrixEvent(message, level)
    }
}
