package app.io

import java.io.OutputStream

object IoUtils {
    /**
     * Writes all of data to output; the caller closes the stream.
     */
    fun write(data: ByteArray, output: OutputStream) {
        output.write(data)
    }
}
