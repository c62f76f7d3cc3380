// Stand-in for the Kakao AdFit SDK's error-report level (MatrixLevel).
package com.kakao.adfit.common.matrix

enum class MatrixLevel { LOG, DEBUG, INFO, WARNING, ERROR }
