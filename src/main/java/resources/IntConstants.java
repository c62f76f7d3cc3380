/*
 * Exposes one int constant, assigned once in a static initializer.
 */
package resources;

public class IntConstants {
    public static final int value;
    static {
        value = 116;
    }
};
