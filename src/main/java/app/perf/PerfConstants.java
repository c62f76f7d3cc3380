/*
 * Holds fixed performance-monitoring values: an off-by-default flag, a version string and a name.
 */
package app.perf;

public final class PerfConstants {
    public static final Boolean defaultEnabled = false;
    public static final String VERSION = "20.3.2";
    public static final String NAME = "FIREPERF";
}
