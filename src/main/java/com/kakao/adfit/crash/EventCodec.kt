/*
 * Contract for writing an AdEvent as text to a Writer and reading it back.
 */
package com.kakao.adfit.crash

import com.kakao.adfit.report.AdEvent
import java.io.Reader
import java.io.Writer

interface EventCodec {
    fun write(event: AdEvent, writer: Writer)
    fun read(reader: Reader): AdEvent?
}
