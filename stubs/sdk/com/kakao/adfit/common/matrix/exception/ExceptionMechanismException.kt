// Stand-in for the Kakao AdFit SDK ExceptionMechanismException: a throwable wrapped with how and on which thread it was caught.
package com.kakao.adfit.common.matrix.exception

import com.kakao.adfit.protocol.ExceptionMechanism

class ExceptionMechanismException(
    val mechanism: ExceptionMechanism?,
    val throwable: Throwable?,
    val thread: Thread?,
) : RuntimeException(throwable)
