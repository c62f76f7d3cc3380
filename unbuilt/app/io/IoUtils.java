/*
 * Holds platform separator constants and a byte write that tolerates null. The line separator is
 * captured once, at class load, by printing an empty line into an in-memory buffer.
 */
package app.io;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;

import org.apache.commons.io.output.StringBuilderWriter;

public class IoUtils {
    /**
     * The system file separator character.
     */
    public static final char FILE_SEPARATOR = File.separatorChar;

    /**
     * The system line separator string.
     */
    public static final String LINE_SEPARATOR;

    static {
        try (final StringBuilderWriter buf = new StringBuilderWriter(4);
             final PrintWriter out = new PrintWriter(buf)) {
            out.println();
            LINE_SEPARATOR = buf.toString();
        }
    }

    /**
     * Null data writes nothing; output is used only when data is present.
     */
    public static void write(final byte[] data, final OutputStream output) throws IOException {
        if (data != null) { output.write(data); }
    }
}
