// Stand-in for the Kakao AdFit SDK Disposable: something in progress that can be cancelled.
package com.kakao.adfit.core

interface Disposable {
    fun dispose()
}
