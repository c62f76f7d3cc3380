/*
 * Stores an AdEvent as one line of JSON text and reads the first line back.
 */
package com.kakao.adfit.crash

import com.kakao.adfit.report.AdEvent
import org.json.JSONException
import org.json.JSONObject
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.Reader
import java.io.Writer

class JsonEventCodec : EventCodec {

    override fun write(event: AdEvent, writer: Writer) {
        val json = event.toJsonObject().toString()
        // An existing BufferedWriter is reused. Flush pushes the text out, but the writer is not
        // closed and no newline is added.
        val bufferedWriter = if (writer is BufferedWriter) writer else BufferedWriter(writer)
        bufferedWriter.run {
            write(json)
            flush()
        }
    }

    override fun read(reader: Reader): AdEvent? {
        val bufferedReader = if (reader is BufferedReader) reader else BufferedReader(reader)
        val line = bufferedReader.readLine()
        // An empty stream, a blank first line or malformed JSON gives null instead of throwing.
        if (line.isNullOrBlank()) return null
        val jsonObject = try {
            JSONObject(line)
        } catch (e: JSONException) {
            null
        } ?: return null
        return AdEvent.fromJsonObject(jsonObject)
    }
}
