/*
 * Groups three int constants read statically, each a compile-time constant inlined into its
 * readers.
 */
package app.resids;

public final class ReservationMenuStrings {
    public static final int firstResourceId = 2132017202;
    public static final int secondResourceId = 2132017407;
    public static final int thirdResourceId = 2132017735;
}
