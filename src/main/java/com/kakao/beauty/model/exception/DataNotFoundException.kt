/*
 * Unchecked exception whose only constructor passes a new, empty Throwable as its cause.
 */
package com.kakao.beauty.model.exception

class DataNotFoundException : RuntimeException {
    constructor(): super(Throwable())
}
